/*
 * Maps names to fixed int constants, one per field, with no methods and no state. All 325 values
 * begin 0x7f0b, and their low halves fill 0x0000 through 0x0144 with no gap and no repeat, so no
 * two names share a number. The high half also sets these values apart from the 0x7f08 and 0x7f0a
 * values of the other two tables. Each field is a static final int set from a literal, so a reader
 * compiled against it keeps its own copy of the number and sees a change only after recompiling.
 * Related names usually sit in runs of consecutive values, even where the alphabetical listing
 * scatters them.
 */
package com.solranex;

/**
 * Final, with only the implicit public no-argument constructor; instances carry nothing. Listing
 * follows the character codes of the names, so mAbSlidingTabView and mTopll come before
 * main_homePageBtn because capital letters sort below lower-case ones.
 */
public final class IdRes {
    /**
     * about (0x00fe) and about_left (0x00ff) form a pair of consecutive values. cleandisc and
     * cleandisc_left continue with 0x0100 and 0x0101, and clean_right takes the next value,
     * 0x0102, despite its different stem.
     */
    public static final int about = 0x7f0b00fe;

    public static final int about_left = 0x7f0b00ff;

    /**
     * The abc_ fields are not one block. abc_ll 0x0116, abc_spell 0x0117, abc_small 0x0118 and
     * abc_pron 0x0119 run in a row, then ll_bf takes 0x011a before abc_audio at 0x011b. Grouping
     * by prefix therefore does not give a value range.
     */
    public static final int abc_audio = 0x7f0b011b;

    public static final int abc_ll = 0x7f0b0116;

    public static final int abc_pron = 0x7f0b0119;

    public static final int abc_small = 0x7f0b0118;

    public static final int abc_spell = 0x7f0b0117;

    /**
     * account_img (0x00a6), one (0x00a7), account_left (0x00a8) and account_right (0x00a9) begin a
     * long run. In it, most stems take three consecutive values in the order bare name, _left,
     * _right: birthday 0x00aa to 0x00ac, blood 0x00ad to 0x00af, location 0x00b0 to 0x00b2, tel
     * 0x00b3 to 0x00b5.
     */
    public static final int account_img = 0x7f0b00a6;

    public static final int account_left = 0x7f0b00a8;

    public static final int account_right = 0x7f0b00a9;

    public static final int action_bar = 0x7f0b003f;

    public static final int action_bar_activity_content = 0x7f0b0003;

    public static final int action_bar_container = 0x7f0b003e;

    public static final int action_bar_root = 0x7f0b003a;

    public static final int action_bar_spinner = 0x7f0b0002;

    public static final int action_bar_subtitle = 0x7f0b002d;

    public static final int action_bar_title = 0x7f0b002c;

    public static final int action_context_bar = 0x7f0b0040;

    public static final int action_menu_divider = 0x7f0b0005;

    public static final int action_menu_presenter = 0x7f0b0006;

    public static final int action_mode_bar = 0x7f0b003c;

    public static final int action_mode_bar_stub = 0x7f0b003b;

    public static final int action_mode_close_button = 0x7f0b002e;

    /**
     * action_settings holds 0x0144, the highest value here, directly after
     * xlistview_header_progressbar at 0x0143.
     */
    public static final int action_settings = 0x7f0b0144;

    public static final int activity_chooser_view_content = 0x7f0b002f;

    public static final int allcoures_dengji = 0x7f0b0120;

    public static final int allcourse_icon = 0x7f0b011f;

    public static final int allcoursetitlecn = 0x7f0b011d;

    public static final int allcoursetitleen = 0x7f0b011e;

    /**
     * always (0x0020), collapseActionView (0x0021), ifRoom (0x0022), never (0x0023) and withText
     * (0x0024) are five consecutive values that rise in the same order as their names.
     */
    public static final int always = 0x7f0b0020;

    public static final int ampm_hitspace = 0x7f0b0137;

    public static final int ampm_label = 0x7f0b0138;

