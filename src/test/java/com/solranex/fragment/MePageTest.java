/*
 * Hosts FragmentPage_Three in a bare FragmentActivity. One test checks that its rows and labels
 * follow the login state in the hualin_solranex preferences; the other covers the version check.
 * click() performs a click, runs the main looper so posted work finishes, then takes the next
 * activity the host started, which is null when it started none. The update test sets the
 * stub.version.code and stub.version.name system properties before each check and clears them,
 * along with any fault, in finally, so other tests do not inherit them.
 */
package com.solranex.fragment;

import static com.solranex.ServerReplies.fault;
import static com.solranex.ServerReplies.grantPermissions;
import static com.solranex.ServerReplies.loginFreshAccount;
import static com.solranex.ServerReplies.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.solranex.R;
import com.solranex.activity.AboutActivity;
import com.solranex.activity.FeedBackActivity;
import com.solranex.activity.LoginActivity;
import com.solranex.activity.PersonalbgActivity;
import com.solranex.activity.UserInfoActivity;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MePageTest {
	private FragmentActivity host;
	private FragmentPage_Three page;
	private SharedPreferences prefs;

	@Before
	public void setUp() throws Exception {
		grantPermissions();
		// Opened here so the assertions can read the login fields the page changes on logout.
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("hualin_solranex", Context.MODE_PRIVATE);
	}

	private void open() {
		host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		page = new FragmentPage_Three();
		// commitNow attaches the fragment synchronously, so its view exists before open() returns.
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
	}

	private Intent click(int id) {
		page.getView().findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
		// getNextStartedActivity removes the intent it returns, so each started activity can be
		// read only once, in start order.
		return shadowOf(host).getNextStartedActivity();
	}

	private String text(int id) {
		return ((TextView) page.getView().findViewById(id)).getText().toString();
	}

	private static String target(Intent intent) {
		return intent.getComponent().getClassName();
	}

	@Test
	public void mePageFollowsLoginState() throws Exception {
		// Login runs before open(), so the page is created already logged in.
		loginFreshAccount("Ann", "hello");
		open();
		assertEquals("Ann", text(R.id.username));
		assertEquals("hello", text(R.id.signature_tv));
		assertEquals(UserInfoActivity.class.getName(), target(click(R.id.zl)));
		assertEquals(UserInfoActivity.class.getName(), target(click(R.id.head_circle)));
		Intent bg = click(R.id.change_bg);
		assertEquals(PersonalbgActivity.class.getName(), target(bg));
		// The background screen gets the stored avatar, name and signature as the head, nicheng
		// and qianming extras.
		assertEquals(prefs.getString("avatar", null), bg.getStringExtra("head"));
		assertEquals("Ann", bg.getStringExtra("nicheng"));
		assertEquals("hello", bg.getStringExtra("qianming"));
		assertEquals(FeedBackActivity.class.getName(), target(click(R.id.feedback)));
		assertEquals(AboutActivity.class.getName(), target(click(R.id.about)));
		click(R.id.cleandisc);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已清除缓存"));
		// The tuijian row is expected to start a chooser that wraps an ACTION_SEND intent.
		Intent chooser = click(R.id.tuijian);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

		click(R.id.tclg);
		// Logging out through tclg must set islogin to false; remove userid, username and
		// signature; reset both labels; and send the login UPDATE broadcast.
		assertFalse(prefs.getBoolean("islogin", true));
		assertFalse(prefs.contains("userid") || prefs.contains("username") || prefs.contains("signature"));
		assertEquals("点击头像登录", text(R.id.username));
		assertEquals("", text(R.id.signature_tv));
		boolean sent = false;
		for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents())
			sent |= "solranex.action.login.UPDATE_ACTION".equals(i.getAction());
		assertTrue(sent);
		// Once logged out, the zl, head_circle and change_bg rows all lead to LoginActivity.
		assertEquals(LoginActivity.class.getName(), target(click(R.id.zl)));
		assertEquals(LoginActivity.class.getName(), target(click(R.id.head_circle)));
		assertEquals(LoginActivity.class.getName(), target(click(R.id.change_bg)));
		click(R.id.tuichu);
		// tuichu must finish the host activity.
		assertTrue(host.isFinishing());
	}

	@Test
	public void updateCheckWithNewerAndEqualServerVersion() throws Exception {
		open();
		try {
			// With code 2 and name 2.0 a prompt is expected: a dialog other than progressDialog,
			// whose message contains 2.0 and whose positive button opens the market page for
			// com.solranex.
			System.setProperty("stub.version.code", "2");
			System.setProperty("stub.version.name", "2.0");
			click(R.id.check);
			// The latest dialog changing away from progressDialog is the sign that the reply
			// arrived and a prompt replaced it.
			waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != page.progressDialog);
			AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(prompt.isShowing());
			assertTrue(shadowOf(prompt).getMessage().toString().contains("2.0"));
			prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			ShadowLooper.idleMainLooper();
			Intent store = shadowOf(host).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, store.getAction());
			assertEquals("market://details?id=com.solranex", store.getDataString());

			// With code 1 and name 1.0 no prompt is expected, only the up-to-date toast, so
			// progressDialog stays the latest dialog.
			System.setProperty("stub.version.code", "1");
			System.setProperty("stub.version.name", "1.0");
			click(R.id.check);
			waitUntil(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
			assertEquals(page.progressDialog, ShadowAlertDialog.getLatestAlertDialog());

			// A reply of [] is expected to be rejected as bad data, with progressDialog dismissed.
			fault("[]");
			click(R.id.check);
			waitUntil(() -> "服务器返回数据异常".equals(ShadowToast.getTextOfLatestToast()));
			assertFalse(page.progressDialog.isShowing());
		} finally {
			fault(null);
			System.clearProperty("stub.version.code");
			System.clearProperty("stub.version.name");
		}
	}
}
