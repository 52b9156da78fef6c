/*
 * Maps names to fixed int constants, one per field, with no methods and no state; other code reads
 * the fields directly. Every value here shares the high half 0x7f08. The low halves of the 130
 * fields cover 0x0000 through 0x0081 with no gap and no repeat, so each name stands for a
 * different number. Each field is a static final int set from a literal, so javac copies its value
 * into any class that reads it. A changed value therefore reaches that class only when it is
 * recompiled.
 */
package com.solranex;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, yet an instance carries no data. Fields are listed by the character
 * codes of their names, not by value. For example, bottom_text_size comes before bottomheight
 * because an underscore sorts below a lower-case letter. A new field placed alphabetically
 * therefore says nothing about the number it should take.
 */
public final class DimenRes {
    /**
     * The first three fields take consecutive values 0x7f080017, 0x7f080018 and 0x7f080019, but
     * the next three run downward: 0x0008, 0x0007, 0x0006. Value order is independent of listing
     * order, so a field's value cannot be inferred from its position in the class.
     */
    public static final int abc_action_bar_default_height_material = 0x7f080017;

    public static final int abc_action_bar_default_padding_material = 0x7f080018;

    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f080019;

    public static final int abc_action_bar_progress_bar_size = 0x7f080008;

    public static final int abc_action_bar_stacked_max_height = 0x7f080007;

    public static final int abc_action_bar_stacked_tab_max_width = 0x7f080006;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f08001b;

    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f08001a;

    public static final int abc_action_button_min_height_material = 0x7f08001e;

    public static final int abc_action_button_min_width_material = 0x7f08001d;

    public static final int abc_action_button_min_width_overflow_material = 0x7f08001c;

    public static final int abc_config_prefDialogWidth = 0x7f080005;

    public static final int abc_control_inset_material = 0x7f080013;

    public static final int abc_control_padding_material = 0x7f080014;

    public static final int abc_dropdownitem_icon_width = 0x7f08000e;

    public static final int abc_dropdownitem_text_padding_left = 0x7f08000c;

    public static final int abc_dropdownitem_text_padding_right = 0x7f08000d;

    public static final int abc_panel_menu_list_width = 0x7f080009;

    public static final int abc_search_view_preferred_width = 0x7f08000b;

    public static final int abc_search_view_text_min_width = 0x7f08000a;

    /**
     * The abc_text_size fields occupy 0x001f through 0x002d, with the two toolbar sizes set apart
     * at 0x0015 and 0x0016. Within the display group, display_4 holds the lowest value (0x001f)
     * and display_1 the highest (0x0022), so the digit in the name runs opposite to the value.
     */
    public static final int abc_text_size_body_1_material = 0x7f080028;

    public static final int abc_text_size_body_2_material = 0x7f080027;

    public static final int abc_text_size_button_material = 0x7f08002a;

    public static final int abc_text_size_caption_material = 0x7f080029;

    public static final int abc_text_size_display_1_material = 0x7f080022;

    public static final int abc_text_size_display_2_material = 0x7f080021;

    public static final int abc_text_size_display_3_material = 0x7f080020;

    public static final int abc_text_size_display_4_material = 0x7f08001f;

    public static final int abc_text_size_headline_material = 0x7f080023;

    public static final int abc_text_size_large_material = 0x7f08002b;

    public static final int abc_text_size_medium_material = 0x7f08002c;

    public static final int abc_text_size_menu_material = 0x7f080026;

    public static final int abc_text_size_small_material = 0x7f08002d;

    public static final int abc_text_size_subhead_material = 0x7f080025;

    public static final int abc_text_size_subtitle_material_toolbar = 0x7f080016;

    public static final int abc_text_size_title_material = 0x7f080024;

    public static final int abc_text_size_title_material_toolbar = 0x7f080015;

    public static final int activity_horizontal_margin = 0x7f080050;

    public static final int activity_vertical_margin = 0x7f080051;

    public static final int ampm_label_size = 0x7f080049;

    public static final int ampm_left_padding = 0x7f08004a;

    public static final int bottom_ellipsis_height = 0x7f080035;

    public static final int bottom_text_size = 0x7f080033;

    public static final int bottomheight = 0x7f080052;

    /**
     * cardview_default_radius holds 0x7f080000, the smallest value in this table. The three
     * cardview fields run 0x0000, 0x0001, 0x0002 in the reverse of their listing order.
     */
    public static final int cardview_compat_inset_shadow = 0x7f080002;

    public static final int cardview_default_elevation = 0x7f080001;

    public static final int cardview_default_radius = 0x7f080000;

    public static final int date_picker_component_width = 0x7f080037;

    public static final int date_picker_header_height = 0x7f080038;

    public static final int date_picker_header_text_size = 0x7f080042;

    public static final int date_picker_view_animator_height = 0x7f08003a;

    public static final int day_number_select_circle_radius = 0x7f08003d;

    public static final int day_number_size = 0x7f080044;

    public static final int default_padding_bottom = 0x7f08002f;

    public static final int default_padding_top = 0x7f08002e;

    public static final int dialog_fixed_height_major = 0x7f080011;

    public static final int dialog_fixed_height_minor = 0x7f080012;

    public static final int dialog_fixed_width_major = 0x7f08000f;