    public static final int animator = 0x7f0b0010;

    public static final int audio_tv = 0x7f0b0121;

    public static final int audio_tv2 = 0x7f0b0122;

    public static final int back = 0x7f0b004e;

    public static final int banben = 0x7f0b0054;

    public static final int beginning = 0x7f0b0027;

    public static final int big_bg = 0x7f0b007f;

    public static final int birthday = 0x7f0b00aa;

    public static final int birthday_left = 0x7f0b00ab;

    public static final int birthday_right = 0x7f0b00ac;

    public static final int blood = 0x7f0b00ad;

    public static final int blood_left = 0x7f0b00ae;

    public static final int blood_right = 0x7f0b00af;

    public static final int bottom_LL = 0x7f0b0062;

    public static final int btn_refresh = 0x7f0b0072;

    public static final int cancel_button = 0x7f0b00ea;

    public static final int cardView = 0x7f0b011c;

    public static final int center_tv = 0x7f0b0068;

    public static final int center_view = 0x7f0b0131;

    public static final int change_bg = 0x7f0b00f5;

    public static final int check = 0x7f0b00f9;

    public static final int check_left = 0x7f0b00fa;

    public static final int check_right = 0x7f0b00fb;

    public static final int checkbox = 0x7f0b0037;

    public static final int cirimg = 0x7f0b010c;

    public static final int clean_right = 0x7f0b0102;

    public static final int cleandisc = 0x7f0b0100;

    public static final int cleandisc_left = 0x7f0b0101;

    public static final int collapseActionView = 0x7f0b0021;

    public static final int confirm_button = 0x7f0b00eb;

    public static final int content = 0x7f0b010d;

    public static final int content_text = 0x7f0b00e9;

    public static final int copyright = 0x7f0b0056;

    public static final int coursedetail_ll = 0x7f0b0060;

    public static final int coursedetail_refresh_btn = 0x7f0b0067;

    public static final int coursedetail_refresh_ll = 0x7f0b0066;

    public static final int custom_image = 0x7f0b00e0;

    public static final int date_picker_day = 0x7f0b000e;

    public static final int date_picker_header = 0x7f0b000a;

    public static final int date_picker_month = 0x7f0b000d;

    public static final int date_picker_month_and_day = 0x7f0b000c;

    public static final int date_picker_year = 0x7f0b000f;

    public static final int day_picker_selected_date_layout = 0x7f0b000b;

    public static final int decor_content_parent = 0x7f0b003d;

    public static final int default_activity_button = 0x7f0b0032;

    public static final int dialog = 0x7f0b0025;

    public static final int disableHome = 0x7f0b0019;

    public static final int done = 0x7f0b0009;

    public static final int dropdown = 0x7f0b0026;

    public static final int edit_query = 0x7f0b0041;

    /**
     * beginning (0x0027), end (0x0028) and middle (0x0029) are consecutive. highlight (0x002a) and
     * mini (0x002b) then close the run that began at x.
     */
    public static final int end = 0x7f0b0028;

    public static final int ensure_password_rl = 0x7f0b0098;

    public static final int error_frame = 0x7f0b00e1;

    public static final int error_x = 0x7f0b00e2;

    public static final int expand_activities_button = 0x7f0b0030;

    public static final int expanded_menu = 0x7f0b0036;

    public static final int fab = 0x7f0b006d;

    public static final int feedback = 0x7f0b00fc;

    public static final int feedback_content = 0x7f0b00f1;

    public static final int feedback_left = 0x7f0b00fd;

    public static final int feedback_submit = 0x7f0b00f2;

    public static final int four = 0x7f0b00c5;

    public static final int four1 = 0x7f0b00c8;

    /**
     * gender has no bare-name field. Instead, two takes 0x00b6 and gender_left and gender_right
     * follow at 0x00b7 and 0x00b8. Likewise three (0x00c2) comes before signature_left and
     * signature_right, and four (0x00c5) before intro_left and intro_right, so the bare, _left,
     * _right pattern does not hold here.
     */
    public static final int gender_left = 0x7f0b00b7;

