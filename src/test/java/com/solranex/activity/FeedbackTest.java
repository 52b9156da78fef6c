/*
 * Robolectric tests of sending feedback and of the about screen. submit opens a fresh feedback
 * screen, types the text, clicks send and idles. Each outcome is judged by the latest toast,
 * whether the screen finishes, whether the send button is enabled again, and what the server
 * recorded at "/feedback/new". Faults injected in a test are cleared afterwards.
 */
package com.solranex.activity;

import static com.solranex.ServerReplies.fault;
import static com.solranex.ServerReplies.grantPermissions;
import static com.solranex.ServerReplies.last;
import static com.solranex.ServerReplies.received;
import static com.solranex.ServerReplies.waitForRequests;
import static com.solranex.ServerReplies.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.solranex.R;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

	@Before
	public void setUp() throws Exception {
		grantPermissions();
	}

	@After
	public void tearDown() {
		fault(null);
	}

	/**
	 * Each call builds a new activity, so nothing from an earlier attempt carries over.
	 */
	private static FeedBackActivity submit(String text) {
		FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
		a.contentEdit.setText(text);
		a.submitButton.performClick();
		ShadowLooper.idleMainLooper();
		return a;
	}

	@Test
	public void feedbackIsSentThenScreenCloses() throws Exception {
		// The nanoTime suffix makes the text unique, so last() is sure to return this request.
		String text = "很好 " + System.nanoTime();
		final FeedBackActivity a = submit(text);
		waitUntil(a::isFinishing);
		assertEquals("反馈提交成功！", ShadowToast.getTextOfLatestToast());
		Map<String, String> sent = last("/feedback/new");
		assertEquals(text, sent.get("content"));
		assertEquals("A", sent.get("source"));
		// Without a login the request carries user_id "0" and source "A".
		assertEquals("0", sent.get("user_id"));
	}

	@Test
	public void feedbackRefusedOrFailed() throws Exception {
		int count = received("/feedback/new").size();
		// Whitespace-only text counts as empty. It is refused with a toast and the screen stays
		// open.
		assertFalse(submit("   ").isFinishing());
		assertEquals("对不起，您还未输入任何内容！", ShadowToast.getTextOfLatestToast());

		// An unreachable server gives the failure toast. The screen stays open and the button is
		// enabled again for a retry.
		fault("down");
		FeedBackActivity a = submit("x");
		waitForRequests("/feedback/new", ++count);
		assertEquals("反馈提交失败，请重新提交！", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		assertTrue(a.submitButton.isEnabled());

		// A reply with an empty body must not count as success either.
		fault("");
		a = submit("x");
		waitForRequests("/feedback/new", ++count);
		assertNotEquals("反馈提交成功！", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		fault(null);
		// Toasts are reset so the retry on the same screen, now with normal replies, shows exactly
		// one toast before finishing.
		ShadowToast.reset();
		assertTrue(a.submitButton.isEnabled());
		a.submitButton.performClick();
		waitForRequests("/feedback/new", ++count);
		assertEquals(1, ShadowToast.shownToastCount());
		assertTrue(a.isFinishing());

		// With no active network, sending is refused before any request: the no-internet toast
		// shows, the button stays enabled, and the count is unchanged after 300 ms.
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		a = submit("x");
		assertEquals(a.getString(R.string.nointernet), ShadowToast.getTextOfLatestToast());
		assertTrue(a.submitButton.isEnabled());
		Thread.sleep(300);
		assertEquals(count, received("/feedback/new").size());
	}

	@Test
	public void aboutShowsVersionAndCloses() {
		AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals("版本号：1.0", ((TextView) a.findViewById(R.id.version)).getText().toString());
		a.findViewById(R.id.back).performClick();
		assertTrue(a.isFinishing());
	}
}
