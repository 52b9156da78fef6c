/*
 * Gives names to 76 int identifiers as public static final constants, with no methods or state.
 * Each value is a compile-time constant, which Java copies into every class that reads it, so a
 * changed number reaches those classes only after they are recompiled too. The values run without
 * gaps from 0x7f030000 to 0x7f03004b in declaration order, and all share the 0x7f03 high half,
 * which keeps them apart from the 0x7f06 values in StringRes and the 0x7f0c value in WelcomeRes.
 */
package com.solranex;

/**
 * The class holds only constants, so reading a value needs no instance and nothing runs at class
 * load to set it.
 */
public final class LayoutRes {
	
	/**
	 * The first group starts the run at 0x7f030000, and each following line adds one, so the
	 * eleventh entry of this group ends at 0x7f03000a.
	 */
	public static final int abc_action_bar_title_item = 0x7f030000;
	public static final int abc_action_bar_up_container = 0x7f030001;
	public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;
	public static final int abc_action_menu_item_layout = 0x7f030003;
	public static final int abc_action_menu_layout = 0x7f030004;
	public static final int abc_action_mode_bar = 0x7f030005;
	public static final int abc_action_mode_close_item_material = 0x7f030006;
	public static final int abc_activity_chooser_view = 0x7f030007;
	public static final int abc_activity_chooser_view_include = 0x7f030008;
	public static final int abc_activity_chooser_view_list_item = 0x7f030009;
	public static final int abc_expanded_menu_layout = 0x7f03000a;

	/**
	 * Blank lines split the table into groups but do not break the numbering: this group picks up
	 * at 0x7f03000b, one past the previous group's last value.
	 */
	public static final int abc_list_menu_item_checkbox = 0x7f03000b;
	public static final int abc_list_menu_item_icon = 0x7f03000c;
	public static final int abc_list_menu_item_layout = 0x7f03000d;

	public static final int abc_list_menu_item_radio = 0x7f03000e;
	public static final int abc_popup_menu_item_layout = 0x7f03000f;

	public static final int abc_screen_content_include = 0x7f030010;
	public static final int abc_screen_simple = 0x7f030011;
	public static final int abc_screen_simple_overlay_action_mode = 0x7f030012;
	public static final int abc_screen_toolbar = 0x7f030013;

	public static final int abc_search_dropdown_item_icons_2line = 0x7f030014;
	public static final int abc_search_view = 0x7f030015;
	public static final int abc_simple_dropdown_hint = 0x7f030016;

	/**
	 * From here on the entries continue without blank lines up to the end; this one, at
	 * 0x7f030017, sits 23 steps after the first entry, matching its 24th place in the list.
	 */
	public static final int about = 0x7f030017;
	public static final int activity_clippicture = 0x7f030018;
	public static final int activity_solranex = 0x7f030019;
	public static final int activity_solranex2 = 0x7f03001a;
	public static final int activity_etankenew = 0x7f03001b;
	public static final int activity_kindcourse = 0x7f03001c;
	public static final int activity_kindcourse2 = 0x7f03001d;
	public static final int activity_kindcourseabc = 0x7f03001e;
	public static final int activity_login = 0x7f03001f;
	public static final int activity_main = 0x7f030020;
	public static final int activity_morenlayout = 0x7f030021;
	public static final int activity_personalbg = 0x7f030022;
	public static final int activity_register = 0x7f030023;
	public static final int activity_userinfo = 0x7f030024;
	public static final int alert_dialog = 0x7f030025;
	public static final int date_picker_dialog = 0x7f030026;
	public static final int date_picker_done_button = 0x7f030027;
	public static final int date_picker_header_view = 0x7f030028;
	public static final int date_picker_selected_date = 0x7f030029;
	public static final int date_picker_view_animator = 0x7f03002a;
	public static final int dialog_nicheng = 0x7f03002b;
	public static final int dialog_others = 0x7f03002c;
	public static final int dialogview2 = 0x7f03002d;
	public static final int feedback = 0x7f03002e;
	public static final int fragment_abc1 = 0x7f03002f;
	public static final int fragment_abc2 = 0x7f030030;
	public static final int fragment_etangke = 0x7f030031;
	public static final int fragment_me = 0x7f030032;
	public static final int fragment_sentence = 0x7f030033;
	public static final int fragment_text = 0x7f030034;
	public static final int fragment_word = 0x7f030035;
	public static final int grid_item = 0x7f030036;
	public static final int gv_item2 = 0x7f030037;
	public static final int hl_alertdialog = 0x7f030038;
	public static final int list_dir = 0x7f030039;
	public static final int list_dir_item = 0x7f03003a;
	public static final int listitem_abc = 0x7f03003b;
	public static final int listitem_allcourseitem = 0x7f03003c;
	public static final int listitem_audio = 0x7f03003d;
	public static final int listitem_gvitem = 0x7f03003e;
	public static final int listitem_maintitle_selector = 0x7f03003f;
	public static final int listitem_senior = 0x7f030040;
	public static final int morenlayout = 0x7f030041;
	public static final int mybackground_main = 0x7f030042;
	public static final int progress = 0x7f030043;
	public static final int support_simple_spinner_dropdown_item = 0x7f030044;
	public static final int tab_item_view = 0x7f030045;
	public static final int time_header_label = 0x7f030046;
	public static final int view_header_placeholder = 0x7f030047;
	public static final int view_kenburns = 0x7f030048;
	public static final int xlistview_footer = 0x7f030049;
	public static final int xlistview_header = 0x7f03004a;
	/**
	 * Closing entry of the run: with 76 entries starting at 0x7f030000 the last is 0x7f030000 + 75
	 * = 0x7f03004b, so an entry added after it and numbered to keep the run unbroken takes
	 * 0x7f03004c.
	 */
	public static final int year_label_text_view = 0x7f03004b;

}
