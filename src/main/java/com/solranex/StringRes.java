/*
 * Gives names to 130 int identifiers as public static final constants, with no methods or state.
 * Declarations are sorted by name, not by value, yet the values together fill 0x7f060000 to
 * 0x7f060081 with no gap and no repeat, so turning a number back into a name means scanning the
 * whole table rather than indexing by position. Each value is a compile-time constant that Java
 * inlines into every class reading it, so renumbering an entry reaches those classes only once
 * they are recompiled.
 */
package com.solranex;

/**
 * Every value shares the 0x7f06 high half, which keeps this table disjoint from the 0x7f03 values
 * in LayoutRes and the 0x7f0c value in WelcomeRes even where the low halves match, as with
 * 0x7f060000 here and 0x7f030000 there.
 */
public final class StringRes {

	/**
	 * The abc_ names sort ahead of everything else, but their values are scattered across
	 * 0x7f060004 to 0x7f060013; this first entry holds 0x7f060005, not the lowest of them.
	 */
	public static final int abc_action_bar_home_description = 0x7f060005;
	public static final int abc_action_bar_home_description_format = 0x7f060009;
	public static final int abc_action_bar_home_subtitle_description_format = 0x7f06000a;
	public static final int abc_action_bar_up_description = 0x7f060006;
	public static final int abc_action_menu_overflow_description = 0x7f060007;
	public static final int abc_action_mode_done = 0x7f060004;
	/**
	 * Name order follows character codes: activity_chooser sorts before activitychooserview
	 * because the underscore's code is below that of c, so this line comes first even though its
	 * value, 0x7f060011, is the larger.
	 */
	public static final int abc_activity_chooser_view_see_all = 0x7f060011;
	public static final int abc_activitychooserview_choose_application = 0x7f060010;
	public static final int abc_searchview_description_clear = 0x7f06000d;
	public static final int abc_searchview_description_query = 0x7f06000c;
	public static final int abc_searchview_description_search = 0x7f06000b;
	public static final int abc_searchview_description_submit = 0x7f06000e;
	public static final int abc_searchview_description_voice = 0x7f06000f;
	public static final int abc_shareactionprovider_share_with = 0x7f060013;
	public static final int abc_shareactionprovider_share_with_application = 0x7f060012;
	public static final int abc_toolbar_collapse_description = 0x7f060008;
	public static final int action_settings =  0x7f06002f;
	public static final int ampm_circle_radius_multiplier = 0x7f060017;
	/**
	 * The lowest value in the table, 0x7f060000, appears nineteen lines into the declarations,
	 * showing that a constant's position gives no clue to its number.
	 */
	public static final int app_name = 0x7f060000;
	/**
	 * The bg_ entries go 0x7f06007c, 0x7f06007a, 0x7f06007b, 0x7f06007d, 0x7f060079, so
	 * neighbouring names do not imply neighbouring values.
	 */
	public static final int bg_choose =  0x7f06007c;
	public static final int bg_confirm =  0x7f06007a;
	public static final int bg_photo =  0x7f06007b;
	public static final int bg_preview =  0x7f06007d;
	public static final int bg_tuijian =  0x7f060079;
	public static final int circle_radius_multiplier = 0x7f060014;
	/**
	 * Mixed-case names keep their case; this one sorts after circle_radius_multiplier because the
	 * shorter name is a prefix of it.
	 */
	public static final int circle_radius_multiplier_24HourMode = 0x7f060015;
	public static final int day_of_week_label_typeface = 0x7f060025;
	public static final int day_picker_description = 0x7f06001f;
	public static final int deleted_key = 0x7f060028;
	public static final int dialog_cancel = 0x7f060003;
	public static final int dialog_default_title = 0x7f060001;
	public static final int dialog_ok = 0x7f060002;
	public static final int done_label = 0x7f06001e;
	public static final int eketang =  0x7f060039;
	public static final int errorinternet =  0x7f06005f;
	public static final int fankui =  0x7f06007e;
	public static final int feedbackhint =  0x7f06007f;
	public static final int hello_world = 0x7f06002e;
	public static final int hour_picker_description = 0x7f060029;
	public static final int imageView =  0x7f060030;
	public static final int item_is_selected = 0x7f060023;
	public static final int login_enter = 0x7f060075;
	public static final int login_fail = 0x7f060078;
	public static final int login_first =  0x7f060046;
	public static final int login_pwd = 0x7f060076;
	public static final int login_success = 0x7f060077;
	public static final int login_top =  0x7f060063;
	/**
	 * The me entries span 0x7f060037 for this name up to 0x7f06005d, with their numbers
	 * interleaved rather than ascending with the names.
	 */
	public static final int me = 0x7f060037;
	public static final int me_about =  0x7f060040;
	public static final int me_birthday =  0x7f060059;
	public static final int me_blood =  0x7f060058;
	public static final int me_choosebg =  0x7f06005d;
	public static final int me_cleancache =  0x7f060042;
	public static final int me_clearrecord =  0x7f060041;
	public static final int me_feedback =  0x7f06003e;
	public static final int me_fengmian =  0x7f06003a;
	public static final int me_follow =  0x7f06003f;
	public static final int me_gender =  0x7f060055;
	public static final int me_headimg =  0x7f06005b;
	public static final int me_introducing =  0x7f060050;
	public static final int me_jiancha =  0x7f06003d;
	public static final int me_listening =  0x7f06004e;
	public static final int me_location =  0x7f060057;
	public static final int me_loginname =  0x7f06005c;
	public static final int me_nickname =  0x7f06005a;
	public static final int me_normal =  0x7f060048;
	public static final int me_others =  0x7f06004a;
	public static final int me_point =  0x7f060044;
	public static final int me_qq =  0x7f060054;
	public static final int me_reading =  0x7f06004d;
	public static final int me_refresh =  0x7f060049;
	public static final int me_signature =  0x7f060051;
	public static final int me_skills =  0x7f060047;
	public static final int me_speaking =  0x7f06004f;
	public static final int me_telphone =  0x7f060056;
	/**
	 * This name and the one below it differ by one letter but are separate constants, 0x7f060043
	 * and 0x7f060045, so code choosing between them must use the exact name.
	 */
	public static final int me_tuichu =  0x7f060043;
	public static final int me_tuichue = 0x7f060045;
	public static final int me_tuijain =  0x7f06003c;
	public static final int me_wechat =  0x7f060053;
	public static final int me_weibo =  0x7f060052;
	public static final int me_writing =  0x7f06004c;
	public static final int me_ziliao =  0x7f06003b;
	public static final int me_zonghe =  0x7f06004b;
	public static final int minute_picker_description = 0x7f06002a;
	public static final int nointernet =  0x7f06005e;
	public static final int numbers_radius_multiplier_inner = 0x7f060019;
	public static final int numbers_radius_multiplier_normal = 0x7f060018;
	public static final int numbers_radius_multiplier_outer = 0x7f06001a;
	public static final int phone_my_account_email = 0x7f06006b;
	public static final int phone_my_account_email_rigister_hint = 0x7f06006c;
	public static final int phone_my_account_email_rigister_hint2 = 0x7f06006d;
	public static final int phone_my_account_enpassword_rigister_hint = 0x7f060071;
	public static final int phone_my_account_enpassword_rigister_hint2 = 0x7f060072;
	public static final int phone_my_account_mynickname_hint = 0x7f06006e;
	public static final int phone_my_account_nickname_rigister_hint = 0x7f060073;
	public static final int phone_my_account_nickname_rigister_hint2 = 0x7f060074;
	public static final int phone_my_account_password_rigister_hint = 0x7f06006f;
	public static final int phone_my_account_password_rigister_hint2 = 0x7f060070;
	public static final int phone_my_account_to_register_email = 0x7f06006a;
	public static final int radial_numbers_typeface = 0x7f06002b;
	/**
	 * The highest value in the table, 0x7f060081; counted from 0x7f060000 that gives 0x81 + 1 =
	 * 130 values, matching the 130 declarations.
	 */
	public static final int refresh = 0x7f060081;
	public static final int register_alredy =  0x7f060069;
	public static final int register_fail =  0x7f060068;
	public static final int register_normarl =  0x7f060065;
	public static final int register_success =  0x7f060067;
	public static final int register_top =  0x7f060064;
	public static final int register_warning =  0x7f060066;
	public static final int sans_serif = 0x7f060024;
	public static final int select_day = 0x7f060021;
	public static final int select_hours = 0x7f06002c;
	public static final int select_minutes = 0x7f06002d;
	public static final int select_year = 0x7f060022;
	public static final int selection_radius_multiplier = 0x7f060016;
	public static final int settings_error_market =  0x7f060080;
	public static final int text_size_multiplier_inner = 0x7f06001c;
	public static final int text_size_multiplier_normal = 0x7f06001b;
	public static final int text_size_multiplier_outer = 0x7f06001d;
	public static final int time_placeholder = 0x7f060026;
	public static final int time_separator = 0x7f060027;
	public static final int waiyuba =  0x7f060038;
	public static final int wel_login =  0x7f060060;
	public static final int wel_look =  0x7f060062;
	public static final int wel_register =  0x7f060061;
	public static final int xlistview_footer_hint_normal = 0x7f060035;
	public static final int xlistview_footer_hint_ready = 0x7f060036;
	public static final int xlistview_header_hint_loading = 0x7f060033;
	public static final int xlistview_header_hint_normal = 0x7f060031;
	public static final int xlistview_header_hint_ready = 0x7f060032;
	public static final int xlistview_header_last_time = 0x7f060034;
	/**
	 * The last declaration by name holds 0x7f060020, a mid-range value; a new entry placed
	 * anywhere by name would still need the next unused number, 0x7f060082, to keep the set
	 * gap-free.
	 */
	public static final int year_picker_description = 0x7f060020;

}