    public static final int gender_right = 0x7f0b00b8;

    public static final int hahall = 0x7f0b0083;

    public static final int head_circle = 0x7f0b0084;

    public static final int header = 0x7f0b006f;

    public static final int header_logo = 0x7f0b0071;

    public static final int header_picture = 0x7f0b0070;

    public static final int highlight = 0x7f0b002a;

    /**
     * home holds 0x0000, the lowest value, and up is 0x0001. The values run on through
     * action_bar_spinner (0x0002) and split_action_bar (0x0004) to month_text_view at 0x0011.
     */
    public static final int home = 0x7f0b0000;

    public static final int homeAsUp = 0x7f0b001a;

    public static final int hour_space = 0x7f0b0132;

    public static final int hours = 0x7f0b0134;

    public static final int icon = 0x7f0b0034;

    public static final int id_area = 0x7f0b00f0;

    public static final int id_bottom_ly = 0x7f0b0129;

    public static final int id_choose_dir = 0x7f0b012a;

    public static final int id_city = 0x7f0b00ef;

    public static final int id_dir_item_count = 0x7f0b0115;

    public static final int id_dir_item_image = 0x7f0b0113;

    public static final int id_dir_item_name = 0x7f0b0114;

    public static final int id_gridView = 0x7f0b0128;

    public static final int id_indicator_one = 0x7f0b0063;

    public static final int id_indicator_three = 0x7f0b0065;

    public static final int id_indicator_two = 0x7f0b0064;

    public static final int id_item_image = 0x7f0b010a;

    public static final int id_item_select = 0x7f0b010b;

    public static final int id_list_dir = 0x7f0b0112;

    public static final int id_province = 0x7f0b00ee;

    public static final int id_top_ly = 0x7f0b0127;

    public static final int id_total_count = 0x7f0b012b;

    public static final int id_viewpager = 0x7f0b0061;

    public static final int ifRoom = 0x7f0b0022;

    public static final int ilogo = 0x7f0b0050;

    public static final int image = 0x7f0b0031;

    public static final int image0 = 0x7f0b0139;

    public static final int image1 = 0x7f0b013a;

    public static final int imageview = 0x7f0b012f;

    public static final int img_flag = 0x7f0b0082;

    public static final int img_play = 0x7f0b0107;

    public static final int intro_left = 0x7f0b00c6;

    public static final int intro_right = 0x7f0b00c7;

    public static final int intro_tv = 0x7f0b00f4;

    public static final int itemtitle = 0x7f0b007e;

    public static final int iv_content2left = 0x7f0b007d;

    /**
     * kouyu, tinli, yuedu and xiezuo each take three consecutive values from 0x00ca to 0x00d5.
     * They follow that order rather than alphabetical order, which would put xiezuo before yuedu.
     */
    public static final int kouyu = 0x7f0b00ca;

    public static final int kouyu_left = 0x7f0b00cb;

    public static final int kouyu_right = 0x7f0b00cc;

    public static final int lefttv = 0x7f0b012d;

    public static final int line = 0x7f0b00a0;

    public static final int line2 = 0x7f0b005e;

    public static final int link = 0x7f0b0055;

    public static final int list = 0x7f0b006b;

    public static final int listMode = 0x7f0b0016;

    public static final int list_background = 0x7f0b006a;

    public static final int list_item = 0x7f0b0033;

    public static final int listone = 0x7f0b00f3;

    public static final int listview = 0x7f0b006e;

    public static final int ll = 0x7f0b0053;

    public static final int ll_bf = 0x7f0b011a;

    public static final int ll_sc_bottom = 0x7f0b00dc;

    public static final int loading = 0x7f0b00df;

    public static final int location = 0x7f0b00b0;

    public static final int location_left = 0x7f0b00b1;

    public static final int location_right = 0x7f0b00b2;

