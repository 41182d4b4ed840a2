/*
 * Holds public compile-time int constants for color resources, so code names a color by a field
 * instead of a number, and Java copies each value into every class that reads it. Most fields take
 * consecutive values in declared order, from 2131296256 to 2131296331. The seven fields that break
 * that run hold 2131296332 to 2131296338, which lie above it.
 */
package com.galneno.crazydomainsapp;

/**
 * Color resource identifiers
 */
public final class ColorResources {

	/**
	 * Declared first but valued 2131296332, just above the main run; it is the first of the seven
	 * fields that lie outside the declared-order sequence.
	 */
	public static final int abc_search_url_text_holo = 2131296332;
	/**
	 * The declared-order run starts here at 2131296256 and rises by one per field, skipping only
	 * the seven out-of-run fields, up to wallet_link_text_light at 2131296331.
	 */
	public static final int abc_search_url_text_normal = 2131296256;
	public static final int abc_search_url_text_pressed = 2131296257;
	public static final int abc_search_url_text_selected = 2131296258;
	public static final int color_bg_blue = 2131296259;
	public static final int color_bg_cloud = 2131296260;
	public static final int color_bg_gray_line = 2131296261;
	public static final int color_black = 2131296262;
	public static final int color_dirty_white = 2131296263;
	public static final int color_green = 2131296264;
	public static final int color_login_blue = 2131296265;
	public static final int color_pale_blue = 2131296266;
	public static final int color_policy_blue = 2131296267;
	public static final int color_pricetag_yellow = 2131296268;
	public static final int color_shadow_blue = 2131296269;
	public static final int color_sidebar_bg = 2131296270;
	public static final int color_sidebar_bottom = 2131296271;
	public static final int color_sidebar_item_selected = 2131296272;
	public static final int color_sidebar_lightblue = 2131296273;
	/**
	 * Differs from color_sidebar_lightblue only by the trailing underscore, yet it is a separate
	 * constant: 2131296274 against 2131296273.
	 */
	public static final int color_sidebar_lightblue_ = 2131296274;
	public static final int color_sidebar_top_bg = 2131296275;
	public static final int color_text_aaaa = 2131296276;
	public static final int color_text_blue = 2131296277;
	public static final int color_text_blue_register = 2131296278;
	public static final int color_text_ccc = 2131296279;
	public static final int color_text_gray = 2131296280;
	public static final int color_text_gray_darker = 2131296281;
	public static final int color_text_green = 2131296282;
	public static final int color_text_hyperlink = 2131296283;
	public static final int color_text_light_blue = 2131296284;
	public static final int color_text_lostpassword = 2131296285;
	public static final int color_text_pale_gray = 2131296286;
	public static final int color_text_red = 2131296287;
	public static final int color_txt_blue = 2131296288;
	public static final int color_white = 2131296289;
	public static final int color_white_translucent = 2131296290;
	public static final int common_action_bar_splitter = 2131296291;
	public static final int common_signin_btn_dark_text_default = 2131296292;
	public static final int common_signin_btn_dark_text_disabled = 2131296293;
	public static final int common_signin_btn_dark_text_focused = 2131296294;
	public static final int common_signin_btn_dark_text_pressed = 2131296295;
	public static final int common_signin_btn_default_background = 2131296296;
	public static final int common_signin_btn_light_text_default = 2131296297;
	public static final int common_signin_btn_light_text_disabled = 2131296298;
	public static final int common_signin_btn_light_text_focused = 2131296299;
	public static final int common_signin_btn_light_text_pressed = 2131296300;
	/**
	 * common_signin_btn_text_dark and common_signin_btn_text_light hold 2131296333 and 2131296334,
	 * outside the run that the common_signin_btn fields around them follow.
	 */
	public static final int common_signin_btn_text_dark = 2131296333;
	public static final int common_signin_btn_text_light = 2131296334;
	public static final int default_circle_indicator_fill_color = 2131296301;
	public static final int default_circle_indicator_page_color = 2131296302;
	public static final int default_circle_indicator_stroke_color = 2131296303;
	public static final int default_line_indicator_selected_color = 2131296304;
	public static final int default_line_indicator_unselected_color = 2131296305;
	public static final int default_title_indicator_footer_color = 2131296306;
	public static final int default_title_indicator_selected_color = 2131296307;
	public static final int default_title_indicator_text_color = 2131296308;
	public static final int default_underline_indicator_selected_color = 2131296309;
	public static final int pressed_crazydomains = 2131296310;
	public static final int vpi__background_holo_dark = 2131296311;
	public static final int vpi__background_holo_light = 2131296312;
	public static final int vpi__bright_foreground_disabled_holo_dark = 2131296313;
	public static final int vpi__bright_foreground_disabled_holo_light = 2131296314;
	public static final int vpi__bright_foreground_holo_dark = 2131296315;
	public static final int vpi__bright_foreground_holo_light = 2131296316;
	public static final int vpi__bright_foreground_inverse_holo_dark = 2131296317;
	public static final int vpi__bright_foreground_inverse_holo_light = 2131296318;
	/**
	 * vpi__dark_theme and vpi__light_theme, at 2131296335 and 2131296336, also sit above the main
	 * run instead of following vpi__bright_foreground_inverse_holo_light at 2131296318.
	 */
	public static final int vpi__dark_theme = 2131296335;
	public static final int vpi__light_theme = 2131296336;
	public static final int wallet_bright_foreground_disabled_holo_light = 2131296319;
	public static final int wallet_bright_foreground_holo_dark = 2131296320;
	public static final int wallet_bright_foreground_holo_light = 2131296321;
	public static final int wallet_dim_foreground_disabled_holo_dark = 2131296322;
	public static final int wallet_dim_foreground_holo_dark = 2131296323;
	public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131296324;
	public static final int wallet_dim_foreground_inverse_holo_dark = 2131296325;
	public static final int wallet_highlighted_text_holo_dark = 2131296326;
	public static final int wallet_highlighted_text_holo_light = 2131296327;
	public static final int wallet_hint_foreground_holo_dark = 2131296328;
	public static final int wallet_hint_foreground_holo_light = 2131296329;
	public static final int wallet_holo_blue_light = 2131296330;
	public static final int wallet_link_text_light = 2131296331;
	public static final int wallet_primary_text_holo_light = 2131296337;
	/**
	 * At 2131296338 this is the highest value in the class, one above
	 * wallet_primary_text_holo_light.
	 */
	public static final int wallet_secondary_text_holo_dark = 2131296338;
	
}
