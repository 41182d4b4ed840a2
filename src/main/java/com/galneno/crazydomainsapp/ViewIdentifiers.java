/*
 * Maps several hundred fixed names to int values, so that other code can refer to a number by a
 * readable name instead of a literal. Every member is a public static final int with a literal
 * initializer, which makes each one a compile-time constant. The compiler copies the number into
 * any class that names it, so nothing here is read at run time, and there is no state to share and
 * no call order to respect. The declarations are listed by name in character-code order, capitals
 * first, while the values follow a different order, so neither a name nor its position predicts
 * its value.
 */
package com.galneno.crazydomainsapp;

/**
 * Declared final, so it cannot be extended, and it declares no constructor and no methods, so the
 * static constants are its whole content. Because every value is a constant expression, each name
 * can serve as a case label in a switch over an int. If two names used as labels in the same
 * switch ever held the same number, that switch would stop compiling with a duplicate-label error.
 */
public final class ViewIdentifiers {
	/**
	 * Name order and value order differ. ImageView01 holds 2131361904, while ImageView02, listed
	 * next, holds the smaller 2131361897, so sorting these names does not sort their numbers, and
	 * code must not assume one follows from the other.
	 */
	public static final int ImageView01 = 2131361904;
	public static final int ImageView02 = 2131361897;
	public static final int ImageView03 = 2131361939;
	public static final int ImageView04 = 2131361948;
	public static final int ImageView05 = 2131362261;
	public static final int ImageView06 = 2131362264;
	/**
	 * The numeric suffixes in this group run 01, 02, 05, 06, 08, 09. A suffix is only part of the
	 * name and tells nothing about how many constants share the stem or how their values compare:
	 * TableRow01 holds 2131362054 and TableRow02 holds 2131362159.
	 */
	public static final int TableRow01 = 2131362054;
	public static final int TableRow02 = 2131362159;
	public static final int TableRow05 = 2131362082;
	public static final int TableRow06 = 2131362096;
	public static final int TableRow08 = 2131362092;
	public static final int TableRow09 = 2131362090;
	/**
	 * Java names are case-sensitive, so TextView01 here and textView1 further down are separate
	 * constants with separate values, 2131361946 and 2131362062. Picking the wrong capitalization
	 * still compiles but yields another number.
	 */
	public static final int TextView01 = 2131361946;
	public static final int TextView02 = 2131361940;
	public static final int TextView03 = 2131361945;
	public static final int TextView04 = 2131361987;
	public static final int TextView05 = 2131361989;
	public static final int TextView06 = 2131361995;
	public static final int TextView07 = 2131361980;
	public static final int TextView08 = 2131361969;
	public static final int TextView09 = 2131361965;
	public static final int TextView10 = 2131361998;
	public static final int TextView11 = 2131362004;
	public static final int TextView12 = 2131362000;
	public static final int TextView13 = 2131362006;
	public static final int TextView14 = 2131361972;
	public static final int TextView15 = 2131361977;
	public static final int TextView16 = 2131362015;
	/**
	 * Changing any value in this table without recompiling every class that names it leaves those
	 * classes holding the old number, since the compiler copied it into them. Every user must be
	 * rebuilt for an edit here to take effect everywhere.
	 */
	public static final int action_bar = 2131361842;
	public static final int action_bar_activity_content = 2131361834;
	public static final int action_bar_container = 2131361841;
	public static final int action_bar_overlay_layout = 2131361845;
	public static final int action_bar_root = 2131361840;
	public static final int action_bar_subtitle = 2131361849;
	public static final int action_bar_title = 2131361848;
	/**
	 * The action_ constants with one-word stems take the top of the value range, from action_login
	 * at 2131362268 up to action_done at 2131362275, which is the largest value in the class.
	 */
	public static final int action_cart = 2131362270;
	public static final int action_context_bar = 2131361843;
	public static final int action_delete = 2131362274;
	public static final int action_domain = 2131362269;
	public static final int action_done = 2131362275;
	public static final int action_edit = 2131362273;
	public static final int action_login = 2131362268;
	public static final int action_menu_divider = 2131361835;
	public static final int action_menu_presenter = 2131361836;
	public static final int action_mode_close_button = 2131361850;
	public static final int action_refresh = 2131362271;
	public static final int action_search = 2131362272;
	public static final int activity_chooser_view_content = 2131361851;
	/**
	 * Short stems such as always, beginning, bottom, never and middle are plain constants like the
	 * rest, each with its own value; for example, always is 2131361810 and never is 2131361808.
	 */
	public static final int always = 2131361810;
	public static final int beginning = 2131361802;
	public static final int book_now = 2131361830;
	public static final int bottom = 2131361817;
	/**
	 * Constants that share a stem such as btn_auth_ are not grouped together in value.
	 * btn_auth_close_x is 2131361930 and btn_auth_close is 2131361947, seventeen apart, and
	 * unrelated names such as ImageView03 at 2131361939 fall between them, so a range check over
	 * one stem's values would also match other names.
	 */
	public static final int btn_auth_cancel = 2131361942;
	public static final int btn_auth_close = 2131361947;
	public static final int btn_auth_close_x = 2131361930;
	public static final int btn_auth_login = 2131361935;
	public static final int btn_auth_restore = 2131361943;
	public static final int btn_detail_goback = 2131362175;
	public static final int btn_elig_continue = 2131362010;
	public static final int btn_elig_go_back = 2131362009;
	public static final int btn_footer_back = 2131362193;
	public static final int btn_footer_next = 2131362192;
	public static final int btn_online_go_back = 2131362165;
	public static final int btn_online_submit = 2131362162;
	public static final int btn_pay_complete = 2131362059;
	public static final int btn_register_continue = 2131362130;
	public static final int btn_register_go_back = 2131362129;
	public static final int btn_search = 2131361888;
	public static final int btn_search_go_back = 2131362187;
	public static final int btn_search_register_domains = 2131362186;
	public static final int btn_searchbar_search = 2131362212;
	public static final int btn_shop_check_out = 2131362208;
	public static final int btn_shop_go_back = 2131362207;
	public static final int btn_support_submit_ticket = 2131362150;
	public static final int btn_updateprof_continue = 2131362099;
	public static final int btn_updateprof_go_back = 2131362098;
	/**
	 * buyButton sorts before buy_now because capital B has a lower character code than the
	 * underscore. Keeping new names in this order makes a name easy to find, but the compiler does
	 * not require it.
	 */
	public static final int buyButton = 2131361824;
	public static final int buy_now = 2131361829;
	public static final int buy_with_google = 2131361828;
	public static final int checkbox = 2131361859;
	public static final int chk_elig_agreement = 2131362008;
	public static final int chk_elig_apply_atteched = 2131361975;
	public static final int chk_pay_auto_renew = 2131362055;
	public static final int chk_setting_check = 2131362226;
	public static final int chk_setup_apply = 2131362194;
	public static final int chk_updateprof_enews = 2131362097;
	public static final int classic = 2131361831;
	public static final int collapseActionView = 2131361812;
	public static final int content_frame = 2131361875;
	public static final int default_activity_button = 2131361854;
	public static final int dialog = 2131361813;
	public static final int disableHome = 2131361800;
	public static final int drawer_layout = 2131361874;
	public static final int dropdown = 2131361814;
	public static final int edit_query = 2131361862;
	/**
	 * edt_auth_email, edt_auth_password and edt_auth_username hold 2131361941, 2131361934 and
	 * 2131361932. Code that tells these apart by comparing against the constants depends on their
	 * values staying distinct.
	 */
	public static final int edt_auth_email = 2131361941;
	public static final int edt_auth_password = 2131361934;
	public static final int edt_auth_username = 2131361932;
	public static final int edt_elig_bus_name = 2131361970;
	public static final int edt_elig_bus_number = 2131361967;
	public static final int edt_elig_ebr_no = 2131362001;
	public static final int edt_elig_identity_code = 2131361996;
	public static final int edt_elig_indv_name = 2131361985;
	public static final int edt_elig_no_business_name = 2131362005;
	public static final int edt_elig_trading_name = 2131361978;
	public static final int edt_elig_trading_number = 2131361982;
	public static final int edt_home_search = 2131361884;
	public static final int edt_online_domain_name = 2131362156;
	public static final int edt_online_email = 2131362157;
	public static final int edt_online_question = 2131362161;
	public static final int edt_online_subject = 2131362160;
	public static final int edt_online_your_name = 2131362155;
	/**
	 * The pay names sit in one numeric block: radgroup_payment 2131362041, rad_pay_visa
	 * 2131362042, rad_pay_paypal 2131362043, rad_pay_credits 2131362044, row_pay_card_number
	 * 2131362045 and this constant at 2131362046. In value order they interleave across stems
	 * rather than following the alphabet.
	 */
	public static final int edt_pay_card_number = 2131362046;
	public static final int edt_pay_cvv_number = 2131362048;
	public static final int edt_register_address = 2131362107;
	public static final int edt_register_bus_name = 2131362122;
	public static final int edt_register_bus_number = 2131362126;
	public static final int edt_register_city = 2131362108;
	public static final int edt_register_email = 2131362119;
	public static final int edt_register_first_name = 2131362105;
	public static final int edt_register_last_name = 2131362106;
	public static final int edt_register_password = 2131362128;
	public static final int edt_register_phone = 2131362117;
	public static final int edt_register_postcode = 2131362109;
	public static final int edt_register_state = 2131362113;
	public static final int edt_register_username = 2131362127;
	public static final int edt_searchbar_search = 2131362210;
	public static final int edt_shop_promo_code = 2131362205;
	public static final int edt_updateprof_address = 2131362068;
	public static final int edt_updateprof_bus_name = 2131362085;
	public static final int edt_updateprof_bus_number = 2131362089;
	public static final int edt_updateprof_city = 2131362070;
	public static final int edt_updateprof_confirm_password = 2131362094;
	public static final int edt_updateprof_email = 2131362081;
	public static final int edt_updateprof_first_name = 2131362065;
	public static final int edt_updateprof_last_name = 2131362066;
	public static final int edt_updateprof_password = 2131362093;
	public static final int edt_updateprof_phone = 2131362079;
	public static final int edt_updateprof_postcode = 2131362072;
	public static final int edt_updateprof_state = 2131362077;
	public static final int edt_updateprof_username = 2131362091;
	/**
	 * beginning, middle and end hold the consecutive values 2131361802, 2131361803 and 2131361804,
	 * even though the alphabet scatters them across the table.
	 */
	public static final int end = 2131361804;
	public static final int exp_details_list = 2131361956;
	public static final int exp_search_result_list = 2131362134;
	public static final int expand_activities_button = 2131361852;
	public static final int expanded_menu = 2131361858;
	public static final int expanding_layout = 2131362248;
	public static final int frg_sidebar = 2131361881;
	public static final int grayscale = 2131361832;
	public static final int holo_dark = 2131361819;
	public static final int holo_light = 2131361820;
	public static final int home = 2131361837;
	public static final int homeAsUp = 2131361797;
	public static final int hybrid = 2131361807;
	public static final int icon = 2131361856;
	public static final int idc_main_circleIndicator = 2131361914;
	public static final int ifRoom = 2131361809;
	public static final int image = 2131361853;
	/**
	 * imageView, imageView1 through imageView7, and imageView432423 are all separate names. The
	 * digits after the stem are part of the identifier and say nothing about the value;
	 * imageView432423, for example, holds 2131362215.
	 */
	public static final int imageView = 2131362266;
	public static final int imageView1 = 2131361919;
	public static final int imageView2 = 2131361929;
	public static final int imageView3 = 2131361887;
	public static final int imageView4 = 2131361889;
	public static final int imageView432423 = 2131362215;
	public static final int imageView5 = 2131361912;
	public static final int imageView6 = 2131361915;
	public static final int imageView7 = 2131361911;
	public static final int img1 = 2131362201;
	/**
	 * img_action_shoppingCart at 2131362171 and img_action_shoppingCart_badge_bkgd at 2131362173
	 * differ by two, with lyt_action_shoppingCart_extra at 2131362172 between them, so different
	 * stems share a numeric neighbourhood.
	 */
	public static final int img_action_shoppingCart = 2131362171;
	public static final int img_action_shoppingCart_badge_bkgd = 2131362173;
	public static final int img_caret_collapsed = 2131362246;
	public static final int img_caret_expanded = 2131362245;
	public static final int img_coming_soon_close = 2131361951;
	public static final int img_coming_soon_gocrazy = 2131361950;
	public static final int img_cvv_close = 2131362167;
	public static final int img_details_icon = 2131361953;
	public static final int img_details_search = 2131361955;
	public static final int img_details_settings = 2131361952;
	public static final int img_domain_close = 2131361878;
	public static final int img_home_close = 2131361885;
	public static final int img_my_domain_search = 2131362026;
	public static final int img_my_domain_settings = 2131362025;
	public static final int img_online_search = 2131362154;
	public static final int img_search_header_indicator = 2131362221;
	public static final int img_search_knob = 2131361961;
	public static final int img_searchbar_clear = 2131362211;
	public static final int img_setup_item_icon = 2131362228;
	public static final int img_shop_item_check = 2131362238;
	public static final int img_shop_item_minus = 2131362204;
	public static final int img_shop_verify = 2131362206;
	public static final int img_sidebar_z = 2131362251;
	public static final int img_support_close = 2131361922;
	public static final int img_support_facebook = 2131362151;
	public static final int img_support_google = 2131362152;
	/**
	 * This name ends with an underscore, which Java allows in an identifier. References must spell
	 * the trailing underscore exactly, or they name nothing and fail to compile.
	 */
	public static final int img_support_icon_search_ = 2131362142;
	public static final int img_support_twitter = 2131362153;
	public static final int img_thank_facebook = 2131362021;
	public static final int img_thank_google = 2131362022;
	public static final int img_thank_twitter = 2131362023;
	public static final int img_trans_close = 2131361882;
	public static final int img_triangle_breadcrumb = 2131362247;
	public static final int left_drawer = 2131361880;
	public static final int linearLayout = 2131362265;
	public static final int linearLayout1 = 2131362214;
	public static final int linearLayout2 = 2131362213;
	public static final int listMode = 2131361793;
	public static final int list_item = 2131361855;
	public static final int list_my_domain = 2131362027;
	public static final int list_setting_currency = 2131361918;
	public static final int list_setup_cart = 2131362136;
	public static final int list_shop_cart = 2131362139;
	public static final int lvp_main_ads = 2131361913;
	public static final int lyt_action_shoppingCart = 2131362170;
	public static final int lyt_action_shoppingCart_extra = 2131362172;
	public static final int lyt_auth_bg = 2131361927;
	public static final int lyt_auth_content = 2131361928;
	public static final int lyt_auth_login = 2131361931;
	public static final int lyt_auth_lost_password = 2131361938;
	public static final int lyt_auth_notice = 2131361944;
	public static final int lyt_caret = 2131362244;
	public static final int lyt_collapsed = 2131362237;
	public static final int lyt_coming_soon_bg = 2131361949;
	public static final int lyt_details_divider = 2131362185;
	public static final int lyt_details_translucent_progress = 2131361957;
	public static final int lyt_domain_detail_common = 2131362178;
	public static final int lyt_domain_detail_item_content = 2131362183;
	public static final int lyt_domain_detail_item_label = 2131362179;
	public static final int lyt_domain_detail_item_name = 2131362181;
	public static final int lyt_domain_detail_item_single_label = 2131362176;
	public static final int lyt_domain_frag_content = 2131361916;
	public static final int lyt_domain_search = 2131361876;
	public static final int lyt_elig_header_au = 2131361963;
	public static final int lyt_elig_header_id_au = 2131361983;
	public static final int lyt_elig_header_it = 2131361986;
	public static final int lyt_elig_header_no = 2131361997;
	public static final int lyt_elig_translucent_progress = 2131362011;
	/**
	 * The three lyt_home_pricetag constants sit seven apart: 2131361891, 2131361898 and
	 * 2131361905. The five txt_home_p1_ constants hold 2131361892 through 2131361896, just after
	 * pricetag1, and ImageView02 at 2131361897 closes that gap before pricetag2.
	 */
	public static final int lyt_home_pricetag1 = 2131361891;
	public static final int lyt_home_pricetag2 = 2131361898;
	public static final int lyt_home_pricetag3 = 2131361905;
	public static final int lyt_home_pricetags = 2131361890;
	/**
	 * lyt_myProfile_content sorts before lyt_mydomain_translucent_progress because capital P has a
	 * lower character code than lowercase d. The same rule puts the txt_myProfile_ names before
	 * txt_my_domain_ and txt_mydomain_ further down.
	 */
	public static final int lyt_myProfile_content = 2131361879;
	public static final int lyt_myProfile_search = 2131361877;
	public static final int lyt_mydomain_translucent_progress = 2131362028;
	public static final int lyt_online_loading = 2131362163;
	public static final int lyt_online_thank_you = 2131362164;
	public static final int lyt_pay_translucent_progress = 2131362060;
	public static final int lyt_register_phone = 2131362115;
	public static final int lyt_register_translucent_progress = 2131362131;
	public static final int lyt_search_contents = 2131362133;
	public static final int lyt_search_divider = 2131362220;
	public static final int lyt_setup_contents = 2131362135;
	public static final int lyt_setup_divider = 2131362234;
	public static final int lyt_setup_item_prices = 2131362230;
	public static final int lyt_setup_savings = 2131362190;
	public static final int lyt_setup_translucent_progress = 2131362137;
	public static final int lyt_shop_contents = 2131362138;
	public static final int lyt_shop_divider = 2131362250;
	public static final int lyt_shop_empty = 2131362141;
	public static final int lyt_shop_item_prices = 2131362243;
	public static final int lyt_shop_promo_code_add = 2131362200;
	public static final int lyt_shop_promo_code_verify = 2131362203;
	public static final int lyt_shop_promo_description = 2131362195;
	public static final int lyt_shop_savings = 2131362198;
	public static final int lyt_shopping_translucent_progress = 2131362140;
	/**
	 * The lyt_sidebar_ constants run in a different order by value than by name: home 2131362254,
	 * shopping 2131362255, domain 2131362256, myprofile 2131362257, support 2131362258, settings
	 * 2131362259 and logout 2131362260, with login apart at 2131362263.
	 */
	public static final int lyt_sidebar_domain = 2131362256;
	public static final int lyt_sidebar_home = 2131362254;
	public static final int lyt_sidebar_login = 2131362263;
	public static final int lyt_sidebar_logout = 2131362260;
	public static final int lyt_sidebar_myprofile = 2131362257;
	public static final int lyt_sidebar_settings = 2131362259;
	public static final int lyt_sidebar_shopping = 2131362255;
	public static final int lyt_sidebar_support = 2131362258;
	public static final int lyt_support_frag_content = 2131361923;
	public static final int lyt_support_search = 2131361921;
	public static final int lyt_trans_frag_content = 2131361925;
	public static final int lyt_updateprof_frag_content = 2131361926;
	public static final int lyt_updateprof_phone = 2131362101;
	public static final int lyt_updateprof_translucent_progress = 2131362100;
	/**
	 * match_parent and wrap_content are members of this class only. ViewIdentifiers.match_parent
	 * yields 2131361826 and ViewIdentifiers.wrap_content yields 2131361827.
	 */
	public static final int match_parent = 2131361826;
	public static final int middle = 2131361803;
	public static final int monochrome = 2131361833;
	public static final int never = 2131361808;
	public static final int none = 2131361801;
	/**
	 * normal holds 2131361792, the smallest value in the class. Every constant lies between
	 * 2131361792 and 2131362275, a span of 484 possible numbers that holds the 483 constants
	 * declared here.
	 */
	public static final int normal = 2131361792;
	public static final int prg = 2131361958;
	public static final int prg_auth = 2131361937;
	public static final int prg_elig_business_num = 2131361920;
	public static final int prg_elig_ebr = 2131362002;
	public static final int prg_online_loading = 2131362166;
	public static final int prg_search_header_loading = 2131362132;
	public static final int prg_sidebar_credit = 2131362253;
	public static final int prg_trans_loading = 2131361924;
	public static final int production = 2131361821;
	public static final int progress_circular = 2131361838;
	public static final int progress_horizontal = 2131361839;
	public static final int rad_pay_credits = 2131362044;
	public static final int rad_pay_paypal = 2131362043;
	public static final int rad_pay_visa = 2131362042;
	public static final int rad_register_existing_member = 2131362104;
	public static final int rad_register_new_member = 2131362103;
	/**
	 * radgroup_member at 2131362102 directly precedes rad_register_new_member at 2131362103 and
	 * rad_register_existing_member at 2131362104. By name, though, the radgroup_ lines sort after
	 * every rad_ line, because the underscore after rad ranks below the letter g.
	 */
	public static final int radgroup_member = 2131362102;
	public static final int radgroup_payment = 2131362041;
	public static final int radio = 2131361861;
	/**
	 * The row_elig_ constants spread from 2131361964 for row_elig_bus_number to 2131362003 for
	 * row_elig_no_business_name, with edt_elig_, spn_elig_ and chk_elig_ values woven between
	 * them, so no fixed step leads from one row_elig_ value to the next.
	 */
	public static final int row_elig_apply_attached = 2131361974;
	public static final int row_elig_bus_name = 2131361968;
	public static final int row_elig_bus_number = 2131361964;
	public static final int row_elig_bus_type = 2131361971;
	public static final int row_elig_country = 2131361988;
	public static final int row_elig_ebr = 2131361999;
	public static final int row_elig_entity = 2131361991;
	public static final int row_elig_identity_code = 2131361994;
	public static final int row_elig_indv_name = 2131361984;
	public static final int row_elig_no_business_name = 2131362003;
	public static final int row_elig_trading_name = 2131361976;
	public static final int row_elig_trading_number = 2131361979;
	public static final int row_pay_card_expiry = 2131362050;
	public static final int row_pay_card_number = 2131362045;
	public static final int row_pay_cvv_num = 2131362047;
	public static final int row_register_apply_attached = 2131362114;
	public static final int row_register_bus_name = 2131362121;
	public static final int row_register_bus_number = 2131362123;
	public static final int row_register_bus_type = 2131362118;
	public static final int row_updateprof_apply_attached = 2131362078;
	public static final int row_updateprof_bus_name = 2131362084;
	public static final int row_updateprof_bus_number = 2131362086;
	public static final int row_updateprof_bus_type = 2131362080;
	public static final int row_updateprof_trading_name = 2131362069;
	public static final int sandbox = 2131361822;
	public static final int satellite = 2131361805;
	public static final int scrollView1 = 2131361959;
	/**
	 * Together with submit_area at 2131361871, the search_ constants fill the consecutive values
	 * from 2131361863 for search_bar to 2131361873 for search_voice_btn, with edit_query at
	 * 2131361862 just before.
	 */
	public static final int search_badge = 2131361864;
	public static final int search_bar = 2131361863;
	public static final int search_button = 2131361865;
	public static final int search_close_btn = 2131361870;
	public static final int search_edit_frame = 2131361866;
	public static final int search_go_btn = 2131361872;
	public static final int search_mag_icon = 2131361867;
	public static final int search_plate = 2131361868;
	public static final int search_src_text = 2131361869;
	public static final int search_voice_btn = 2131361873;
	public static final int selectionDetails = 2131361825;
	public static final int shortcut = 2131361860;
	public static final int showCustom = 2131361799;
	public static final int showHome = 2131361796;
	public static final int showTitle = 2131361798;
	public static final int split_action_bar = 2131361844;
	public static final int spn_elig_bus_num_type = 2131361966;
	public static final int spn_elig_bus_type = 2131361973;
	public static final int spn_elig_country = 2131361990;
	public static final int spn_elig_entity_type = 2131361993;
	public static final int spn_elig_trading_number_type = 2131361981;
	public static final int spn_home_suffix = 2131361886;
	public static final int spn_online_topic = 2131362158;
	public static final int spn_pay_month = 2131362051;
	public static final int spn_pay_year = 2131362052;
	public static final int spn_register_bus_type = 2131362125;
	public static final int spn_register_country = 2131362110;
	public static final int spn_register_state = 2131362112;
	public static final int spn_register_usertype = 2131362120;
	public static final int spn_shop_item_years = 2131362249;
	public static final int spn_updateprof_bus_type = 2131362088;
	public static final int spn_updateprof_country = 2131362074;
	public static final int spn_updateprof_defCurrency = 2131362095;
	public static final int spn_updateprof_state = 2131362076;
	public static final int spn_updateprof_usertype = 2131362083;
	public static final int strict_sandbox = 2131361823;
	public static final int submit_area = 2131361871;
	public static final int tabMode = 2131361794;
	/**
	 * tableRow through tableRow5, and TableRow01 through TableRow09, are two separate name
	 * families that differ only in case and suffix width. tableRow1 is 2131361960, whereas
	 * TableRow01 is 2131362054.
	 */
	public static final int tableRow = 2131362071;
	public static final int tableRow1 = 2131361960;
	public static final int tableRow2 = 2131362039;
	public static final int tableRow3 = 2131362064;
	public static final int tableRow4 = 2131362067;
	public static final int tableRow5 = 2131362073;
	public static final int terrain = 2131361806;
	public static final int textView = 2131362267;
	public static final int textView1 = 2131362062;
	public static final int textView2 = 2131362017;
	public static final int textView3 = 2131362018;
	public static final int textView4 = 2131362019;
	public static final int textView5 = 2131361992;
	public static final int textView6 = 2131362056;
	public static final int tgl_search_item_add = 2131362225;
	public static final int tgl_setup_item_add = 2131362233;
	public static final int title = 2131361857;
	public static final int top = 2131361818;
	public static final int top_action_bar = 2131361846;
	public static final int triangle = 2131361815;
	public static final int txt_action_shoppingCart_badge = 2131362174;
	public static final int txt_auth_lost_password = 2131361936;
	public static final int txt_detail_label = 2131362180;
	public static final int txt_details_content = 2131362184;
	public static final int txt_details_domain_name = 2131361954;
	public static final int txt_domain_detail_single_label = 2131362177;
	public static final int txt_elig_policy = 2131362007;
	public static final int txt_eligibility_req_info = 2131361962;
	public static final int txt_home_p1_currency = 2131361893;
	public static final int txt_home_p1_prefix = 2131361892;
	public static final int txt_home_p1_prev_price = 2131361896;
	public static final int txt_home_p1_price = 2131361894;
	public static final int txt_home_p1_suffix = 2131361895;
	public static final int txt_home_p2_currency = 2131361900;
	public static final int txt_home_p2_prefix = 2131361899;
	public static final int txt_home_p2_prev_price = 2131361903;
	public static final int txt_home_p2_price = 2131361901;
	public static final int txt_home_p2_suffix = 2131361902;
	public static final int txt_home_p3_currency = 2131361907;
	public static final int txt_home_p3_prefix = 2131361906;
	public static final int txt_home_p3_prev_price = 2131361910;
	public static final int txt_home_p3_price = 2131361908;
	public static final int txt_home_p3_suffix = 2131361909;
	public static final int txt_item = 2131361883;
	public static final int txt_item_shopping_year = 2131362169;
	public static final int txt_myProfile_address = 2131362031;
	public static final int txt_myProfile_defaultCurrency = 2131362037;
	public static final int txt_myProfile_email = 2131362033;
	public static final int txt_myProfile_enewsSubscription = 2131362038;
	public static final int txt_myProfile_memberId = 2131362029;
	public static final int txt_myProfile_name = 2131362030;
	public static final int txt_myProfile_phone = 2131362032;
	public static final int txt_myProfile_pword = 2131362036;
	public static final int txt_myProfile_uname = 2131362035;
	public static final int txt_myProfile_userType = 2131362034;
	/**
	 * txt_my_domain_domain_count at 2131362024 and txt_mydomain_item_date at 2131362218 differ
	 * only by an underscore in the stem, yet they are separate constants whose values are 194
	 * apart.
	 */
	public static final int txt_my_domain_domain_count = 2131362024;
	public static final int txt_mydomain_item_date = 2131362218;
	public static final int txt_mydomain_item_domain_name = 2131362216;
	public static final int txt_mydomain_item_status = 2131362219;
	public static final int txt_mydomain_item_tlds = 2131362217;
	public static final int txt_pay_credit_notice = 2131362053;
	public static final int txt_pay_payment_type = 2131362040;
	public static final int txt_pay_total = 2131362057;
	public static final int txt_pay_whats_this = 2131362049;
	public static final int txt_register_business_type = 2131362124;
	public static final int txt_register_prefix = 2131362116;
	public static final int txt_register_state = 2131362111;
	public static final int txt_search_header_name = 2131362016;
	public static final int txt_search_item_domainAvailability = 2131362224;
	public static final int txt_search_item_domain_name = 2131362222;
	public static final int txt_search_item_retail_price = 2131362014;
	public static final int txt_search_item_sale_price = 2131362013;
	public static final int txt_search_item_tlds = 2131362223;
	public static final int txt_searchbar_header_name = 2131362209;
	public static final int txt_searchresult_label_domain_name = 2131362188;
	public static final int txt_setting_item_name = 2131362227;
	public static final int txt_setup_header_name = 2131362235;
	public static final int txt_setup_item_label = 2131362229;
	public static final int txt_setup_item_retail_price = 2131362231;
	public static final int txt_setup_item_sale_price = 2131362232;
	public static final int txt_setup_savings = 2131362191;
	public static final int txt_setup_total = 2131362189;
	public static final int txt_shop_action_mode = 2131362236;
	public static final int txt_shop_add_promo_code = 2131362202;
	public static final int txt_shop_cart_count = 2131362063;
	public static final int txt_shop_description = 2131362196;
	public static final int txt_shop_item_domain_name = 2131362239;
	public static final int txt_shop_item_retail_price = 2131362241;
	public static final int txt_shop_item_sale_price = 2131362242;
	public static final int txt_shop_item_tlds = 2131362240;
	public static final int txt_shop_savings = 2131362199;
	public static final int txt_shop_total = 2131362197;
	/**
	 * txt_sidebar_credit at 2131362252 and prg_sidebar_credit at 2131362253 are adjacent in value
	 * though far apart by name. The next value, 2131362254, belongs to lyt_sidebar_home.
	 */
	public static final int txt_sidebar_credit = 2131362252;
	public static final int txt_sidebar_login_name = 2131361917;
	public static final int txt_sidebar_logout = 2131362262;
	public static final int txt_sidebar_shoppingcart_count = 2131362012;
	public static final int txt_support_accounts = 2131362145;
	public static final int txt_support_aus_callers = 2131362148;
	public static final int txt_support_help = 2131362143;
	public static final int txt_support_international = 2131362149;
	public static final int txt_support_local_label = 2131362147;
	public static final int txt_support_resellers = 2131362146;
	public static final int txt_support_sales = 2131362144;
	public static final int txt_thank_currency = 2131362058;
	public static final int txt_thank_getting_started = 2131362020;
	public static final int txt_updateprof_business_type = 2131362087;
	public static final int txt_updateprof_label = 2131362061;
	public static final int txt_updateprof_state = 2131362075;
	/**
	 * underline, up and useLogo come near the end of the alphabet yet hold some of the smallest
	 * values: 2131361816, 2131361847 and 2131361795. A late name does not mean a large number.
	 */
	public static final int underline = 2131361816;
	public static final int up = 2131361847;
	public static final int useLogo = 2131361795;
	public static final int view1 = 2131361933;
	public static final int view_divider = 2131362168;
	public static final int withText = 2131361811;
	/**
	 * wrap_content, the last declaration by name, holds 2131361827, far below the maximum. A
	 * constant added here remains a compile-time constant only if it is also static final with a
	 * constant initializer; otherwise it can no longer serve as a switch case label.
	 */
	public static final int wrap_content = 2131361827;
}
