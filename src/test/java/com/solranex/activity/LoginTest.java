/*
 * Robolectric tests for the register and login screens, run against the stub server that the
 * statically imported ServerReplies helpers count and inspect. register fills the four register
 * fields, clicks, waits for either a post or a toast, and returns that toast. newAccount and login
 * build on it, and ProfileTest reuses both to get a logged-in account. The tests cover the login
 * prefs and close, the login failure toasts for each fault mode, the register replies, and local
 * validation order together with the per-field text watchers.
 */
package com.solranex.activity;

import static com.solranex.ServerReplies.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.solranex.R;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	@Before
	public void setUp() throws Exception {
		grantPermissions();
	}

	@After
	public void tearDown() {
		// Each test that sets a fault mode is cleared here, so later tests get normal replies
		// again.
		fault(null);
	}

	/**
	 * Returns the latest toast after one register attempt and resets it. Local validation failures
	 * show a toast without posting, so the wait must end on either signal. The reset matters
	 * because the next call's wait treats any non-null toast as done.
	 */
	static String register(RegisterActivity a, String email, String pwd, String confirm, String nick) throws Exception {
		int before = received("/site/aregister").size();
		a.login_et.setText(email);
		a.pwd_et.setText(pwd);
		a.pwd2_et.setText(confirm);
		a.nickname_et.setText(nick);
		a.register_tv.performClick();
		// The count taken before the click is needed here, because requests from earlier tests
		// stay in received().
		waitUntil(() -> received("/site/aregister").size() > before || ShadowToast.getTextOfLatestToast() != null);
		if (received("/site/aregister").size() > before)
			waitForRequests("/site/aregister", before + 1);
		String toast = ShadowToast.getTextOfLatestToast();
		ShadowToast.reset();
		return toast;
	}

	/** Registers a fresh account through the register screen; returns its email. */
	static String newAccount(String pwd) throws Exception {
		// System.nanoTime keeps each email unique across runs, so the stub server never answers
		// with its already-registered reply.
		String email = "u" + System.nanoTime() + "@mail.example";
		RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		// The nickname is "nick_" plus nanoTime % 100000, at most five digits, for example
		// "nick_4321". A failed registration stops the caller's test here.
		assertEquals("注册成功", register(a, email, pwd, pwd, "nick_" + (System.nanoTime() % 100000)));
		return email;
	}

	/**
	 * Opens a new login screen, submits the credentials and returns once one more /site/alogin
	 * request has arrived. The screen is returned so callers can check its toast, prefs and
	 * finishing state.
	 */
	static LoginActivity login(String email, String pwd) throws Exception {
		LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
		a.loginEditText.setText(email);
		a.loginPwd.setText(pwd);
		int before = received("/site/alogin").size();
		a.login_btn.performClick();
		waitForRequests("/site/alogin", before + 1);
		return a;
	}

	@Test
	public void loginSavesTheAccountAndCloses() throws Exception {
		String email = newAccount("abc123");
		LoginActivity a = login(email, "abc123");
		Map<String, String> sent = last("/site/alogin");
		assertEquals(email, sent.get("email"));
		assertEquals("abc123", sent.get("password"));
		// The request is expected to carry _host alongside the form fields.
		assertEquals("www.course-app.example", sent.get("_host"));
		SharedPreferences p = a.getSharedPreferences("hualin_solranex", Context.MODE_PRIVATE);
		assertFalse(p.getString("userid", "").isEmpty());
		assertEquals(email, p.getString("loginname", ""));
		assertTrue(p.getString("username", "").startsWith("nick_"));
		// The avatar pref is expected to be the upload folder URL with no file name, because a
		// fresh account has no avatar yet.
		assertEquals("http://media.example/uploads/avatar/", p.getString("avatar", null));
		assertEquals("http://media.example", p.getString("background", null));
		assertEquals("", p.getString("signature", null));
		assertTrue(p.getBoolean("islogin", false));
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		assertTrue(a.isFinishing());

		// A second login screen checks the register button, which should only start
		// RegisterActivity.
		LoginActivity b = Robolectric.buildActivity(LoginActivity.class).setup().get();
		b.register_btn.performClick();
		assertEquals(RegisterActivity.class.getName(),
				shadowOf(b).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void loginFailingReplies() throws Exception {
		String email = newAccount("abc123");
		// Each row holds the fault mode, the password and the expected toast. A null fault with a
		// wrong password gives the credentials error, "" gives the malformed-data toast and "down"
		// the network toast.
		String[][] cases = {{null, "wrong1", "登录失败，邮箱或密码错误"}, {"", "abc123", "服务器返回数据异常"},
				{"down", "abc123", "网络连接失败，请检查网络"}};
		for (String[] c : cases) {
			fault(c[0]);
			LoginActivity a = login(email, c[1]);
			assertEquals(c[2], ShadowToast.getTextOfLatestToast());
			// On every failure the screen stays open and islogin stays false. newAccount never
			// logs in, so nothing else sets it.
			assertFalse(a.isFinishing());
			assertFalse(a.getSharedPreferences("hualin_solranex", Context.MODE_PRIVATE).getBoolean("islogin", false));
		}
	}

	@Test
	public void registerPostsAndAnswers() throws Exception {
		RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		String email = "u" + System.nanoTime() + "@mail.example";
		assertEquals("注册成功", register(a, email, "abc123", "abc123", "小明_a1"));
		Map<String, String> sent = last("/site/aregister");
		assertEquals(email, sent.get("email"));
		assertEquals("abc123", sent.get("password"));
		assertEquals("小明_a1", sent.get("username"));
		assertEquals("A", sent.get("source"));
		assertEquals("true", sent.get("_https"));
		// Registering the same email a second time must yield the duplicate-email toast.
		assertEquals("该邮箱已被注册", register(a, email, "abc123", "abc123", "小明_a1"));
		fault("");
		// The "x" and "y" prefixes give new emails, so these two toasts come from the fault mode
		// and not from a duplicate.
		assertEquals("服务器返回数据异常", register(a, "x" + email, "abc123", "abc123", "abc"));
		fault("down");
		assertEquals("网络连接失败，请检查网络", register(a, "y" + email, "abc123", "abc123", "abc"));

		a.warning_tv.performClick();
		assertEquals("注册条款", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		// The terms dialog is expected to state the 6 to 16 character password range that the
		// validation cases below enforce.
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("6到16位"));
		a.back.performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void registerChecksInOrderAndWatchers() throws Exception {
		RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		// Rows are email, password, confirm, nickname and expected toast, and they fix the check
		// order. Row 2 has an invalid email but an empty confirm and still gets the incomplete
		// toast, so completeness is checked before any format check. Row 5's 17-character password
		// fails the 16 limit, and row 9's nickname has 25 characters.
		String[][] cases = {
				{"", "abc123", "abc123", "abc", "您还未填写完整"},
				{"bad@", "ab", "", "a", "您还未填写完整"},
				{"bad@", "ab", "x", "a", "邮箱格式错误~,请先确认"},
				{"a@mail.example", "ab!", "x", "a", "密码格式错误~,请先确认"},
				{"a@mail.example", "abcdefghij1234567", "x", "a", "密码格式错误~,请先确认"},
				{"a@mail.example", "abc123", "abc124", "a", "密码不一致~,请先确认"},
				{"a@mail.example", "abc123", "abc123", "ab", "昵称格式错误~,请先确认"},
				{"a@mail.example", "abc123", "abc123", "abc_", "昵称格式错误~,请先确认"},
				{"a@mail.example", "abc123", "abc123", "a234567890123456789012345", "昵称格式错误~,请先确认"}};
		int before = received("/site/aregister").size();
		for (String[] c : cases)
			assertEquals(c[0] + "/" + c[1] + "/" + c[3], c[4], register(a, c[0], c[1], c[2], c[3]));
		// No post should follow any of the rows. The pause gives a stray request time to arrive
		// before the count is compared.
		Thread.sleep(300);
		assertEquals(before, received("/site/aregister").size());

		RegisterActivity b = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		b.login_et.setText("a@mail.example");
		b.pwd_et.setText("abc123");
		b.pwd2_et.setText("abc123");
		b.nickname_et.setText("abc");
		// Valid values must leave no error on any field before the invalid values below are typed
		// in.
		for (MaterialEditText e : new MaterialEditText[] {b.login_et, b.pwd_et, b.pwd2_et, b.nickname_et})
			assertNull(error(e));
		b.login_et.setText("a@mail");
		// "abc12" has 5 characters, one below the minimum, and "abc1" differs from it, so both
		// password fields get their own error.
		b.pwd_et.setText("abc12");
		b.pwd2_et.setText("abc1");
		b.nickname_et.setText("ab");
		assertEquals("邮箱格式错误~", error(b.login_et));
		assertEquals("密码格式错误~", error(b.pwd_et));
		assertEquals("密码不一致~", error(b.pwd2_et));
		assertEquals("昵称格式错误~", error(b.nickname_et));
	}

	/** The error the watchers set through TextView.setError(text, icon), shown as the field's error popup. */
	private static String error(TextView view) {
		// The editor is read through reflection because setError stores the message there. It can
		// be null when no editor was created, and mError is null when no error is set.
		Object editor = ReflectionHelpers.getField(view, "mEditor");
		Object error = editor == null ? null : ReflectionHelpers.getField(editor, "mError");
		return error == null ? null : error.toString();
	}
}