    public static final int login = 0x7f0b007a;

    public static final int login_et = 0x7f0b0095;

    public static final int login_icon = 0x7f0b005d;

    public static final int login_ll = 0x7f0b0075;

    public static final int login_name = 0x7f0b00a1;

    public static final int login_name_left = 0x7f0b00a3;

    public static final int login_name_right = 0x7f0b00a4;

    public static final int login_pwd = 0x7f0b0078;

    public static final int login_user = 0x7f0b0076;

    public static final int mAbSlidingTabView = 0x7f0b0074;

    public static final int mTopll = 0x7f0b0059;

    public static final int main_homePageBtn = 0x7f0b005c;

    public static final int main_topBar = 0x7f0b005a;

    public static final int main_topBarBackFrame = 0x7f0b005b;

    /**
     * mask_right (0x00e4) has a lower value than mask_left (0x00e5). Both sit between
     * success_frame (0x00e3) and success_tick (0x00e6).
     */
    public static final int mask_left = 0x7f0b00e5;

    public static final int mask_right = 0x7f0b00e4;

    public static final int message = 0x7f0b010e;

    public static final int middle = 0x7f0b0029;

    public static final int mini = 0x7f0b002b;

    public static final int minutes = 0x7f0b0136;

    public static final int minutes_space = 0x7f0b0135;

    public static final int month_text_view = 0x7f0b0011;

    public static final int moren_gv = 0x7f0b007c;

    public static final int moren_left = 0x7f0b008c;

    public static final int moren_rl = 0x7f0b008b;

    /**
     * positiveButton (0x010f), neutralButton (0x0110) and negativeButton (0x0111) are consecutive.
     * They follow cirimg, content and message at 0x010c to 0x010e.
     */
    public static final int negativeButton = 0x7f0b0111;

    public static final int neutralButton = 0x7f0b0110;

    public static final int never = 0x7f0b0023;

    public static final int nickname_et = 0x7f0b009b;

    public static final int nickname_rl = 0x7f0b009a;

    public static final int none = 0x7f0b001b;

    public static final int normal = 0x7f0b0017;

    public static final int one = 0x7f0b00a7;

    public static final int other = 0x7f0b00d9;

    public static final int other_left = 0x7f0b00da;

    public static final int other_right = 0x7f0b00db;

    public static final int overlay = 0x7f0b0069;

    public static final int password2_et = 0x7f0b0099;

    /**
     * zhanghao_rl (0x0094) is followed by login_et (0x0095). After that, password_rl (0x0096)
     * pairs with password_et (0x0097), ensure_password_rl (0x0098) with password2_et (0x0099), and
     * nickname_rl (0x009a) with nickname_et (0x009b), so each _rl name is followed by an _et name.
     */
    public static final int password_et = 0x7f0b0097;

    public static final int password_rl = 0x7f0b0096;

    /**
     * The phoneMyAccount fields are split into two groups. The layout and mail style fields take
     * 0x008e to 0x0092. phoneMyAccountRegistSubmitBtn, phoneMyAccountRegister and
     * phoneMyAccountWarning take 0x009c, 0x009d and 0x009e, with the password and nickname fields
     * in between.
     */
    public static final int phoneMyAccountRegistSubmitBtn = 0x7f0b009c;

    public static final int phoneMyAccountRegister = 0x7f0b009d;

    public static final int phoneMyAccountRegisterLayout = 0x7f0b008e;

    public static final int phoneMyAccountRegisterLineLeftHalf = 0x7f0b0092;

    public static final int phoneMyAccountRegisterMailStyle = 0x7f0b008f;

    public static final int phoneMyAccountRegisterMailStyleImage = 0x7f0b0090;

    public static final int phoneMyAccountRegisterMailStyleText = 0x7f0b0091;

    public static final int phoneMyAccountWarning = 0x7f0b009e;

    public static final int positiveButton = 0x7f0b010f;

    public static final int progress = 0x7f0b012c;

