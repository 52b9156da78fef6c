/*
 * Robolectric tests for app start and the home screens. They cover the application's onCreate
 * (user info from prefs, crash handler, database tables), the splash's one-time install report,
 * the home pager with its version check, login icon, avatar refresh and double back to exit, and
 * the tab home. splashToHome bundles the splash checks shared by the install tests. DeviceTabHost
 * replaces Robolectric's TabHost shadow for the tab test only.
 */
package com.solranex.activity;

import static com.solranex.ServerReplies.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TabHost;

import com.solranex.R;
import com.solranex.application.CrashHandler;
import com.solranex.application.Hualinfor;
import com.solranex.fragment.FragmentPage_One;
import com.solranex.fragment.FragmentPage_Three;
import com.solranex.fragment.PlaceholderFragment;
import com.solranex.g.ScreenUtil;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowTabHost.ShadowTabSpec;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	private Hualinfor app;

	@Before
	public void setUp() throws Exception {
		grantPermissions();
		app = (Hualinfor) RuntimeEnvironment.getApplication();
	}

	private SharedPreferences prefs() {
		return app.getSharedPreferences("hualin_solranex", Context.MODE_PRIVATE);
	}

	private static void assertOpens(Activity from, Class<?> target) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull(intent);
		assertEquals(target.getName(), intent.getComponent().getClassName());
	}

	/**
	 * installs is the total /apps/install count to wait for, and 0 means no report is expected, so
	 * none is awaited. The 2-second idle runs the splash's delayed switch to the home screen.
	 */
	private SplashActivity splashToHome(int installs) throws Exception {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		if (installs > 0)
			waitForRequests("/apps/install", installs);
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals(View.GONE, splash.welcome_img.getVisibility());
		assertOpens(splash, Solranex2Activity.class);
		assertTrue(splash.isFinishing());
		return splash;
	}

	@Test
	public void startLoadsLoginReportsInstallAndOpensHome() throws Exception {
		prefs().edit().putString("userid", "7").putString("loginname", "a@mail.example").putString("username", "nick").commit();
		// onCreate is run again after seeding the prefs, because the user info it reads from them
		// was loaded when the app first started.
		app.onCreate();
		assertEquals("7", app.userInfo.getUserId());
		assertEquals("a@mail.example", app.userInfo.getLoginName());
		assertEquals("nick", app.userInfo.getUserName());
		assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
		// The database is opened read-only to check that both tables exist. The count of 2
		// requires each of the two names.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("solranex_info.db").getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
		Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name IN (?, ?)",
				new String[] {"UserSession", "CourseInfo"});
		assertEquals(2, tables.getCount());
		tables.close();
		db.close();

		int installs = received("/apps/install").size();
		splashToHome(installs + 1);
		assertEquals("ETK", last("/apps/install").get("type"));
		assertEquals("true", last("/apps/install").get("_https"));
		assertTrue(prefs().getBoolean("isuploaded", false));

		// This later launch opens home without the 2-second idle, and the pause confirms that no
		// second install report is sent once isuploaded is true.
		SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertOpens(later, Solranex2Activity.class);
		assertTrue(later.isFinishing());
		Thread.sleep(300);
		assertEquals(installs + 1, received("/apps/install").size());
	}

	@Test
	public void installReportIsMadeOnlyOnceItIsStored() throws Exception {
		int installs = received("/apps/install").size();
		// Each failure mode with its expected toast. After each one, isuploaded stays false, so
		// the next start must report again, which is why installs is incremented.
		String[][] failures = {{"down", "网络连接失败，请检查网络"}, {"", "服务器返回数据异常"}};
		for (String[] failure : failures) {
			fault(failure[0]);
			try {
				splashToHome(++installs);
			} finally {
				fault(null);
			}
			assertEquals(failure[1], ShadowToast.getTextOfLatestToast());
			assertFalse(prefs().getBoolean("isuploaded", false));
			// Each further splashToHome run is preceded by setting startupState to 1. The later
			// launch in the previous test, made without that reset, opened home without idling the
			// looper.
			app.startupState = 1;
		}
		splashToHome(++installs);
		assertTrue(prefs().getBoolean("isuploaded", false));
		app.startupState = 1;
		// After a successful report, a further start makes no request. The pause then confirms
		// that the count has not grown.
		splashToHome(0);
		Thread.sleep(300);
		assertEquals(installs, received("/apps/install").size());
	}

	@Test
	public void homeHoldsPagesChecksVersionOpensLoginAndLeavesOnSecondBack() throws Exception {
		int versions = received("/apps/version").size();
		Solranex2Activity home = Robolectric.buildActivity(Solranex2Activity.class).setup().get();
		PagerAdapter pages = ((ViewPager) home.findViewById(R.id.id_viewpager)).getAdapter();
		assertEquals(2, pages.getCount());
		assertTrue(home.fragments.get(0) instanceof FragmentPage_One);
		assertTrue(home.fragments.get(1) instanceof FragmentPage_Three);
		assertEquals(View.VISIBLE, home.indicatorOne.getVisibility());
		assertEquals(View.GONE, home.indicatorTwo.getVisibility());
		waitForRequests("/apps/version", versions + 1);
		assertEquals("ETK", last("/apps/version").get("type"));

		// Without islogin, the login icon opens the login screen. With islogin set, it opens the
		// profile.
		home.loginIcon.performClick();
		assertOpens(home, LoginActivity.class);
		// The nanoTime file name makes the avatar path unique, so one request to it can only come
		// from this broadcast's refresh.
		String avatar = "/uploads/avatar/t" + System.nanoTime() + ".png";
		prefs().edit().putBoolean("islogin", true).putString("avatar", "http://media.example" + avatar).commit();
		home.loginIcon.performClick();
		assertOpens(home, UserInfoActivity.class);
		home.sendBroadcast(new Intent("solranex.action.login.UPDATE_ACTION"));
		waitForRequests(avatar, 1);

		// lastBackTime is static, so it is zeroed to make the first back press count as a first
		// press whatever ran before. The second press then finishes the screen.
		ReflectionHelpers.setStaticField(ScreenUtil.class, "lastBackTime", 0L);
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(home.isFinishing());
	}

	/**
	 * ProgressDialog extends AlertDialog, so it is excluded to find only the update prompt. The
	 * first showing match is returned, or null if none is showing.
	 */
	private static AlertDialog updatePrompt() {
		for (Dialog dialog : ShadowDialog.getShownDialogs())
			if (dialog instanceof AlertDialog && !(dialog instanceof ProgressDialog) && dialog.isShowing())
				return (AlertDialog) dialog;
		return null;
	}

	@Test
	public void versionCheckAtStartPromptsOnlyForNewerVersion() throws Exception {
		int versions = received("/apps/version").size();
		Robolectric.buildActivity(Solranex2Activity.class).setup();
		waitForRequests("/apps/version", versions + 1);
		// The pause and idle give the version reply time to be handled, so a missing prompt really
		// means none was shown.
		Thread.sleep(300);
		ShadowLooper.idleMainLooper();
		assertNull(updatePrompt());

		// The test expects these properties to make the version reply newer, so a prompt naming
		// 2.0 appears. They are cleared in finally so other tests get the default reply.
		System.setProperty("stub.version.code", "2");
		System.setProperty("stub.version.name", "2.0");
		try {
			final Solranex2Activity home = Robolectric.buildActivity(Solranex2Activity.class).setup().get();
			waitUntil(() -> updatePrompt() != null);
			AlertDialog prompt = updatePrompt();
			assertTrue(shadowOf(prompt).getMessage().toString().contains("新版本 2.0"));
			prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			ShadowLooper.idleMainLooper();
			Intent store = shadowOf(home).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, store.getAction());
			// Confirming the prompt opens the app's store page through a market URI.
			assertEquals("market://details?id=com.solranex", store.getDataString());
		} finally {
			System.clearProperty("stub.version.code");
			System.clearProperty("stub.version.name");
		}
	}

	/** As on a device, each tab's indicator goes into the TabWidget. */
	@Implements(TabHost.class)
	public static class DeviceTabHost extends ShadowTabHost {
		/**
		 * Robolectric's shadow for TabHost is given the real host here, so the indicator view can
		 * be moved within it.
		 */
		@RealObject
		private TabHost host;

		@Override
		@Implementation
		protected void addTab(TabHost.TabSpec spec) {
			// After the default addTab, the indicator view is moved from the host to its
			// TabWidget. The view is detached first, because a view can have only one parent.
			super.addTab(spec);
			View indicator = ((ShadowTabSpec) Shadow.extract(spec)).getIndicatorAsView();
			host.removeView(indicator);
			host.getTabWidget().addView(indicator);
		}
	}

	@Test
	@Config(shadows = DeviceTabHost.class)
	public void tabHomeHoldsThreeTabs() {
		// Each of the three tab tags must be registered, and each tab's fragment is only added
		// after the looper idles.
		SolranexActivity tabs = Robolectric.buildActivity(SolranexActivity.class).setup().get();
		FragmentTabHost host = (FragmentTabHost) tabs.findViewById(android.R.id.tabhost);
		for (String tag : new String[] {"e课堂", "外语吧", "我"})
			assertNotNull(shadowOf(host).getSpecByTag(tag));
		ShadowLooper.idleMainLooper();
		assertTrue(tabs.getSupportFragmentManager().findFragmentByTag("e课堂") instanceof FragmentPage_One);
		// Switching tabs is expected to add the second tab's PlaceholderFragment under its tag.
		host.setCurrentTabByTag("外语吧");
		ShadowLooper.idleMainLooper();
		assertTrue(tabs.getSupportFragmentManager().findFragmentByTag("外语吧") instanceof PlaceholderFragment);
	}
}
