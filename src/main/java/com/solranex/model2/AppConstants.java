/*
 * Holds the preference file name and keys, message codes and server addresses used across the app.
 * It also has three mutable static slots for the storage object and the two DAOs. Those slots stay
 * null until the Application's onCreate fills them, so code that reads them must run after
 * start-up.
 */
package com.solranex.model2;

import com.ab.db.storage.AbSqliteStorage;
import com.solranex.dao.CourseDao;
import com.solranex.dao.UserSessionDao;

public class AppConstants {
	public static final String APP_TAG = "ETK";
	/**
	 * Every key below names an entry in this one private preferences file. Hualinfor reads the
	 * login keys, and CrashHandler reads the login flag and the user id.
	 */
	public static final String PREFS_NAME = "hualin_solranex";
	public static final String KEY_USER_ID = "userid";
	public static final String KEY_LOGIN_NAME = "loginname";
	public static final String KEY_LOGIN_PWD = "loginpwd";
	public static final String KEY_USER_NAME = "username";
	public static final String KEY_IS_FIRST = "isfirst";
	public static final String KEY_IS_REMEMBER = "isremember";
	public static final String KEY_IS_AUTO_LOGIN = "isautologin";
	public static final String KEY_IS_LOGIN = "islogin";
	public static final String KEY_IS_UPLOADED = "isuploaded";
	public static final String KEY_AVATAR = "avatar";
	public static final String KEY_BACKGROUND = "background";
	public static final String KEY_SIGNATURE = "signature";
	public static final String KEY_ALL_TITLE = "all_title";
	public static final String KEY_ALL_TITLE_CN = "all_titlecn";
	public static final String KEY_ALL_LANG = "all_lang";
	public static final String KEY_ALL_NUMBER = "all_number";
	public static final String KEY_ALL_LEVEL = "all_level";
	public static final String KEY_ALL_TYPE = "all_type";
	public static final String KEY_ALL_PICTURE = "all_picture";

	/**
	 * Assigned in Hualinfor.initStorageAndServices and null before that.
	 */
	public static AbSqliteStorage DB_STORAGE = null;
	public static final int CODE_110 = 110;
	public static final int MSG_NEW_VERSION = 111;
	public static final int MSG_NO_NEW_VERSION = 112;

	public static final boolean RELEASE_BUILD = true;
	/**
	 * Most endpoint addresses below append to this base a path that starts with a slash.
	 */
	public static final String BASE_URL = "http://www.course-portal.example";
	public static final String INSTALL_URL = BASE_URL + "/apps/install";
	public static final String REGISTER_URL = BASE_URL + "/site/aregister";
	public static final String LOGIN_URL = BASE_URL + "/site/alogin";
	public static final String AVATAR_URL = BASE_URL + "/uploads/avatar/";
	public static final String COURSE_LIST_URL = BASE_URL + "/course/alist";
	public static final String COURSE_ABC_URL = BASE_URL + "/course/abc";
	public static final String COURSE_LESSON_URL = BASE_URL + "/course/alesson";
	public static final String LESSON_VIEW_URL = BASE_URL + "/lesson/aview";
	public static final String BG_UPDATE_URL = BASE_URL + "/comm/bg_update";
	/**
	 * Ends with a slash, so anything appended to it, such as the image paths in AvatarAdapter,
	 * must not start with one; SITE_URL is the same address without the trailing slash.
	 */
	public static final String SITE_ROOT = "http://learning-site.example/";
	public static final String AVATARS_URL = BASE_URL + "/set/aavatars";
	public static final String INFO_VIEW_URL = BASE_URL + "/set/ainfo_view";
	/**
	 * Built on SITE_ROOT, so its path is written without a leading slash.
	 */
	public static final String SITE_BG_UPDATE_URL = SITE_ROOT + "comm/bg_update";
	public static final String SITE_URL = "http://learning-site.example";
	public static final String UPLOADED_AVATAR_URL = SITE_URL + "/uploads/avatar/";
	public static final String SITE_BGS_URL = SITE_URL + "/comm/bgs";
	public static final String INFO_URL = BASE_URL + "/set/ainfo";
	public static final String FRENCH_VIEW_URL = SITE_URL + "/account/afrench_view";
	/**
	 * CrashHandler posts its crash reports to this address.
	 */
	public static final String FEEDBACK_URL = SITE_URL + "/feedback/new";
	/**
	 * Only a relative path with no host part, unlike the full addresses around it.
	 */
	public static final String VERSION_PATH = "apps/version";
	public static final String LOG_URL = SITE_URL + "/log/new";
	/**
	 * Set in Hualinfor.initStorageAndServices along with courseDao and null until then.
	 */
	public static UserSessionDao userSessionDao = null;
	public static CourseDao courseDao = null;
}
