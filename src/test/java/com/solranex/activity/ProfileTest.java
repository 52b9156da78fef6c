/*
 * Robolectric tests for the profile screen, each starting from a freshly registered and logged-in
 * account. open builds the screen and waits for its first /set/ainfo_view load. answer drives one
 * row's dialog, and save wraps any input in the post-then-reload check that every editable field
 * must pass. Other tests cover local nickname checks, the refresh button after failed loads, and
 * the avatar action sheet with its camera, album, crop-and-upload and default paths.
 */
package com.solranex.activity;

import static com.solranex.ServerReplies.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solranex.R;
import com.solranex.views.ActionSheet;
import com.solranex.wheel.widget.WheelView;
import com.solranex.wjj.imageloader.MyBackgroundActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

	private String email;
	/**
	 * The controller is kept so the avatar test can recreate the same screen, as the system may do
	 * while the camera is in front.
	 */
	private ActivityController<UserInfoActivity> screen;

	@Before
	public void setUp() throws Exception {
		grantPermissions();
		// The new account is logged in here, so the prefs hold its userid, which every /set/ainfo
		// post must carry.
		email = LoginTest.newAccount("abc123");
		LoginTest.login(email, "abc123");
	}

	@After
	public void tearDown() {
		fault(null);
	}

	private UserInfoActivity open() throws Exception {
		int loads = received("/set/ainfo_view").size();
		screen = Robolectric.buildActivity(UserInfoActivity.class).setup();
		UserInfoActivity a = screen.get();
		waitForRequests("/set/ainfo_view", loads + 1);
		return a;
	}

	/**
	 * Clicks a row and answers its dialog. An Integer picks that list item. A String is typed into
	 * whichever of the two edit fields the dialog holds, searchC first and search_Others
	 * otherwise. The looper is then idled so work posted by the positive button runs before the
	 * caller waits.
	 */
	private static void answer(View row, Object input) {
		row.performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		if (input instanceof Integer) {
			shadowOf(d).clickOnItem((Integer) input);
		} else {
			EditText e = d.findViewById(R.id.searchC);
			(e != null ? e : (EditText) d.findViewById(R.id.search_Others)).setText((String) input);
		}
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Runs one edit and checks the round trip: one more /set/ainfo post carrying the field and
	 * user_id, then a reload that shows the new value. The oral level reloads through
	 * /account/afrench_view and every other field through /set/ainfo_view.
	 */
	private void save(UserInfoActivity a, Runnable input, String field, String value, TextView shown)
			throws Exception {
		String reload = field.equals("oral") ? "/account/afrench_view" : "/set/ainfo_view";
		int posts = received("/set/ainfo").size(), loads = received(reload).size();
		input.run();
		waitForRequests("/set/ainfo", posts + 1);
		Map<String, String> sent = last("/set/ainfo");
		assertEquals(field, value, sent.get(field));
		assertEquals(a.prefs.getString("userid", "?"), sent.get("user_id"));
		waitForRequests(reload, loads + 1);
		// Gender is sent as "2" but shown as its label. A trailing "-" is stripped from the sent
		// value, so "广东-东莞-" is shown as "广东-东莞".
		assertEquals(field, field.equals("gender") ? "女" : value.replaceAll("-$", ""), shown.getText().toString());
	}

	@Test
	public void profileLoadsAndEachRowSaves() throws Exception {
		final UserInfoActivity a = open();
		assertEquals(email, a.loginname.getText().toString());
		assertEquals(a.prefs.getString("username", ""), a.account.getText().toString());
		assertTrue(a.account.getText().toString().startsWith("nick_"));
		assertEquals(a.prefs.getString("userid", "?"), last("/set/ainfo_view").get("user_id"));
		assertEquals(View.VISIBLE, a.sc.getVisibility());

		// Each row holds the row view, the dialog answer, the posted field, the expected sent
		// value and the view that shows it. Blood-type item 2 is expected to send "AB型", and
		// gender item 1 to send "2".
		Object[][] rows = {{a.nc_rl, "新名字abc", "username", "新名字abc", a.account},
				{a.gender_rl, 1, "gender", "2", a.gender}, {a.sig_rl, "签名一", "signature", "签名一", a.signature},
				{a.intro_rl, "自我介绍", "intro", "自我介绍", a.intro}, {a.blood_rl, 2, "bloodtype", "AB型", a.blood_tv},
				{a.tel_rl, "13800000000", "telephone", "13800000000", a.tel_tv},
				{a.QQ_rl, "123456", "qq", "123456", a.QQ}, {a.Wechat_rl, "wx_1", "wechat", "wx_1", a.Wechat},
				{a.Sina_rl, "wb_1", "weibo", "wb_1", a.Sina}};
		for (final Object[] r : rows)
			save(a, () -> answer((View) r[0], r[1]), (String) r[2], (String) r[3], (TextView) r[4]);
		assertEquals("新名字abc", a.prefs.getString("username", ""));

		save(a, () -> {
			a.birthday_rl.performClick();
			ShadowLooper.idleMainLooper();
			assertTrue(a.birthdayPicker.isAdded());
			// The month argument is zero-based, so (1990, 4, 3) is expected to post "1990-05-03".
			a.onDateSet(a.birthdayPicker, 1990, 4, 3);
		}, "birthday", "1990-05-03", a.birthday_tv);
		// wheel moves as {wheel, item}: the district left as shown; one chosen; then a city without districts
		int[][][] moves = {{{0, 2}, {1, 1}}, {{0, 2}, {1, 1}, {2, 2}}, {{0, 2}, {1, 1}, {2, 2}, {1, 2}}};
		String[] addresses = {"广东-深圳-罗湖区", "广东-深圳-南山区", "广东-东莞-"};
		for (int m = 0; m < moves.length; m++) {
			final int[][] wheels = moves[m];
			save(a, () -> {
				a.location_rl.performClick();
				AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
				int[] ids = {R.id.id_province, R.id.id_city, R.id.id_area};
				for (int[] w : wheels)
					((WheelView) d.findViewById(ids[w[0]])).setCurrentItem(w[1]);
				d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			}, "address", addresses[m], a.location_tv);
		}

		// The skill panel loads through its own endpoint. All six levels start at the same value
		// for a new account.
		int levels = received("/account/afrench_view").size();
		a.jineng.performClick();
		waitForRequests("/account/afrench_view", levels + 1);
		assertEquals(View.VISIBLE, a.sc2.getVisibility());
		for (TextView t : new TextView[] {a.kouyu_tv, a.tinli_tv, a.yuedu_tv, a.xiezuo_tv, a.zonghe_tv, a.qita_tv})
			assertEquals("初级", t.getText().toString());
		// Setting the oral level to item 2 must change only that level, which the next line
		// checks.
		save(a, () -> answer(a.kouyu_rl, 2), "oral", "熟练", a.kouyu_tv);
		assertEquals("初级", a.tinli_tv.getText().toString());
	}

	@Test
	public void nicknameCheckAndRefreshAfterFailure() throws Exception {
		UserInfoActivity a = open();
		int posts = received("/set/ainfo").size();
		// Each of these nicknames, including an empty one, must be rejected before posting, with
		// only the toast.
		for (String bad : new String[] {"ab", "abc_", "ab c", ""}) {
			ShadowToast.reset();
			answer(a.nc_rl, bad);
			assertEquals(bad, "昵称格式错误", ShadowToast.getTextOfLatestToast());
		}
		// The pause gives a stray post time to arrive before the count shows that none was sent.
		Thread.sleep(300);
		assertEquals(posts, received("/set/ainfo").size());

		// With the server down, the first load fails: the refresh button shows, the content is
		// hidden and no nickname is filled in.
		fault("down");
		UserInfoActivity b = open();
		assertEquals(View.VISIBLE, b.btn_refresh.getVisibility());
		assertEquals(View.GONE, b.sc.getVisibility());
		assertEquals("", b.account.getText().toString());
		fault(null);
		int loads = received("/set/ainfo_view").size();
		// After the fault is cleared, refresh reloads and shows the same nickname as the first
		// screen, since both use the same account.
		b.btn_refresh.performClick();
		waitForRequests("/set/ainfo_view", loads + 1);
		assertEquals(View.GONE, b.btn_refresh.getVisibility());
		assertEquals(View.VISIBLE, b.sc.getVisibility());
		assertEquals(a.account.getText().toString(), b.account.getText().toString());

		// The skill panel is checked for the same failure and refresh handling, separately from
		// the main profile.
		fault("down");
		int levels = received("/account/afrench_view").size();
		b.jineng.performClick();
		waitForRequests("/account/afrench_view", levels + 1);
		assertEquals(View.VISIBLE, b.btn_refresh.getVisibility());
		assertEquals(View.GONE, b.sc2.getVisibility());
		fault(null);
		b.btn_refresh.performClick();
		waitForRequests("/account/afrench_view", levels + 2);
		assertEquals(View.VISIBLE, b.sc2.getVisibility());
		assertEquals("初级", b.kouyu_tv.getText().toString());
	}

	/**
	 * Opens the avatar action sheet and clicks the button with the given title. The looper is
	 * idled once so the sheet fragment is added, and once so its click runs. The
	 * activity-for-result it started is then returned.
	 */
	private static ShadowActivity.IntentForResult sheet(UserInfoActivity a, String title) {
		a.head_rl.performClick();
		ShadowLooper.idleMainLooper();
		ActionSheet s = (ActionSheet) a.getSupportFragmentManager().findFragmentByTag("actionSheet");
		click(s.getDialog().getWindow().getDecorView(), title);
		ShadowLooper.idleMainLooper();
		return shadowOf(a).getNextStartedActivityForResult();
	}

	/**
	 * A depth-first search that clicks the first TextView whose text matches and returns the
	 * result of performClick. The search stops at the first true result.
	 */
	private static boolean click(View v, String text) {
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString()))
			return v.performClick();
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			if (click(((ViewGroup) v).getChildAt(i), text))
				return true;
		return false;
	}

	@Test
	public void avatarSheetCropUploadAndDefault() throws Exception {
		UserInfoActivity a = open();
		// External storage is marked as mounted, since the camera intent's EXTRA_OUTPUT points to
		// a file on it.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowActivity.IntentForResult camera = sheet(a, "拍照");
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		// the system may recreate the screen while the camera is in front
		a = screen.recreate().get();
		// The result goes to the recreated screen, which must still start cropping with the
		// camera's output path, so that path has to survive recreation.
		shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null);
		Intent clip = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(ClipPictureActivity.class.getName(), clip.getComponent().getClassName());
		assertEquals(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath(),
				clip.getStringExtra("PATH"));

		ShadowActivity.IntentForResult album = sheet(a, "相册");
		assertEquals(MyBackgroundActivity.class.getName(), album.intent.getComponent().getClassName());
		File picture = PictureTest.jpeg("p" + System.nanoTime() + ".jpg");
		shadowOf(a).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putExtra("PATH", picture.getPath()));
		clip = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(ClipPictureActivity.class.getName(), clip.getComponent().getClassName());
		assertEquals(picture.getPath(), clip.getStringExtra("PATH"));
		int uploads = received("/set/avatar_upload").size(), posts = received("/set/ainfo").size();
		// The crop result carries both PATH and NAME. The screen is expected to upload the file
		// first and then post the avatar name.
		shadowOf(a).receiveResult(clip, Activity.RESULT_OK,
				new Intent().putExtra("PATH", picture.getPath()).putExtra("NAME", picture.getName()));
		waitForRequests("/set/avatar_upload", uploads + 1);
		// The file is fetched back from the server's avatar folder and compared byte for byte,
		// which checks that the upload sent the whole file.
		try (InputStream in = new URL("http://www.app-server.example/uploads/avatar/" + picture.getName()).openStream()) {
			File got = File.createTempFile("got", ".jpg");
			Files.copy(in, got.toPath(), StandardCopyOption.REPLACE_EXISTING);
			assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(got.toPath()));
		}
		waitForRequests("/set/ainfo", posts + 1);
		assertEquals(picture.getName(), last("/set/ainfo").get("avatar"));
		// The stored avatar is expected to be the avatars-host URL plus the file name, not the
		// local path.
		assertEquals("http://avatars-host.example/uploads/avatar/" + picture.getName(),
				a.prefs.getString("avatar", ""));

		ShadowActivity.IntentForResult moren = sheet(a, "默认");
		assertEquals(morenPic.class.getName(), moren.intent.getComponent().getClassName());
		// A default avatar returns only NAME, and the test expects only a /set/ainfo post with
		// that name.
		shadowOf(a).receiveResult(moren.intent, Activity.RESULT_OK, new Intent().putExtra("NAME", "a3.png"));
		waitForRequests("/set/ainfo", posts + 2);
		assertEquals("a3.png", last("/set/ainfo").get("avatar"));
		assertEquals("http://avatars-host.example/uploads/avatar/a3.png", a.prefs.getString("avatar", ""));
	}
}
