/*
 * Maps each drawable name to a fixed int id through public static final int constants; the class
 * holds nothing else. Its 333 ids run without gaps from 2130837504 to 2130837836, each one above
 * the line before it, so every value is distinct and none overlaps the dimension range of
 * 2131427328 to 2131427394. Names are listed in character order, with '_' sorting before letters
 * and digits before '_'. As compile-time constants, these literals are copied into each class that
 * reads them, so a changed id is seen only after those classes are rebuilt.
 */
package com.galneno.crazydomainsapp;

/**
 * Drawable resource ids.
 */
public final class DrawableResources {
	/**
	 * This is the first id of the run. A constant's id equals 2130837504 plus its zero-based
	 * position. For example, ic_launcher sits 170 places down, so its id is 2130837504 + 170 =
	 * 2130837674.
	 */
	public final static int ab_background_textured_crazydomains = 2130837504;
	public final static int ab_bottom_solid_crazydomains = 2130837505;
	public final static int ab_icon_cart = 2130837506;
	public final static int ab_icon_delet = 2130837507;
	public final static int ab_icon_domain = 2130837508;
	public final static int ab_icon_edit = 2130837509;
	public final static int ab_solid_crazydomains = 2130837510;
	public final static int ab_stacked_solid_crazydomains = 2130837511;
	public final static int ab_texture_tile_crazydomains = 2130837512;
	public final static int ab_transparent_crazydomains = 2130837513;
	/**
	 * The abc_ block holds 87 constants, from 2130837514 here through
	 * abc_textfield_searchview_right_holo_light at 2130837600. Most of them come in dark and light
	 * pairs on adjacent ids; abc_ab_solid_dark_holo is 2130837520 and abc_ab_solid_light_holo is
	 * 2130837521.
	 */
	public final static int abc_ab_bottom_solid_dark_holo = 2130837514;
	public final static int abc_ab_bottom_solid_light_holo = 2130837515;
	public final static int abc_ab_bottom_transparent_dark_holo = 2130837516;
	public final static int abc_ab_bottom_transparent_light_holo = 2130837517;
	public final static int abc_ab_share_pack_holo_dark = 2130837518;
	public final static int abc_ab_share_pack_holo_light = 2130837519;
	public final static int abc_ab_solid_dark_holo = 2130837520;
	public final static int abc_ab_solid_light_holo = 2130837521;
	public final static int abc_ab_stacked_solid_dark_holo = 2130837522;
	public final static int abc_ab_stacked_solid_light_holo = 2130837523;
	public final static int abc_ab_stacked_transparent_dark_holo = 2130837524;
	public final static int abc_ab_stacked_transparent_light_holo = 2130837525;
	public final static int abc_ab_transparent_dark_holo = 2130837526;
	public final static int abc_ab_transparent_light_holo = 2130837527;
	public final static int abc_cab_background_bottom_holo_dark = 2130837528;
	public final static int abc_cab_background_bottom_holo_light = 2130837529;
	public final static int abc_cab_background_top_holo_dark = 2130837530;
	public final static int abc_cab_background_top_holo_light = 2130837531;
	public final static int abc_ic_ab_back_holo_dark = 2130837532;
	public final static int abc_ic_ab_back_holo_light = 2130837533;
	public final static int abc_ic_cab_done_holo_dark = 2130837534;
	public final static int abc_ic_cab_done_holo_light = 2130837535;
	public final static int abc_ic_clear = 2130837536;
	public final static int abc_ic_clear_disabled = 2130837537;
	public final static int abc_ic_clear_holo_light = 2130837538;
	public final static int abc_ic_clear_normal = 2130837539;
	public final static int abc_ic_clear_search_api_disabled_holo_light = 2130837540;
	public final static int abc_ic_clear_search_api_holo_light = 2130837541;
	public final static int abc_ic_commit_search_api_holo_dark = 2130837542;
	public final static int abc_ic_commit_search_api_holo_light = 2130837543;
	public final static int abc_ic_go = 2130837544;
	public final static int abc_ic_go_search_api_holo_light = 2130837545;
	public final static int abc_ic_menu_moreoverflow_normal_holo_dark = 2130837546;
	public final static int abc_ic_menu_moreoverflow_normal_holo_light = 2130837547;
	public final static int abc_ic_menu_share_holo_dark = 2130837548;
	public final static int abc_ic_menu_share_holo_light = 2130837549;
	public final static int abc_ic_search = 2130837550;
	public final static int abc_ic_search_api_holo_light = 2130837551;
	public final static int abc_ic_voice_search = 2130837552;
	public final static int abc_ic_voice_search_api_holo_light = 2130837553;
	public final static int abc_item_background_holo_dark = 2130837554;
	public final static int abc_item_background_holo_light = 2130837555;
	public final static int abc_list_divider_holo_dark = 2130837556;
	public final static int abc_list_divider_holo_light = 2130837557;
	public final static int abc_list_focused_holo = 2130837558;
	public final static int abc_list_longpressed_holo = 2130837559;
	public final static int abc_list_pressed_holo_dark = 2130837560;
	public final static int abc_list_pressed_holo_light = 2130837561;
	public final static int abc_list_selector_background_transition_holo_dark = 2130837562;
	public final static int abc_list_selector_background_transition_holo_light = 2130837563;
	public final static int abc_list_selector_disabled_holo_dark = 2130837564;
	public final static int abc_list_selector_disabled_holo_light = 2130837565;
	public final static int abc_list_selector_holo_dark = 2130837566;
	public final static int abc_list_selector_holo_light = 2130837567;
	public final static int abc_menu_dropdown_panel_holo_dark = 2130837568;
	public final static int abc_menu_dropdown_panel_holo_light = 2130837569;
	public final static int abc_menu_hardkey_panel_holo_dark = 2130837570;
	public final static int abc_menu_hardkey_panel_holo_light = 2130837571;
	public final static int abc_search_dropdown_dark = 2130837572;
	public final static int abc_search_dropdown_light = 2130837573;
	/**
	 * These ten abc_spinner_ab_ constants, 2130837574 to 2130837583, pair dark and light for five
	 * states: default, disabled, focused, plain and pressed. The dark id always comes first in
	 * each pair because "dark" sorts before "light".
	 */
	public final static int abc_spinner_ab_default_holo_dark = 2130837574;
	public final static int abc_spinner_ab_default_holo_light = 2130837575;
	public final static int abc_spinner_ab_disabled_holo_dark = 2130837576;
	public final static int abc_spinner_ab_disabled_holo_light = 2130837577;
	public final static int abc_spinner_ab_focused_holo_dark = 2130837578;
	public final static int abc_spinner_ab_focused_holo_light = 2130837579;
	public final static int abc_spinner_ab_holo_dark = 2130837580;
	public final static int abc_spinner_ab_holo_light = 2130837581;
	public final static int abc_spinner_ab_pressed_holo_dark = 2130837582;
	public final static int abc_spinner_ab_pressed_holo_light = 2130837583;
	/**
	 * These five abc_tab_ entries take 2130837584 to 2130837588. The indicator comes first, then
	 * the selected states, then the unselected pressed state.
	 */
	public final static int abc_tab_indicator_ab_holo = 2130837584;
	public final static int abc_tab_selected_focused_holo = 2130837585;
	public final static int abc_tab_selected_holo = 2130837586;
	public final static int abc_tab_selected_pressed_holo = 2130837587;
	public final static int abc_tab_unselected_pressed_holo = 2130837588;
	/**
	 * These twelve abc_textfield_search entries, 2130837589 to 2130837600, pair dark and light for
	 * each variant. The search_ names come before searchview because '_' sorts before 'v'.
	 */
	public final static int abc_textfield_search_default_holo_dark = 2130837589;
	public final static int abc_textfield_search_default_holo_light = 2130837590;
	public final static int abc_textfield_search_right_default_holo_dark = 2130837591;
	public final static int abc_textfield_search_right_default_holo_light = 2130837592;
	public final static int abc_textfield_search_right_selected_holo_dark = 2130837593;
	public final static int abc_textfield_search_right_selected_holo_light = 2130837594;
	public final static int abc_textfield_search_selected_holo_dark = 2130837595;
	public final static int abc_textfield_search_selected_holo_light = 2130837596;
	public final static int abc_textfield_searchview_holo_dark = 2130837597;
	public final static int abc_textfield_searchview_holo_light = 2130837598;
	public final static int abc_textfield_searchview_right_holo_dark = 2130837599;
	public final static int abc_textfield_searchview_right_holo_light = 2130837600;
	/**
	 * Several bg_ names have a twin with a trailing underscore, such as bg_sidebar and bg_sidebar_
	 * or bg_white and bg_white_. The twin takes the very next id, since a bare trailing '_' sorts
	 * right after the shorter name. bg_total_payment1 sits before bg_total_payment_phone because
	 * '1' sorts before '_'.
	 */
	public final static int bg_blue_transluscent = 2130837601;
	public final static int bg_edt_white = 2130837602;
	public final static int bg_header_eligibility = 2130837603;
	public final static int bg_headers = 2130837604;
	public final static int bg_light_yellow = 2130837605;
	public final static int bg_login_border_line = 2130837606;
	public final static int bg_sidebar = 2130837607;
	public final static int bg_sidebar_ = 2130837608;
	public final static int bg_sidebar_clk = 2130837609;
	public final static int bg_sidebar_shaddow = 2130837610;
	public final static int bg_total_payment = 2130837611;
	public final static int bg_total_payment1 = 2130837612;
	public final static int bg_total_payment_phone = 2130837613;
	public final static int bg_white = 2130837614;
	public final static int bg_white_ = 2130837615;
	public final static int bg_white_transluscent = 2130837616;
	public final static int bitmap_divider = 2130837617;
	public final static int bitmap_divider_grey = 2130837618;
	public final static int bitmap_total_payment = 2130837619;
	public final static int bitmap_total_payment_phone = 2130837620;
	/**
	 * blue_button at 2130837621 and blue_button_ at 2130837622 are separate constants with
	 * distinct ids. Using the wrong spelling in a caller passes a different id with no compile
	 * error, since both are valid ints.
	 */
	public final static int blue_button = 2130837621;
	public final static int blue_button_ = 2130837622;
	public final static int box = 2130837623;
	public final static int box_ = 2130837624;
	/**
	 * Each button name has a pressed counterpart on the next id: btn_back is 2130837625 and
	 * btn_back_pressed is 2130837626, and btn_next is 2130837631 and btn_next_pressed is
	 * 2130837632.
	 */
	public final static int btn_back = 2130837625;
	public final static int btn_back_pressed = 2130837626;
	public final static int btn_cab_done_crazydomains = 2130837627;
	public final static int btn_cab_done_default_crazydomains = 2130837628;
	public final static int btn_cab_done_focused_crazydomains = 2130837629;
	public final static int btn_cab_done_pressed_crazydomains = 2130837630;
	public final static int btn_next = 2130837631;
	public final static int btn_next_pressed = 2130837632;
	public final static int cab_background_bottom_crazydomains = 2130837633;
	public final static int cab_background_top_crazydomains = 2130837634;
	/**
	 * The common_signin_btn_ block holds 24 constants, from 2130837635 to 2130837658. It splits
	 * into an icon half and a text half of twelve each, with the text half starting at 2130837647.
	 * Within each half, the state words disabled, focus, normal and pressed combine with dark and
	 * light, and the names sort so that bare dark and light land among them.
	 */
	public final static int common_signin_btn_icon_dark = 2130837635;
	public final static int common_signin_btn_icon_disabled_dark = 2130837636;
	public final static int common_signin_btn_icon_disabled_focus_dark = 2130837637;
	public final static int common_signin_btn_icon_disabled_focus_light = 2130837638;
	public final static int common_signin_btn_icon_disabled_light = 2130837639;
	public final static int common_signin_btn_icon_focus_dark = 2130837640;
	public final static int common_signin_btn_icon_focus_light = 2130837641;
	public final static int common_signin_btn_icon_light = 2130837642;
	public final static int common_signin_btn_icon_normal_dark = 2130837643;
	public final static int common_signin_btn_icon_normal_light = 2130837644;
	public final static int common_signin_btn_icon_pressed_dark = 2130837645;
	public final static int common_signin_btn_icon_pressed_light = 2130837646;
	public final static int common_signin_btn_text_dark = 2130837647;
	public final static int common_signin_btn_text_disabled_dark = 2130837648;
	public final static int common_signin_btn_text_disabled_focus_dark = 2130837649;
	public final static int common_signin_btn_text_disabled_focus_light = 2130837650;
	public final static int common_signin_btn_text_disabled_light = 2130837651;
	public final static int common_signin_btn_text_focus_dark = 2130837652;
	public final static int common_signin_btn_text_focus_light = 2130837653;
	public final static int common_signin_btn_text_light = 2130837654;
	public final static int common_signin_btn_text_normal_dark = 2130837655;
	public final static int common_signin_btn_text_normal_light = 2130837656;
	public final static int common_signin_btn_text_pressed_dark = 2130837657;
	public final static int common_signin_btn_text_pressed_light = 2130837658;
	/**
	 * cvv_close, facebook and google each have an underscore twin on the following id: 2130837659
	 * and 2130837660, 2130837661 and 2130837662, and 2130837663 and 2130837664.
	 */
	public final static int cvv_close = 2130837659;
	public final static int cvv_close_ = 2130837660;
	public final static int facebook = 2130837661;
	public final static int facebook_ = 2130837662;
	public final static int google = 2130837663;
	public final static int google_ = 2130837664;
	public final static int gray_button = 2130837665;
	/**
	 * The five ic_action_ entries (cancel, done, edit, refresh, search) hold consecutive ids from
	 * 2130837666 to 2130837670.
	 */
	public final static int ic_action_cancel = 2130837666;
	public final static int ic_action_done = 2130837667;
	public final static int ic_action_edit = 2130837668;
	public final static int ic_action_refresh = 2130837669;
	public final static int ic_action_search = 2130837670;
	public final static int ic_caret = 2130837671;
	public final static int ic_caret_upright = 2130837672;
	public final static int ic_drawer = 2130837673;
	public final static int ic_launcher = 2130837674;
	/**
	 * The four ic_plusone_ size variants (medium, small, standard, tall) take 2130837675 to
	 * 2130837678.
	 */
	public final static int ic_plusone_medium_off_client = 2130837675;
	public final static int ic_plusone_small_off_client = 2130837676;
	public final static int ic_plusone_standard_off_client = 2130837677;
	public final static int ic_plusone_tall_off_client = 2130837678;
	public final static int ic_triangle_breadcrumb = 2130837679;
	public final static int icon_search_blue = 2130837680;
	public final static int icon_search_blue_ = 2130837681;
	public final static int icon_setting_orange = 2130837682;
	public final static int icon_setting_orange_ = 2130837683;
	/**
	 * The img_ block is the largest here: 84 constants from 2130837684 to img_visa at 2130837767.
	 * icon_ names come just before it because "ico" sorts ahead of "img".
	 */
	public final static int img_action_shop_item_count_bg = 2130837684;
	public final static int img_award_winning = 2130837685;
	/**
	 * The img_bg_breadcrumbs family spans five ids, 2130837686 to 2130837690: the base name, then
	 * arrow, arrow_, end and start.
	 */
	public final static int img_bg_breadcrumbs = 2130837686;
	public final static int img_bg_breadcrumbs_arrow = 2130837687;
	public final static int img_bg_breadcrumbs_arrow_ = 2130837688;
	public final static int img_bg_breadcrumbs_end = 2130837689;
	public final static int img_bg_breadcrumbs_start = 2130837690;
	public final static int img_bg_edt = 2130837691;
	public final static int img_bg_edt_ = 2130837692;
	public final static int img_bg_spn = 2130837693;
	public final static int img_bg_spn_ = 2130837694;
	public final static int img_bg_total = 2130837695;
	public final static int img_btn_close_x = 2130837696;
	public final static int img_btn_close_x_ = 2130837697;
	public final static int img_coins = 2130837698;
	public final static int img_coming_soon = 2130837699;
	public final static int img_cvv = 2130837700;
	public final static int img_divider = 2130837701;
	public final static int img_divider_grey = 2130837702;
	public final static int img_domain_search = 2130837703;
	public final static int img_drop_shadow = 2130837704;
	public final static int img_drop_shadow_support = 2130837705;
	public final static int img_drop_shadow_support_vertical = 2130837706;
	public final static int img_icon_checkt = 2130837707;
	public final static int img_icon_domain = 2130837708;
	public final static int img_icon_domain_earth = 2130837709;
	public final static int img_icon_home = 2130837710;
	public final static int img_icon_login_padlock = 2130837711;
	public final static int img_icon_login_person = 2130837712;
	public final static int img_icon_minus = 2130837713;
	public final static int img_icon_minus_red = 2130837714;
	public final static int img_icon_padlock = 2130837715;
	public final static int img_icon_plus = 2130837716;
	public final static int img_icon_profile = 2130837717;
	public final static int img_icon_red_check = 2130837718;
	public final static int img_icon_red_check_ = 2130837719;
	public final static int img_icon_settings = 2130837720;
	public final static int img_icon_setup_dir_listing = 2130837721;
	public final static int img_icon_setup_earth = 2130837722;
	public final static int img_icon_setup_privacy = 2130837723;
	public final static int img_icon_shop = 2130837724;
	public final static int img_icon_support = 2130837725;
	/**
	 * img_log_in and img_log_outt come before img_login_cloud because '_' sorts before 'i'; this
	 * gives them 2130837726 and 2130837727, and img_login_cloud 2130837728.
	 */
	public final static int img_log_in = 2130837726;
	public final static int img_log_outt = 2130837727;
	public final static int img_login_cloud = 2130837728;
	public final static int img_logo_clouds = 2130837729;
	public final static int img_logo_login_crazydomains = 2130837730;
	/**
	 * The numbered img_main_ad1 to img_main_ad3 constants are consecutive, 2130837731 to
	 * 2130837733, so adN equals 2130837730 + N for these three literals.
	 */
	public final static int img_main_ad1 = 2130837731;
	public final static int img_main_ad2 = 2130837732;
	public final static int img_main_ad3 = 2130837733;
	public final static int img_main_bg_search = 2130837734;
	public final static int img_main_close_search = 2130837735;
	public final static int img_main_cloud_bottom = 2130837736;
	public final static int img_main_cloud_bottom_10 = 2130837737;
	public final static int img_main_cloud_left = 2130837738;
	public final static int img_main_cloud_right = 2130837739;
	public final static int img_main_notes = 2130837740;
	public final static int img_main_pricetag = 2130837741;
	public final static int img_main_sale = 2130837742;
	public final static int img_main_speed = 2130837743;
	public final static int img_main_spinner = 2130837744;
	public final static int img_myprofile_zlogo = 2130837745;
	public final static int img_paypal = 2130837746;
	public final static int img_radio = 2130837747;
	public final static int img_radio_ = 2130837748;
	public final static int img_safe_shopping = 2130837749;
	public final static int img_search_available = 2130837750;
	public final static int img_search_backorder = 2130837751;
	public final static int img_search_down_arrow = 2130837752;
	public final static int img_shop_item_count_bg = 2130837753;
	public final static int img_sidebar_divider = 2130837754;
	public final static int img_sidebar_edge_shade = 2130837755;
	public final static int img_sidebar_z = 2130837756;
	/**
	 * Each img_support_ image has a _7inch variant on the next id: facebook is 2130837757 and
	 * 2130837758, google is 2130837759 and 2130837760, and twitter is 2130837761 and 2130837762.
	 */
	public final static int img_support_facebook = 2130837757;
	public final static int img_support_facebook_7inch = 2130837758;
	public final static int img_support_google = 2130837759;
	public final static int img_support_google_7inch = 2130837760;
	public final static int img_support_twitter = 2130837761;
	public final static int img_support_twitter_7inch = 2130837762;
	/**
	 * img_tgl_phone_add, img_tgl_phone_add_ and img_tgl_phone_added take 2130837763 to 2130837765.
	 * The underscore twin sorts before "added" because '_' sorts before 'e'.
	 */
	public final static int img_tgl_phone_add = 2130837763;
	public final static int img_tgl_phone_add_ = 2130837764;
	public final static int img_tgl_phone_added = 2130837765;
	public final static int img_thank_z = 2130837766;
	public final static int img_visa = 2130837767;
	/**
	 * This lone imgg_ name follows the whole img_ block at 2130837768, because 'g' sorts after
	 * '_'.
	 */
	public final static int imgg_main_regstr_ur_domain = 2130837768;
	public final static int list_focused_crazydomains = 2130837769;
	public final static int logo_crazydomains = 2130837770;
	public final static int menu_dropdown_panel_crazydomains = 2130837771;
	public final static int powered_by_google_dark = 2130837772;
	public final static int powered_by_google_light = 2130837773;
	public final static int pressed_background_crazydomains = 2130837774;
	/**
	 * The progress_ entries (bg, horizontal, indeterminate_horizontal_holo, primary, secondary)
	 * take 2130837775 to 2130837779. They precede progressbar_ because '_' sorts before 'b'.
	 */
	public final static int progress_bg_crazydomains = 2130837775;
	public final static int progress_horizontal_crazydomains = 2130837776;
	public final static int progress_indeterminate_horizontal_holo = 2130837777;
	public final static int progress_primary_crazydomains = 2130837778;
	public final static int progress_secondary_crazydomains = 2130837779;
	/**
	 * progressbar_indeterminate_holo1 through holo8 take eight consecutive ids, 2130837780 to
	 * 2130837787. So holoN equals 2130837779 + N; for holo5 that is 2130837784. This link exists
	 * only in these literals and nothing in the class enforces it.
	 */
	public final static int progressbar_indeterminate_holo1 = 2130837780;
	public final static int progressbar_indeterminate_holo2 = 2130837781;
	public final static int progressbar_indeterminate_holo3 = 2130837782;
	public final static int progressbar_indeterminate_holo4 = 2130837783;
	public final static int progressbar_indeterminate_holo5 = 2130837784;
	public final static int progressbar_indeterminate_holo6 = 2130837785;
	public final static int progressbar_indeterminate_holo7 = 2130837786;
	public final static int progressbar_indeterminate_holo8 = 2130837787;
	public final static int red_button = 2130837788;
	public final static int red_button_ = 2130837789;
	/**
	 * The select_ block has 23 constants, from select_add at 2130837790 to select_twitter at
	 * 2130837812. Names such as select_facebook echo earlier entries like facebook but carry their
	 * own distinct ids. selectable_ follows the block because '_' sorts before 'a'.
	 */
	public final static int select_add = 2130837790;
	public final static int select_add_phone = 2130837791;
	public final static int select_blue_button = 2130837792;
	public final static int select_btn_back = 2130837793;
	public final static int select_btn_trans_next = 2130837794;
	public final static int select_checkbox = 2130837795;
	public final static int select_close_cvv = 2130837796;
	public final static int select_close_x = 2130837797;
	public final static int select_edt = 2130837798;
	public final static int select_facebook = 2130837799;
	public final static int select_google = 2130837800;
	public final static int select_icon_search = 2130837801;
	public final static int select_icon_setting = 2130837802;
	public final static int select_list = 2130837803;
	public final static int select_radio = 2130837804;
	public final static int select_red_button = 2130837805;
	public final static int select_search_expandable = 2130837806;
	public final static int select_shop_check = 2130837807;
	public final static int select_sidebar = 2130837808;
	public final static int select_sidebar_bottom = 2130837809;
	public final static int select_spn = 2130837810;
	public final static int select_spn_item = 2130837811;
	public final static int select_twitter = 2130837812;
	public final static int selectable_background_crazydomains = 2130837813;
	public final static int selectable_spn_background_crazydomains = 2130837814;
	public final static int shape_dashed = 2130837815;
	/**
	 * The four spinner_ab_ state entries (default, disabled, focused, pressed) take 2130837816 to
	 * 2130837819, and spinner_background_ab_crazydomains follows at 2130837820.
	 */
	public final static int spinner_ab_default_crazydomains = 2130837816;
	public final static int spinner_ab_disabled_crazydomains = 2130837817;
	public final static int spinner_ab_focused_crazydomains = 2130837818;
	public final static int spinner_ab_pressed_crazydomains = 2130837819;
	public final static int spinner_background_ab_crazydomains = 2130837820;
	/**
	 * The tab_ set starts with the indicator at 2130837821. The selected states follow (plain,
	 * focused, pressed, at 2130837822 to 2130837824), then the unselected states in the same order
	 * (2130837825 to 2130837827).
	 */
	public final static int tab_indicator_ab_crazydomains = 2130837821;
	public final static int tab_selected_crazydomains = 2130837822;
	public final static int tab_selected_focused_crazydomains = 2130837823;
	public final static int tab_selected_pressed_crazydomains = 2130837824;
	public final static int tab_unselected_crazydomains = 2130837825;
	public final static int tab_unselected_focused_crazydomains = 2130837826;
	public final static int tab_unselected_pressed_crazydomains = 2130837827;
	/**
	 * twitter at 2130837828 and its underscore twin at 2130837829 follow the same adjacent-id
	 * pattern as facebook and google.
	 */
	public final static int twitter = 2130837828;
	public final static int twitter_ = 2130837829;
	/**
	 * The seven vpi__ entries, with a double underscore, end the table from 2130837830 to
	 * 2130837836. They order the indicator and the selected and unselected states as the tab_ set
	 * does, and 2130837836 is the highest id in this class.
	 */
	public final static int vpi__tab_indicator = 2130837830;
	public final static int vpi__tab_selected_focused_holo = 2130837831;
	public final static int vpi__tab_selected_holo = 2130837832;
	public final static int vpi__tab_selected_pressed_holo = 2130837833;
	public final static int vpi__tab_unselected_focused_holo = 2130837834;
	public final static int vpi__tab_unselected_holo = 2130837835;
	public final static int vpi__tab_unselected_pressed_holo = 2130837836;
}
