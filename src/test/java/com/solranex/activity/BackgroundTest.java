/*
 * Robolectric tests of the personal background screen and of the default-background picker. They
 * cover opening the screen for a freshly logged-in account, choosing a picture by camera, gallery
 * or defaults, cropping and submitting it, and the prompt shown when leaving with an unsent
 * change. The click and result helpers idle the main looper before returning the next activity the
 * screen started, so a test can follow the chain of intents step by step. Server traffic is
 * checked against what the test server recorded for each path.
 */
package com.solranex.activity;

import static com.solranex.ServerReplies.grantPermissions;
import static com.solranex.ServerReplies.last;
import static com.solranex.ServerReplies.loginFreshAccount;
import static com.solranex.ServerReplies.received;
import static com.solranex.ServerReplies.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.solranex.R;
import com.solranex.views.CircleImageView;
import com.solranex.wjj.imageloader.MyBackgroundActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
	/**
	 * The app's preferences file that the login writes. extras() reads the avatar, username and
	 * signature from it.
	 */
	private SharedPreferences prefs;
	/**
	 * Set by open() to the id the server returned for the fresh account. Update requests are
	 * compared against it.
	 */
	private String userId;
	/**
	 * Kept so the camera test can recreate the same screen.
	 */
	private ActivityController<PersonalbgActivity> screen;

	@Before
	public void setUp() throws Exception {
		grantPermissions();
		// Storage is reported as mounted so that any storage-state check in the screen passes.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("hualin_solranex", Context.MODE_PRIVATE);
	}

	/** Logs a fresh account in, opens the background screen as the me page does. */
	private PersonalbgActivity open() throws Exception {
		// Each call registers an account under a unique email. The name "Bob" and signature "hi"
		// are what the first test expects to see on screen.
		userId = loginFreshAccount("Bob", "hi");
		screen = Robolectric.buildActivity(PersonalbgActivity.class, extras()).setup();
		return screen.get();
	}

	/**
	 * Each extra defaults to an empty string when the login left that key unset.
	 */
	private Intent extras() {
		return new Intent(RuntimeEnvironment.getApplication(), PersonalbgActivity.class)
				.putExtra("head", prefs.getString("avatar", "")).putExtra("nicheng", prefs.getString("username", ""))
				.putExtra("qianming", prefs.getString("signature", ""));
	}

	/**
	 * Idling runs any work the click posted before the next started activity is read. The result
	 * is null when nothing was started.
	 */
	private static Intent click(Activity a, int id) {
		a.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
		return shadowOf(a).getNextStartedActivity();
	}

	/**
	 * Answers request with RESULT_OK and data, then returns whatever the screen started in
	 * response, such as the cropping screen.
	 */
	private static Intent result(Activity a, Intent request, Intent data) {
		shadowOf(a).receiveResult(request, Activity.RESULT_OK, data);
		ShadowLooper.idleMainLooper();
		return shadowOf(a).getNextStartedActivity();
	}

	private static void back(Activity a) {
		// Only an ACTION_DOWN event is dispatched, and that alone must trigger the back handling.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowLooper.idleMainLooper();
	}

	private static String target(Intent intent) {
		return intent.getComponent().getClassName();
	}

	/**
	 * The success toast only appears after the server reply arrives on a background thread, so
	 * this polls instead of checking once.
	 */
	private static void toast(final String text) throws Exception {
		waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void croppedPictureIsUploadedThenPostedAsBackground() throws Exception {
		PersonalbgActivity a = open();
		assertEquals("Bob", ((TextView) a.findViewById(R.id.username)).getText().toString());
		assertEquals("hi", ((TextView) a.findViewById(R.id.signature_tv)).getText().toString());
		assertEquals(a.getResources().getColor(R.color.solranex_color),
				((ColorDrawable) ((ImageView) a.findViewById(R.id.big_bg)).getDrawable()).getColor());
		Intent camera = click(a, R.id.takephoto_rl);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// the system may recreate the screen while the camera is in front
		a = screen.recreate().get();
		// An empty result after recreation must still lead to cropping. The expected PATH is the
		// output Uri the camera was given, so that path has to survive recreation.
		Intent clip = result(a, camera, new Intent());
		assertEquals(ClipPictureActivity.class.getName(), target(clip));
		assertEquals(((Uri) camera.getParcelableExtra("output")).getPath(), clip.getStringExtra("PATH"));
		Intent local = click(a, R.id.selectphoto_rl);
		assertEquals(MyBackgroundActivity.class.getName(), target(local));
		clip = result(a, local, new Intent().putExtra("PATH", "/sdcard/p.jpg"));
		assertEquals(ClipPictureActivity.class.getName(), target(clip));
		assertEquals("/sdcard/p.jpg", clip.getStringExtra("PATH"));
		// The default-background option opens morenBG.
		assertEquals(morenBG.class.getName(), target(click(a, R.id.moren_rl)));

		// A real 16x16 JPEG with a unique name, so the upload's recorded file name and byte size
		// can be matched exactly.
		File jpeg = new File(a.getCacheDir(), "bg" + System.nanoTime() + ".jpg");
		ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
		long size = jpeg.length();
		// The crop result carries both the file path and its name. Submitting then uploads the
		// file and posts "/uploads/bg/" plus the name as the background.
		result(a, clip, new Intent().putExtra("PATH", jpeg.getPath()).putExtra("NAME", jpeg.getName()));
		click(a, R.id.tijiao_tv);
		toast("提交成功");
		Map<String, String> upload = last("/comm/pic_upload");
		assertEquals(jpeg.getName(), upload.get("_file"));
		assertEquals(String.valueOf(size), upload.get("_size"));
		Map<String, String> update = last("/comm/bg_update");
		assertEquals("/uploads/bg/" + jpeg.getName(), update.get("bg"));
		assertEquals(userId, update.get("user_id"));
		// The stored preference holds the full media URL, while the server received only the
		// relative path.
		assertEquals("http://media.example/uploads/bg/" + jpeg.getName(), prefs.getString("background", null));
	}

	@Test
	public void submitRefusedWhenNothingChangedOrAlreadySent() throws Exception {
		PersonalbgActivity a = open();
		// Taken before any submit, so the last check proves that exactly one update was sent.
		int before = received("/comm/bg_update").size();
		click(a, R.id.tijiao_tv);
		assertEquals("您还未做修改", ShadowToast.getTextOfLatestToast());
		// The default picker returns a server path in NAME directly, so submitting it needs no
		// upload.
		result(a, click(a, R.id.moren_rl), new Intent().putExtra("NAME", "/uploads/bg/b3.png"));
		click(a, R.id.tijiao_tv);
		toast("提交成功");
		assertEquals("/uploads/bg/b3.png", last("/comm/bg_update").get("bg"));
		assertEquals(userId, last("/comm/bg_update").get("user_id"));
		// A submit after a successful one is refused without a new request.
		click(a, R.id.tijiao_tv);
		assertEquals("您不能重复提交", ShadowToast.getTextOfLatestToast());
		assertEquals(before + 1, received("/comm/bg_update").size());
		back(a);
		assertTrue(a.isFinishing());

		// A fresh screen should fetch the saved background from the media host. The wait ends once
		// a request for that path is recorded with host media.example.
		Robolectric.buildActivity(PersonalbgActivity.class, extras()).setup();
		waitUntil(() -> received("/uploads/bg/b3.png").stream().anyMatch(r -> "media.example".equals(r.get("_host"))));
	}

	@Test
	public void leavingWithUnsentChangeAsksFirst() throws Exception {
		PersonalbgActivity a = open();
		// Pass 0 leaves with the back key. Pass 1 opens a new screen and leaves with the top-left
		// back view. Each pass first picks a default so an unsent change exists.
		for (int way = 0; way < 2; way++) {
			if (way == 1)
				a = Robolectric.buildActivity(PersonalbgActivity.class, extras()).setup().get();
			result(a, click(a, R.id.moren_rl), new Intent().putExtra("NAME", "/uploads/bg/b1.png"));
			// The confirm button closes the dialog and keeps the screen open. The cancel button
			// closes it and lets the screen finish, as the check after the loop shows.
			for (int button : new int[] {cn.pedant.SweetAlert.R.id.confirm_button, cn.pedant.SweetAlert.R.id.cancel_button}) {
				if (way == 0)
					back(a);
				else
					click(a, R.id.iv_content2left);
				SweetAlertDialog alert = (SweetAlertDialog) ShadowDialog.getLatestDialog();
				assertTrue(alert.isShowing());
				assertEquals("您还没有提交修改", alert.getTitleText());
				assertFalse(a.isFinishing());
				alert.findViewById(button).performClick();
				ShadowLooper.idleMainLooper();
				assertFalse(alert.isShowing());
			}
			assertTrue(a.isFinishing());
		}
	}

	@Test
	public void defaultBackgroundTappedIsReturned() throws Exception {
		// The picker fills its adapter asynchronously, so the adapter stays null until its data
		// arrives.
		final morenBG m = Robolectric.buildActivity(morenBG.class).setup().get();
		waitUntil(() -> m.adapter != null);
		assertEquals(4, m.adapter.getCount());
		// Tapping position 1 selects the second default. A freshly built cell for it shows the
		// selection as a border in the app color.
		m.gridView.performItemClick(m.adapter.getView(1, null, m.gridView), 1, 1);
		View cell = m.adapter.getView(1, null, m.gridView);
		assertEquals(m.getResources().getColor(R.color.solranex_color),
				((CircleImageView) cell.findViewById(R.id.cirimg)).getBorderColor());
		// The choice is returned when leaving with back, as RESULT_OK with the server path
		// "/uploads/bg/b2.png" under NAME.
		back(m);
		assertTrue(m.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(m).getResultCode());
		assertEquals("/uploads/bg/b2.png", shadowOf(m).getResultIntent().getStringExtra("NAME"));
	}
}
