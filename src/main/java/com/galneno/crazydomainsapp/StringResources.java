/*
 * Gives 264 names fixed int values that together fill 2131558400 to 2131558663 with no gap and no
 * repeat. Values rise one step per entry as the names rise in character-code order, so uppercase
 * letters and then '_' sort ahead of lowercase letters. The one break is the six auth_client_
 * entries: they sit in name order near the top but hold the six highest values, 2131558658 to
 * 2131558663. Each field is a compile-time constant, so classes that use it keep a copied number
 * and see a changed value only after recompiling.
 */
package com.galneno.crazydomainsapp;

/**
 * Final, with no declared constructor, so Java supplies a public no-argument one. All members are
 * static, so code reads them through the class name and never needs an instance.
 */
public final class StringResources {
    /**
     * The thirteen abc_ entries open the block at its base, 2131558400, and end at 2131558412.
     * Within this run a value is the base plus its position, so abc_action_mode_done at position 3
     * is 2131558403.
     */
    public static final int abc_action_bar_home_description = 2131558400;
    public static final int abc_action_bar_up_description = 2131558401;
    public static final int abc_action_menu_overflow_description = 2131558402;
    public static final int abc_action_mode_done = 2131558403;
    public static final int abc_activity_chooser_view_see_all = 2131558404;
    public static final int abc_activitychooserview_choose_application = 2131558405;
    public static final int abc_searchview_description_clear = 2131558406;
    public static final int abc_searchview_description_query = 2131558407;
    public static final int abc_searchview_description_search = 2131558408;
    public static final int abc_searchview_description_submit = 2131558409;
    public static final int abc_searchview_description_voice = 2131558410;
    public static final int abc_shareactionprovider_share_with = 2131558411;
    public static final int abc_shareactionprovider_share_with_application = 2131558412;
    /**
     * action_login and app_name continue the run at 2131558413 and 2131558414, just past the last
     * abc_ value.
     */
    public static final int action_login = 2131558413;
    public static final int app_name = 2131558414;
    /**
     * These six auth_client_ fields break the otherwise rising order. They sort between app_name
     * and the next entry, yet their values, 2131558658 to 2131558663, come after
     * wallet_buy_button_place_holder at 2131558657. Their position in the listing therefore does
     * not give their numbers.
     */
    public static final int auth_client_needs_enabling_title = 2131558658;
    public static final int auth_client_needs_installation_title = 2131558659;
    public static final int auth_client_needs_update_title = 2131558660;
    public static final int auth_client_play_services_err_notification_msg = 2131558661;
    public static final int auth_client_requested_by_msg = 2131558662;
    public static final int auth_client_using_bad_version_title = 2131558663;
    /**
     * The run resumes here at 2131558415, one past app_name, so the six auth_client_ fields above
     * take no slot in this stretch of the sequence.
     */
    public static final int com_crashlytics_android_build_id = 2131558415;
    /**
     * The common_ entries from here through common_signin_button_text_long hold 25 values,
     * 2131558416 to 2131558440. The 23 sharing the longer prefix come first and end at 2131558438.
     */
    public static final int common_google_play_services_enable_button = 2131558416;
    public static final int common_google_play_services_enable_text = 2131558417;
    public static final int common_google_play_services_enable_title = 2131558418;
    public static final int common_google_play_services_error_notification_requested_by_msg = 2131558419;
    public static final int common_google_play_services_install_button = 2131558420;
    /**
     * install_text_phone and install_text_tablet differ only in their last word, and 'p' sorting
     * before 't' places them at 2131558421 and 2131558422.
     */
    public static final int common_google_play_services_install_text_phone = 2131558421;
    public static final int common_google_play_services_install_text_tablet = 2131558422;
    public static final int common_google_play_services_install_title = 2131558423;
    public static final int common_google_play_services_invalid_account_text = 2131558424;
    public static final int common_google_play_services_invalid_account_title = 2131558425;
    public static final int common_google_play_services_needs_enabling_title = 2131558426;
    public static final int common_google_play_services_network_error_text = 2131558427;
    public static final int common_google_play_services_network_error_title = 2131558428;
    public static final int common_google_play_services_notification_needs_installation_title = 2131558429;
    public static final int common_google_play_services_notification_needs_update_title = 2131558430;
    public static final int common_google_play_services_notification_ticker = 2131558431;
    public static final int common_google_play_services_unknown_issue = 2131558432;
    public static final int common_google_play_services_unsupported_date_text = 2131558433;
    public static final int common_google_play_services_unsupported_text = 2131558434;
    public static final int common_google_play_services_unsupported_title = 2131558435;
    public static final int common_google_play_services_update_button = 2131558436;
    public static final int common_google_play_services_update_text = 2131558437;
    public static final int common_google_play_services_update_title = 2131558438;
    public static final int common_signin_button_text = 2131558439;
    public static final int common_signin_button_text_long = 2131558440;
    /**
     * This entry takes 2131558441, after the whole common_ run, because its third letter 'n' (110)
     * sorts above the 'm' (109) in common.
     */
    public static final int config_sslKeyStorePass = 2131558441;
    /**
     * The six lbl__ entries, with a doubled underscore, take 2131558442 to 2131558447. They
     * precede lbl_auth_ because '_' (95) sorts below 'a' (97).
     */
    public static final int lbl__btn_checkout = 2131558442;
    public static final int lbl__btn_goback = 2131558443;
    public static final int lbl__btn_search = 2131558444;
    public static final int lbl__domainAvailability_available = 2131558445;
    public static final int lbl__domainAvailability_backOrder = 2131558446;
    public static final int lbl__text_required_hint = 2131558447;
    /**
     * Ten lbl_auth_ entries span 2131558448 to 2131558457, ordered btn_, hint_, message_ and then
     * text_ by their first letters.
     */
    public static final int lbl_auth_btn_cancel = 2131558448;
    public static final int lbl_auth_btn_close = 2131558449;
    public static final int lbl_auth_btn_login = 2131558450;
    public static final int lbl_auth_btn_restore = 2131558451;
    public static final int lbl_auth_hint_password = 2131558452;
    public static final int lbl_auth_hint_username = 2131558453;
    public static final int lbl_auth_message_notice_a = 2131558454;
    public static final int lbl_auth_message_notice_b = 2131558455;
    public static final int lbl_auth_text_lostpassword = 2131558456;
    public static final int lbl_auth_text_pleaseEnterUsername = 2131558457;
    /**
     * lbl_breadcrumb_ takes four values, 2131558458 to 2131558461, with finished, payment,
     * register and search in letter order.
     */
    public static final int lbl_breadcrumb_transaction_finished = 2131558458;
    public static final int lbl_breadcrumb_transaction_payment = 2131558459;
    public static final int lbl_breadcrumb_transaction_register = 2131558460;
    public static final int lbl_breadcrumb_transaction_search = 2131558461;
    public static final int lbl_btn_navigation_back = 2131558462;
    public static final int lbl_btn_navigation_registerDomain = 2131558463;
    /**
     * The eighteen lbl_elig_ entries fill 2131558464 to 2131558481. A name with an uppercase
     * letter after its group prefix comes first, so IaccpetAndAgree at 2131558464 precedes
     * applyattached at 2131558465.
     */
    public static final int lbl_elig_check_IaccpetAndAgree = 2131558464;
    public static final int lbl_elig_check_applyattached = 2131558465;
    /**
     * The uppercase headers IDAU, IT and NO take 2131558466 to 2131558468, ahead of
     * policyAcceptance, again by character code.
     */
    public static final int lbl_elig_header_IDAU = 2131558466;
    public static final int lbl_elig_header_IT = 2131558467;
    public static final int lbl_elig_header_NO = 2131558468;
    public static final int lbl_elig_header_policyAcceptance = 2131558469;
    public static final int lbl_elig_header_yourInfo = 2131558470;
    public static final int lbl_elig_text_busName = 2131558471;
    public static final int lbl_elig_text_busNumber = 2131558472;
    public static final int lbl_elig_text_busType = 2131558473;
    public static final int lbl_elig_text_country = 2131558474;
    public static final int lbl_elig_text_ebrIdNumber = 2131558475;
    public static final int lbl_elig_text_entityType = 2131558476;
    public static final int lbl_elig_text_identityCode = 2131558477;
    public static final int lbl_elig_text_individualName = 2131558478;
    public static final int lbl_elig_text_requiredInfo = 2131558479;
    public static final int lbl_elig_text_tradingName = 2131558480;
    public static final int lbl_elig_text_tradingNumber = 2131558481;
    /**
     * lbl_eligibility_btn_confirm follows every lbl_elig_ name, at 2131558482, because the '_'
     * after elig in those names sorts below the 'i' here.
     */
    public static final int lbl_eligibility_btn_confirm = 2131558482;
    /**
     * Seven lbl_finish_ values, 2131558483 to 2131558489. The message_ names precede the phone_
     * and text_ names by their first letters.
     */
    public static final int lbl_finish_message_getting_started = 2131558483;
    public static final int lbl_finish_message_keep_updated = 2131558484;
    public static final int lbl_finish_message_notice = 2131558485;
    public static final int lbl_finish_phone_message_notice = 2131558486;
    public static final int lbl_finish_text_message1 = 2131558487;
    public static final int lbl_finish_text_thankyou = 2131558488;
    public static final int lbl_finish_text_yourOrderisBeing = 2131558489;
    /**
     * The single lbl_home_ entry takes 2131558490, between the lbl_finish_ and lbl_myProfile runs.
     */
    public static final int lbl_home_text_www = 2131558490;
    /**
     * Fourteen fields starting lbl_myProfile hold 2131558491 to 2131558504. The bare lbl_myProfile
     * comes first, since a name that is a prefix of another sorts ahead of it.
     */
    public static final int lbl_myProfile = 2131558491;
    public static final int lbl_myProfile_address = 2131558492;
    public static final int lbl_myProfile_defaultCurrency = 2131558493;
    public static final int lbl_myProfile_email = 2131558494;
    public static final int lbl_myProfile_enewsSubscription = 2131558495;
    public static final int lbl_myProfile_login = 2131558496;
    public static final int lbl_myProfile_member_id = 2131558497;
    public static final int lbl_myProfile_password = 2131558498;
    public static final int lbl_myProfile_phone = 2131558499;
    public static final int lbl_myProfile_preferences = 2131558500;
    public static final int lbl_myProfile_profile = 2131558501;
    public static final int lbl_myProfile_updateProfile = 2131558502;
    public static final int lbl_myProfile_userName = 2131558503;
    public static final int lbl_myProfile_userType = 2131558504;
    /**
     * lbl_my_profile_name lands at 2131558505, after every lbl_myProfile name, because uppercase
     * 'P' (80) sorts below '_' (95).
     */
    public static final int lbl_my_profile_name = 2131558505;
    /**
     * The two lbl_mydomains_ entries follow at 2131558506 and 2131558507, because '_' (95) in turn
     * sorts below 'd' (100).
     */
    public static final int lbl_mydomains_header_domain = 2131558506;
    public static final int lbl_mydomains_header_status = 2131558507;
    /**
     * Fifteen lbl_onlineSup_ entries fill 2131558508 to 2131558522. The phone_ names sit between
     * header_ and text_ by their first letters.
     */
    public static final int lbl_onlineSup_btn_goback = 2131558508;
    public static final int lbl_onlineSup_btn_submit = 2131558509;
    public static final int lbl_onlineSup_header_onlineSupport = 2131558510;
    public static final int lbl_onlineSup_header_thankyou = 2131558511;
    public static final int lbl_onlineSup_phone_text_name = 2131558512;
    public static final int lbl_onlineSup_phone_text_yourSubmission = 2131558513;
    public static final int lbl_onlineSup_text_domainName = 2131558514;
    public static final int lbl_onlineSup_text_email = 2131558515;
    public static final int lbl_onlineSup_text_message = 2131558516;
    public static final int lbl_onlineSup_text_name = 2131558517;
    public static final int lbl_onlineSup_text_question = 2131558518;
    public static final int lbl_onlineSup_text_subject = 2131558519;
    public static final int lbl_onlineSup_text_topic = 2131558520;
    public static final int lbl_onlineSup_text_yourSubmission = 2131558521;
    public static final int lbl_onlineSup_text_yourTicket = 2131558522;
    /**
     * Eight lbl_payment_ entries take 2131558523 to 2131558530.
     */
    public static final int lbl_payment_btn_complete = 2131558523;
    public static final int lbl_payment_header_selecPaymentMethod = 2131558524;
    public static final int lbl_payment_text_autoRenewal = 2131558525;
    public static final int lbl_payment_text_cardExp = 2131558526;
    public static final int lbl_payment_text_cardNo = 2131558527;
    public static final int lbl_payment_text_currency = 2131558528;
    public static final int lbl_payment_text_cvvnumber = 2131558529;
    public static final int lbl_payment_text_paymentType = 2131558530;
    /**
     * lbl_register_ has 27 entries, from 2131558531 to 2131558557. Only the lbl_updateprof_ group
     * further down matches its size.
     */
    public static final int lbl_register_btn_continue_order = 2131558531;
    public static final int lbl_register_header_chooseUsername = 2131558532;
    public static final int lbl_register_header_createANewMember = 2131558533;
    public static final int lbl_register_hint_first = 2131558534;
    public static final int lbl_register_hint_fname = 2131558535;
    public static final int lbl_register_hint_last = 2131558536;
    public static final int lbl_register_hint_lname = 2131558537;
    public static final int lbl_register_phone_header_createANewMember = 2131558538;
    public static final int lbl_register_phone_text_password_hint = 2131558539;
    public static final int lbl_register_phone_text_username_hint = 2131558540;
    public static final int lbl_register_radio_existing = 2131558541;
    public static final int lbl_register_radio_newmember = 2131558542;
    public static final int lbl_register_text_address = 2131558543;
    public static final int lbl_register_text_busName = 2131558544;
    public static final int lbl_register_text_busNumber = 2131558545;
    public static final int lbl_register_text_city = 2131558546;
    public static final int lbl_register_text_country = 2131558547;
    public static final int lbl_register_text_email = 2131558548;
    public static final int lbl_register_text_firstname = 2131558549;
    public static final int lbl_register_text_lastname = 2131558550;
    public static final int lbl_register_text_name = 2131558551;
    public static final int lbl_register_text_password = 2131558552;
    public static final int lbl_register_text_phone = 2131558553;
    public static final int lbl_register_text_postcode = 2131558554;
    public static final int lbl_register_text_state = 2131558555;
    public static final int lbl_register_text_username = 2131558556;
    public static final int lbl_register_text_usertype = 2131558557;
    /**
     * lbl_search_ takes 2131558558 and 2131558559, and the single lbl_settings_ entry follows at
     * 2131558560.
     */
    public static final int lbl_search_text_searchHint = 2131558558;
    public static final int lbl_search_text_www = 2131558559;
    public static final int lbl_settings_header_currency = 2131558560;
    /**
     * The two lbl_setup_ entries hold 2131558561 and 2131558562.
     */
    public static final int lbl_setup_btn_continue = 2131558561;
    public static final int lbl_setup_text_applyToAll = 2131558562;
    /**
     * Eleven lbl_shop_ entries, 2131558563 to 2131558573, all precede lbl_shoppingCart_ because
     * the '_' after shop sorts below 'p'.
     */
    public static final int lbl_shop_btn_verify = 2131558563;
    public static final int lbl_shop_header_description = 2131558564;
    public static final int lbl_shop_header_price = 2131558565;
    public static final int lbl_shop_header_term = 2131558566;
    public static final int lbl_shop_phone_text_promoHint = 2131558567;
    public static final int lbl_shop_text_addPromoCode = 2131558568;
    public static final int lbl_shop_text_emptyCart = 2131558569;
    public static final int lbl_shop_text_promoApplied = 2131558570;
    public static final int lbl_shop_text_promoHint = 2131558571;
    public static final int lbl_shop_text_totalorder = 2131558572;
    public static final int lbl_shop_text_yourSavings = 2131558573;
    /**
     * lbl_shoppingCart_ holds three values, 2131558574 to 2131558576.
     */
    public static final int lbl_shoppingCart_btn_checkOut = 2131558574;
    public static final int lbl_shoppingCart_btn_updatePrice = 2131558575;
    public static final int lbl_shoppingCart_btn_updating = 2131558576;
    /**
     * Eight lbl_sidebar_text_ entries take 2131558577 to 2131558584.
     */
    public static final int lbl_sidebar_text_home = 2131558577;
    public static final int lbl_sidebar_text_login = 2131558578;
    public static final int lbl_sidebar_text_logout = 2131558579;
    public static final int lbl_sidebar_text_mydomain = 2131558580;
    public static final int lbl_sidebar_text_myprofile = 2131558581;
    public static final int lbl_sidebar_text_settings = 2131558582;
    public static final int lbl_sidebar_text_shoppingCart = 2131558583;
    public static final int lbl_sidebar_text_support = 2131558584;
    /**
     * Fifteen lbl_support_ entries run from 2131558585 to 2131558599. header_a to header_d sit at
     * 2131558586 to 2131558589.
     */
    public static final int lbl_support_btn_submitTicket = 2131558585;
    public static final int lbl_support_header_a = 2131558586;
    public static final int lbl_support_header_b = 2131558587;
    public static final int lbl_support_header_c = 2131558588;
    public static final int lbl_support_header_d = 2131558589;
    public static final int lbl_support_header_email = 2131558590;
    public static final int lbl_support_header_phone = 2131558591;
    public static final int lbl_support_header_title = 2131558592;
    public static final int lbl_support_phone_text_message = 2131558593;
    /**
     * lbl_support_tet_resellers comes before the text_ names because its third letter 't' (116) is
     * below 'x' (120), which gives it 2131558594.
     */
    public static final int lbl_support_tet_resellers = 2131558594;
    public static final int lbl_support_text_account = 2131558595;
    public static final int lbl_support_text_help = 2131558596;
    public static final int lbl_support_text_international = 2131558597;
    public static final int lbl_support_text_message = 2131558598;
    public static final int lbl_support_text_sales = 2131558599;
    /**
     * The two lbl_toggle_ entries hold 2131558600 and 2131558601, with the shorter name, ending
     * add, first.
     */
    public static final int lbl_toggle_search_result_item_add = 2131558600;
    public static final int lbl_toggle_search_result_item_added = 2131558601;
    /**
     * Twenty-seven lbl_updateprof_ entries run from 2131558602 to 2131558628, the last value with
     * the lbl_ prefix. txt_keepmeupdated closes the group because its 'x' sorts after the 'e' in
     * text_.
     */
    public static final int lbl_updateprof_btn_update = 2131558602;
    public static final int lbl_updateprof_header_login = 2131558603;
    public static final int lbl_updateprof_header_prefreneces = 2131558604;
    public static final int lbl_updateprof_header_profile = 2131558605;
    public static final int lbl_updateprof_header_title = 2131558606;
    public static final int lbl_updateprof_hint_first = 2131558607;
    public static final int lbl_updateprof_hint_last = 2131558608;
    public static final int lbl_updateprof_text_address = 2131558609;
    public static final int lbl_updateprof_text_busName = 2131558610;
    public static final int lbl_updateprof_text_busNumber = 2131558611;
    public static final int lbl_updateprof_text_city = 2131558612;
    public static final int lbl_updateprof_text_confirm_password = 2131558613;
    public static final int lbl_updateprof_text_country = 2131558614;
    public static final int lbl_updateprof_text_default_curency = 2131558615;
    public static final int lbl_updateprof_text_email = 2131558616;
    public static final int lbl_updateprof_text_enews = 2131558617;
    public static final int lbl_updateprof_text_enews_phone = 2131558618;
    public static final int lbl_updateprof_text_firstname = 2131558619;
    public static final int lbl_updateprof_text_lastname = 2131558620;
    public static final int lbl_updateprof_text_name = 2131558621;
    public static final int lbl_updateprof_text_password = 2131558622;
    public static final int lbl_updateprof_text_phone = 2131558623;
    public static final int lbl_updateprof_text_postcode = 2131558624;
    public static final int lbl_updateprof_text_state = 2131558625;
    public static final int lbl_updateprof_text_username = 2131558626;
    public static final int lbl_updateprof_text_usertype = 2131558627;
    public static final int lbl_updateprof_txt_keepmeupdated = 2131558628;
    /**
     * Nine menu_title_ entries take 2131558629 to 2131558637.
     */
    public static final int menu_title_cart = 2131558629;
    public static final int menu_title_delete = 2131558630;
    public static final int menu_title_done = 2131558631;
    public static final int menu_title_edit = 2131558632;
    public static final int menu_title_log_in = 2131558633;
    public static final int menu_title_log_out = 2131558634;
    public static final int menu_title_mydomains = 2131558635;
    public static final int menu_title_search = 2131558636;
    public static final int menu_title_update_profile = 2131558637;
    /**
     * str_BASE_URL, at 2131558638, precedes the str_SCREEN_ entries because uppercase 'B' sorts
     * below 'S'. Both come before the lowercase str_ names.
     */
    public static final int str_BASE_URL = 2131558638;
    /**
     * Thirteen str_SCREEN_ entries fill 2131558639 to 2131558651 in name order.
     */
    public static final int str_SCREEN_CUSTOMER_SUPPORT = 2131558639;
    public static final int str_SCREEN_DOMAIN_DETAILS = 2131558640;
    public static final int str_SCREEN_DOMAIN_SETUP = 2131558641;
    public static final int str_SCREEN_ELIGIBILITY = 2131558642;
    public static final int str_SCREEN_FINISHED = 2131558643;
    public static final int str_SCREEN_HOME_SCREEN = 2131558644;
    public static final int str_SCREEN_MY_DOMAINS = 2131558645;
    public static final int str_SCREEN_ONLINE_SUPPORT = 2131558646;
    public static final int str_SCREEN_PAYMENT = 2131558647;
    public static final int str_SCREEN_REGISTRATION = 2131558648;
    public static final int str_SCREEN_SEARCH = 2131558649;
    public static final int str_SCREEN_SETTINGS = 2131558650;
    public static final int str_SCREEN_SHOPPING_CART = 2131558651;
    /**
     * Four str_eligibility_ entries hold 2131558652 to 2131558655. The policy name precedes the
     * required_info_ ones because 'p' sorts below 'r'.
     */
    public static final int str_eligibility_policy = 2131558652;
    public static final int str_eligibility_required_info_au = 2131558653;
    public static final int str_eligibility_required_info_it = 2131558654;
    public static final int str_eligibility_required_info_no = 2131558655;
    /**
     * str_payment_credit_notice, at 2131558656, is the last value with the str_ prefix.
     */
    public static final int str_payment_credit_notice = 2131558656;
    /**
     * This is the last name in order, at 2131558657. Only the auth_client_ fields hold higher
     * values, so the first number above the block is 2131558664.
     */
    public static final int wallet_buy_button_place_holder = 2131558657;
}
