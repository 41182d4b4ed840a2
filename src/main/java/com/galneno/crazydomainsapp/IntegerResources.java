/*
 * Seven named int constants with consecutive values, 2131492864 to 2131492870, in the same order
 * as the names. Each is a compile-time constant, so any class that uses one keeps a copied number
 * and sees a changed value only after it is recompiled.
 */
package com.galneno.crazydomainsapp;

public final class IntegerResources {
    public static final int abc_max_action_buttons = 2131492864;
    public static final int default_circle_indicator_orientation = 2131492865;
    public static final int default_title_indicator_footer_indicator_style = 2131492866;
    public static final int default_title_indicator_line_position = 2131492867;
    public static final int default_underline_indicator_fade_delay = 2131492868;
    public static final int default_underline_indicator_fade_length = 2131492869;
    public static final int google_play_services_version = 2131492870;
}
