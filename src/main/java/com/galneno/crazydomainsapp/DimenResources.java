/*
 * Maps each dimension name to a fixed int id through public static final int constants, with no
 * methods or state. The 67 ids run without gaps from 2131427328 to 2131427394, so no two constants
 * share a value, and none falls inside the drawable range of 2130837504 to 2130837836. Each field
 * is a compile-time constant, so javac copies its literal into every class that reads it. A
 * changed value therefore reaches those callers only after they are recompiled.
 */
package com.galneno.crazydomainsapp;

/**
 * Dimension resource ids.
 */
public final class DimenResources {
	/**
	 * The id run starts here, and each following constant is one greater than the line above it. A
	 * field's id is therefore 2131427328 plus its zero-based position in the list;
	 * textsize_medium_7in, 42 places down, is 2131427328 + 42 = 2131427370.
	 */
	public final static int abc_action_bar_default_height = 2131427328;
	public final static int abc_action_bar_icon_vertical_padding = 2131427329;
	public final static int abc_action_bar_progress_bar_size = 2131427330;
	public final static int abc_action_bar_stacked_max_height = 2131427331;
	public final static int abc_action_bar_stacked_tab_max_width = 2131427332;
	public final static int abc_action_bar_subtitle_bottom_margin = 2131427333;
	public final static int abc_action_bar_subtitle_text_size = 2131427334;
	public final static int abc_action_bar_subtitle_top_margin = 2131427335;
	public final static int abc_action_bar_title_text_size = 2131427336;
	public final static int abc_action_button_min_width = 2131427337;
	public final static int abc_config_prefDialogWidth = 2131427338;
	public final static int abc_dropdownitem_icon_width = 2131427339;
	public final static int abc_dropdownitem_text_padding_left = 2131427340;
	public final static int abc_dropdownitem_text_padding_right = 2131427341;
	public final static int abc_panel_menu_list_width = 2131427342;
	public final static int abc_search_view_preferred_width = 2131427343;
	public final static int abc_search_view_text_min_width = 2131427344;
	public final static int activity_horizontal_margin = 2131427345;
	public final static int activity_vertical_margin = 2131427346;
	/**
	 * The 13 default_ indicator entries, from 2131427347 to 2131427359, are grouped by circle,
	 * line and title indicator, in name order.
	 */
	public final static int default_circle_indicator_radius = 2131427347;
	public final static int default_circle_indicator_stroke_width = 2131427348;
	public final static int default_line_indicator_gap_width = 2131427349;
	public final static int default_line_indicator_line_width = 2131427350;
	public final static int default_line_indicator_stroke_width = 2131427351;
	public final static int default_title_indicator_clip_padding = 2131427352;
	public final static int default_title_indicator_footer_indicator_height = 2131427353;
	public final static int default_title_indicator_footer_indicator_underline_padding = 2131427354;
	public final static int default_title_indicator_footer_line_height = 2131427355;
	public final static int default_title_indicator_footer_padding = 2131427356;
	public final static int default_title_indicator_text_size = 2131427357;
	public final static int default_title_indicator_title_padding = 2131427358;
	public final static int default_title_indicator_top_padding = 2131427359;
	public final static int paddingLeft_searchResult_footer = 2131427360;
	public final static int paddingRight_searchResult_footer = 2131427361;
	/**
	 * Each of the seven base sizes (large, medium, micro, small, tiny, xlarge, xxlarge) has four
	 * adjacent constants: the plain name, then _10in, _7in and _phone. For example, textsize_large
	 * is 2131427362 and textsize_large_phone is three higher at 2131427365. Other textsize
	 * entries, such as textsize_lbl_totalOrder, sit between the families only where their names
	 * sort there.
	 */
	public final static int textsize_large = 2131427362;
	public final static int textsize_large_10in = 2131427363;
	public final static int textsize_large_7in = 2131427364;
	public final static int textsize_large_phone = 2131427365;
	public final static int textsize_lbl_totalOrder = 2131427366;
	public final static int textsize_listItem_main = 2131427367;
	public final static int textsize_medium = 2131427368;
	public final static int textsize_medium_10in = 2131427369;
	public final static int textsize_medium_7in = 2131427370;
	public final static int textsize_medium_phone = 2131427371;
	public final static int textsize_micro = 2131427372;
	public final static int textsize_micro_10in = 2131427373;
	public final static int textsize_micro_7in = 2131427374;
	public final static int textsize_micro_phone = 2131427375;
	public final static int textsize_small = 2131427376;
	public final static int textsize_small_10in = 2131427377;
	public final static int textsize_small_7in = 2131427378;
	public final static int textsize_small_phone = 2131427379;
	public final static int textsize_tiny = 2131427380;
	public final static int textsize_tiny_10in = 2131427381;
	public final static int textsize_tiny_7in = 2131427382;
	public final static int textsize_tiny_phone = 2131427383;
	public final static int textsize_txt_totalPrice = 2131427384;
	public final static int textsize_xlarge = 2131427385;
	public final static int textsize_xlarge_10in = 2131427386;
	public final static int textsize_xlarge_7in = 2131427387;
	public final static int textsize_xlarge_phone = 2131427388;
	public final static int textsize_xxlarge = 2131427389;
	public final static int textsize_xxlarge_10in = 2131427390;
	public final static int textsize_xxlarge_7in = 2131427391;
	public final static int textsize_xxlarge_phone = 2131427392;
	/**
	 * The ids follow line order, not name order. These two entries break the alphabetical run yet
	 * keep the sequence: view_txn_progress_breadcrumb_height takes 2131427393 and
	 * ln_breadcrumb_height takes the final 2131427394.
	 */
	public final static int view_txn_progress_breadcrumb_height = 2131427393;
	public final static int ln_breadcrumb_height = 2131427394;
}