    public static final int progress_circular = 0x7f0b0007;

    public static final int progress_horizontal = 0x7f0b0008;

    public static final int pwd_ll = 0x7f0b0077;

    /**
     * qq, weixin and weibo take 0x00b9 to 0x00c1 in that order, three values each.
     */
    public static final int qq = 0x7f0b00b9;

    public static final int qq_left = 0x7f0b00ba;

    public static final int qq_right = 0x7f0b00bb;

    public static final int radio = 0x7f0b0039;

    public static final int realtabcontent = 0x7f0b005f;

    public static final int regist = 0x7f0b0079;

    public static final int register_singleline = 0x7f0b0093;

    public static final int righttv = 0x7f0b012e;

    public static final int sc = 0x7f0b009f;

    public static final int sc1 = 0x7f0b00c9;

    public static final int scroll_view = 0x7f0b0080;

    public static final int searchC = 0x7f0b00ec;

    public static final int search_Others = 0x7f0b00ed;

    /**
     * The search_ fields run from search_bar at 0x0042 to search_voice_btn at 0x004c as a single
     * block. Within it, submit_area (0x004a) sits between search_close_btn (0x0049) and
     * search_go_btn (0x004b). searchC and search_Others lie elsewhere, at 0x00ec and 0x00ed.
     */
    public static final int search_badge = 0x7f0b0043;

    public static final int search_bar = 0x7f0b0042;

    public static final int search_button = 0x7f0b0044;

    public static final int search_close_btn = 0x7f0b0049;

    public static final int search_edit_frame = 0x7f0b0045;

    public static final int search_go_btn = 0x7f0b004b;

    public static final int search_mag_icon = 0x7f0b0046;

    public static final int search_plate = 0x7f0b0047;

    public static final int search_src_text = 0x7f0b0048;

    public static final int search_voice_btn = 0x7f0b004c;

    public static final int selectphoto_rl = 0x7f0b0089;

    public static final int senior_tv_duraiton = 0x7f0b0124;

    public static final int senior_tv_ispublic = 0x7f0b0126;

    public static final int senior_tv_title = 0x7f0b0123;

    public static final int senior_tv_titlecn = 0x7f0b0125;

    public static final int separator = 0x7f0b0133;

    public static final int shortcut = 0x7f0b0038;

    public static final int showCustom = 0x7f0b001c;

    public static final int showHome = 0x7f0b001d;

    public static final int showTitle = 0x7f0b001e;

    public static final int signature_left = 0x7f0b00c3;

    public static final int signature_right = 0x7f0b00c4;

    public static final int signature_tv = 0x7f0b0086;

    public static final int simpleline = 0x7f0b0073;

    public static final int split_action_bar = 0x7f0b0004;

    public static final int src_pic = 0x7f0b0058;

    public static final int submit_area = 0x7f0b004a;

    public static final int success_frame = 0x7f0b00e3;

    public static final int success_tick = 0x7f0b00e6;

    public static final int sure = 0x7f0b0057;

    public static final int tabMode = 0x7f0b0018;

    public static final int takephoto_rl = 0x7f0b0087;

    /**
     * tclg and tclg_left (0x0103, 0x0104) and tuichu and tuichu_left (0x0105, 0x0106) are pairs
     * with no _right partner. The same holds for about, feedback (0x00fc, 0x00fd) and tuijian
     * (0x00f7, 0x00f8).
     */
    public static final int tclg = 0x7f0b0103;

    public static final int tclg_left = 0x7f0b0104;

    public static final int tel = 0x7f0b00b3;

    public static final int tel_left = 0x7f0b00b4;

    public static final int tel_right = 0x7f0b00b5;

    public static final int text_listview = 0x7f0b0109;

    public static final int textview = 0x7f0b0130;

    public static final int three = 0x7f0b00c2;

    public static final int tijiao_tv = 0x7f0b008d;

    public static final int tinli = 0x7f0b00cd;

    public static final int tinli_left = 0x7f0b00ce;

