/*
 * Maps 72 names to int constants whose values run without a gap from 2130903040 to 2130903111. The
 * values rise by one per entry as the names rise in character-code order. Every value is a
 * compile-time constant, so each class that reads one keeps its own copy of the number; a changed
 * value reaches those classes only when they are recompiled. This block does not overlap the value
 * ranges of the other constant classes shown in the package, so a number alone shows which of them
 * it came from.
 */
package com.galneno.crazydomainsapp;

/**
 * Final, with no declared constructor, so Java supplies a public no-argument one. Every member is
 * static, so code reads values through the class name without creating an instance.
 */
public final class LayoutResources {
    /**
     * The first entry sets the base, and each later field is the base plus its position in the
     * listing. For example, abc_action_bar_home at position 3 is 2130903040 + 3 = 2130903043.
     */
    public static final int abc_action_bar_decor = 2130903040;
    public static final int abc_action_bar_decor_include = 2130903041;
    public static final int abc_action_bar_decor_overlay = 2130903042;
    public static final int abc_action_bar_home = 2130903043;
    public static final int abc_action_bar_tab = 2130903044;
    public static final int abc_action_bar_tabbar = 2130903045;
    public static final int abc_action_bar_title_item = 2130903046;
    public static final int abc_action_bar_view_list_nav_layout = 2130903047;
    public static final int abc_action_menu_item_layout = 2130903048;
    public static final int abc_action_menu_layout = 2130903049;
    public static final int abc_action_mode_bar = 2130903050;
    public static final int abc_action_mode_close_item = 2130903051;
    public static final int abc_activity_chooser_view = 2130903052;
    public static final int abc_activity_chooser_view_include = 2130903053;
    public static final int abc_activity_chooser_view_list_item = 2130903054;
    public static final int abc_expanded_menu_layout = 2130903055;
    public static final int abc_list_menu_item_checkbox = 2130903056;
    public static final int abc_list_menu_item_icon = 2130903057;
    public static final int abc_list_menu_item_layout = 2130903058;
    public static final int abc_list_menu_item_radio = 2130903059;
    public static final int abc_popup_menu_item_layout = 2130903060;
    public static final int abc_search_dropdown_item_icons_2line = 2130903061;
    public static final int abc_search_view = 2130903062;
    /**
     * act_my_profile sorts ahead of the activity_ names because '_' (code 95) is below 'i' (code
     * 105). That puts it at 2130903063, one past the last of the 23 abc_ values.
     */
    public static final int act_my_profile = 2130903063;
    public static final int activity_main = 2130903064;
    public static final int activity_my_domain = 2130903065;
    public static final int activity_settings = 2130903066;
    public static final int activity_splash = 2130903067;
    public static final int activity_support = 2130903068;
    public static final int activity_transaction = 2130903069;
    public static final int activity_update_profile = 2130903070;
    /**
     * The seventeen frag_ entries fill 2130903071 to 2130903087, just after the seven activity_
     * values that end at 2130903070.
     */
    public static final int frag_authentication = 2130903071;
    public static final int frag_coming_soon = 2130903072;
    public static final int frag_domain_details = 2130903073;
    public static final int frag_eligibility = 2130903074;
    public static final int frag_finish = 2130903075;
    public static final int frag_my_domain = 2130903076;
    public static final int frag_my_profile = 2130903077;
    public static final int frag_payment = 2130903078;
    public static final int frag_profile_update = 2130903079;
    public static final int frag_register = 2130903080;
    public static final int frag_search_result = 2130903081;
    public static final int frag_settings = 2130903082;
    public static final int frag_setup_cart = 2130903083;
    public static final int frag_shopping_cart = 2130903084;
    public static final int frag_support = 2130903085;
    public static final int frag_support_online = 2130903086;
    public static final int frag_whatsthis = 2130903087;
    /**
     * The two layout_spn_ entries take 2130903088 and 2130903089, between the frag_ and lyt_ runs.
     */
    public static final int layout_spn_search = 2130903088;
    public static final int layout_spn_shopping_cart = 2130903089;
    /**
     * Twenty lyt_ entries span 2130903090 to 2130903109. lyt_settings_ keeps its trailing
     * underscore and still precedes lyt_setup_, because 't' (116) sorts below 'u' (117).
     */
    public static final int lyt_action_badge_shoppingcart = 2130903090;
    public static final int lyt_detail_footer = 2130903091;
    public static final int lyt_details_item = 2130903092;
    public static final int lyt_frag_search_footer = 2130903093;
    public static final int lyt_frag_search_header = 2130903094;
    public static final int lyt_frag_setup_footer = 2130903095;
    public static final int lyt_frag_setup_header = 2130903096;
    public static final int lyt_frag_shopping_footer = 2130903097;
    public static final int lyt_frag_shopping_header = 2130903098;
    public static final int lyt_inc_frag_eligibility_breadcrumb = 2130903099;
    public static final int lyt_inc_search = 2130903100;
    public static final int lyt_inc_trans_footer = 2130903101;
    public static final int lyt_mydomain_item = 2130903102;
    public static final int lyt_search_header_list = 2130903103;
    public static final int lyt_search_item_list = 2130903104;
    public static final int lyt_settings_ = 2130903105;
    public static final int lyt_setup_child_item_list = 2130903106;
    public static final int lyt_setup_header_list = 2130903107;
    public static final int lyt_shop_action_mode = 2130903108;
    public static final int lyt_shop_item_list = 2130903109;
    public static final int sidebar = 2130903110;
    /**
     * The last value, 2130903111, is the base plus 71, which matches 72 fields counted from zero.
     */
    public static final int support_simple_spinner_dropdown_item = 2130903111;
}
