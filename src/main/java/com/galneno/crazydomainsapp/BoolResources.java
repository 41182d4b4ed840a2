/*
 * Holds public compile-time int constants for boolean resources, read by name instead of by raw
 * number and copied by Java into each class that reads them. Here the values run without a gap,
 * one per field in declared order, from 2131230720 for abc_action_bar_embed_tabs_pre_jb to
 * 2131230731 for isTablet.
 */
package com.galneno.crazydomainsapp;

/**
 * Boolean resource identifiers
 */
public final class BoolResources {
	
	public static final int abc_action_bar_embed_tabs_pre_jb = 2131230720;
	public static final int abc_action_bar_expanded_action_views_exclusive = 2131230721;
	public static final int abc_config_actionMenuItemAllCaps = 2131230722;
	public static final int abc_config_allowActionMenuItemTextWithIcon = 2131230723;
	public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131230724;
	public static final int abc_split_action_bar_is_narrow = 2131230725;
	public static final int default_circle_indicator_centered = 2131230726;
	public static final int default_circle_indicator_snap = 2131230727;
	public static final int default_line_indicator_centered = 2131230728;
	public static final int default_title_indicator_selected_bold = 2131230729;
	public static final int default_underline_indicator_fades = 2131230730;
	public static final int isTablet = 2131230731;
	
}