    public static final int tinli_right = 0x7f0b00cf;

    public static final int title = 0x7f0b0035;

    public static final int title_ll = 0x7f0b004d;

    public static final int title_text = 0x7f0b00e8;

    public static final int toolbarhaha = 0x7f0b006c;

    public static final int tt = 0x7f0b0052;

    public static final int tuichu = 0x7f0b0105;

    public static final int tuichu_left = 0x7f0b0106;

    public static final int tuijian = 0x7f0b00f7;

    public static final int tuijian_left = 0x7f0b00f8;

    public static final int tv_paihang_date = 0x7f0b00de;

    public static final int tv_tk_letter = 0x7f0b00dd;

    public static final int tv_weather_city = 0x7f0b004f;

    public static final int two = 0x7f0b00b6;

    public static final int tx = 0x7f0b00a2;

    public static final int tx_left = 0x7f0b00a5;

    public static final int up = 0x7f0b0001;

    public static final int useLogo = 0x7f0b001f;

    public static final int user_divider_layout = 0x7f0b0085;

    public static final int username = 0x7f0b0081;

    public static final int version = 0x7f0b0051;

    public static final int vertical_pb = 0x7f0b0108;

    public static final int warning_frame = 0x7f0b00e7;

    public static final int weibo = 0x7f0b00bf;

    public static final int weibo_left = 0x7f0b00c0;

    public static final int weibo_right = 0x7f0b00c1;

    public static final int weixin = 0x7f0b00bc;

    public static final int weixin_left = 0x7f0b00bd;

    public static final int weixin_right = 0x7f0b00be;

    public static final int welcome_center_img = 0x7f0b007b;

    public static final int withText = 0x7f0b0024;

    public static final int wrap_content = 0x7f0b0015;

    /**
     * x, y and z take 0x0012, 0x0013 and 0x0014, directly after month_text_view (0x0011) and
     * before wrap_content (0x0015).
     */
    public static final int x = 0x7f0b0012;

    public static final int xiezuo = 0x7f0b00d3;

    public static final int xiezuo_left = 0x7f0b00d4;

    public static final int xiezuo_right = 0x7f0b00d5;

    /**
     * The xlistview footer fields take 0x013b to 0x013d and the header fields 0x013e to 0x0143,
     * but not in name order. header_text is 0x013f, header_hint_textview 0x0140, header_time
     * 0x0141, header_arrow 0x0142 and header_progressbar 0x0143.
     */
    public static final int xlistview_footer_content = 0x7f0b013b;

    public static final int xlistview_footer_hint_textview = 0x7f0b013d;

    public static final int xlistview_footer_progressbar = 0x7f0b013c;

    public static final int xlistview_header_arrow = 0x7f0b0142;

    public static final int xlistview_header_content = 0x7f0b013e;

    public static final int xlistview_header_hint_textview = 0x7f0b0140;

    public static final int xlistview_header_progressbar = 0x7f0b0143;

    public static final int xlistview_header_text = 0x7f0b013f;

    public static final int xlistview_header_time = 0x7f0b0141;

    public static final int y = 0x7f0b0013;

    public static final int yuedu = 0x7f0b00d0;

    public static final int yuedu_left = 0x7f0b00d1;

    public static final int yuedu_right = 0x7f0b00d2;

    public static final int z = 0x7f0b0014;

    public static final int zh_left = 0x7f0b0088;

    public static final int zhanghao_rl = 0x7f0b0094;

    public static final int zl = 0x7f0b00f6;

    public static final int zl_left = 0x7f0b008a;

    /**
     * zonghe (0x00d6 to 0x00d8) and other (0x00d9 to 0x00db) end the bare, _left, _right run that
     * began with birthday. ll_sc_bottom takes the next value, 0x00dc.
     */
    public static final int zonghe = 0x7f0b00d6;

    public static final int zonghe_left = 0x7f0b00d7;

    public static final int zonghe_right = 0x7f0b00d8;
}