    public static final int dialog_fixed_width_minor = 0x7f080010;

    public static final int disabled_alpha_material_dark = 0x7f080004;

    public static final int disabled_alpha_material_light = 0x7f080003;

    public static final int done_label_size = 0x7f080036;

    public static final int extra_time_label_margin = 0x7f080048;

    /**
     * The five fab fields hold the top of the range, from fab_size_normal at 0x007d up to
     * fab_elevation_lollipop at 0x0081, the largest value here. Like the cardview fields, they are
     * numbered in reverse listing order.
     */
    public static final int fab_elevation_lollipop = 0x7f080081;

    public static final int fab_scroll_threshold = 0x7f080080;

    public static final int fab_shadow_size = 0x7f08007f;

    public static final int fab_size_mini = 0x7f08007e;

    public static final int fab_size_normal = 0x7f08007d;

    public static final int flexible_space_height = 0x7f080074;

    public static final int flexible_space_image_height = 0x7f080075;

    public static final int flexible_space_show_fab_offset = 0x7f080076;

    public static final int floating_label_text_size = 0x7f080032;

    public static final int header_bar_height = 0x7f080079;

    public static final int header_height = 0x7f08004c;

    public static final int header_logo_size = 0x7f08006e;

    /**
     * The hualin margin fields span 0x0053 to 0x0063. They mostly rise with the number in the
     * name: 0 at 0x0053, 1 at 0x0054, 2 at 0x0055, 4 at 0x0056. But hualin_8_margin sits at
     * 0x005b, between 15 (0x005a) and 24 (0x005c), so the number in a name is no formula for its
     * value.
     */
    public static final int hualin_0_margin = 0x7f080053;

    public static final int hualin_100_margin = 0x7f080063;

    public static final int hualin_10_margin = 0x7f080058;

    public static final int hualin_14_margin = 0x7f080059;

    public static final int hualin_15_margin = 0x7f08005a;

    public static final int hualin_1_margin = 0x7f080054;

    public static final int hualin_24_margin = 0x7f08005c;

    public static final int hualin_2_margin = 0x7f080055;

    public static final int hualin_32_margin = 0x7f08005d;

    public static final int hualin_40_margin = 0x7f08005e;

    public static final int hualin_48_margin = 0x7f08005f;

    public static final int hualin_4_margin = 0x7f080056;

    public static final int hualin_56_margin = 0x7f080060;

    public static final int hualin_5_margin = 0x7f080057;

    public static final int hualin_64_margin = 0x7f080061;

    public static final int hualin_72_margin = 0x7f080062;

    public static final int hualin_8_margin = 0x7f08005b;

    public static final int inner_components_spacing = 0x7f080034;

    public static final int inner_padding_left = 0x7f080030;

    public static final int inner_padding_right = 0x7f080031;

    public static final int intersection_height = 0x7f08007a;

    public static final int margin_extra_short = 0x7f080071;

    public static final int margin_short = 0x7f080070;

    public static final int margin_standard = 0x7f08006f;

    public static final int minimum_margin_sides = 0x7f08004e;

    public static final int minimum_margin_top_bottom = 0x7f08004f;

    public static final int month_day_label_text_size = 0x7f08003c;

    public static final int month_label_size = 0x7f080043;

    public static final int month_list_item_header_height = 0x7f08003b;

    public static final int month_select_circle_radius = 0x7f08003e;

    public static final int parallax_image_height = 0x7f080077;

    public static final int picker_dimen = 0x7f08004d;

    public static final int selected_calendar_layout_height = 0x7f080039;

    public static final int selected_date_day_size = 0x7f080040;

    public static final int selected_date_month_size = 0x7f080041;

    public static final int selected_date_year_size = 0x7f08003f;

    public static final int separator_padding = 0x7f08004b;

    public static final int sliding_overlay_blur_size = 0x7f08007c;

    public static final int sliding_slop = 0x7f08007b;

    public static final int tab_height = 0x7f080078;

    public static final int time_label_size = 0x7f080047;

    public static final int toolbar_elevation = 0x7f080072;

    public static final int toolbar_margin_start = 0x7f080073;

    /**
     * The tv_N_sp fields hold ten consecutive values, starting with tv_13_sp at 0x0064 and adding
     * 1 for each later field up to tv_30_sp at 0x006d. The jump from 20 to 26 in the names is only
     * a single step of 1 in the values.
     */
    public static final int tv_13_sp = 0x7f080064;

    public static final int tv_14_sp = 0x7f080065;

    public static final int tv_15_sp = 0x7f080066;

    public static final int tv_16_sp = 0x7f080067;

    public static final int tv_17_sp = 0x7f080068;

    public static final int tv_18_sp = 0x7f080069;

    public static final int tv_19_sp = 0x7f08006a;

    public static final int tv_20_sp = 0x7f08006b;

    public static final int tv_26_sp = 0x7f08006c;

    public static final int tv_30_sp = 0x7f08006d;

    /**
     * year_label_height and year_label_text_size take 0x0045 and 0x0046, right next to
     * time_label_size at 0x0047, although alphabetical listing puts them far apart in the class.
     */
    public static final int year_label_height = 0x7f080045;

    public static final int year_label_text_size = 0x7f080046;
}
