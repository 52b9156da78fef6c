/*
 * Tests the lesson detail screen: the view request it sends, the tabs built from the parts a
 * lesson has, the text tab's line list and audio playback, and the highlighting of the line that
 * matches the player position. setUp registers a ten-second clip with Robolectric's
 * ShadowMediaPlayer for lesson 1's audio address, so the player can prepare and play. open()
 * starts the activity with the lesson extras, waits for one more view request and keeps the
 * FragmentText tab in text. tearDown clears any fault and sets that tab's active flag to false.
 */
package com.solranex.fragment;

import static com.solranex.ServerReplies.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.solranex.R;
import com.solranex.activity.LessonDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class LessonTest {
	static final String VIEW = "/lesson/aview";
	LessonDetailActivity activity;
	FragmentText text;

	@Before
	public void setUp() throws Exception {
		grantPermissions();
		// MediaInfo(10000, 0) gives a duration of 10 000 ms and no preparation delay, so prepare
		// finishes at once.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://www.course-app.example/uploads/lesson/1.wav"),
				new ShadowMediaPlayer.MediaInfo(10000, 0));
	}

	@After
	public void tearDown() {
		fault(null);
		if (text != null)
			text.active = false;
	}

	List<Fragment> open(String id) throws Exception {
		int n = received(VIEW).size();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), LessonDetailActivity.class)
				.putExtra("lesson_id", id).putExtra("title", "Bonjour !").putExtra("title_cn", "问候")
				.putExtra("title_all", "法语入门");
		activity = Robolectric.buildActivity(LessonDetailActivity.class, intent).setup().get();
		waitForRequests(VIEW, n + 1);
		List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
		// getFragments() can return null when no fragment was ever added, as after a bad reply. An
		// empty list keeps the callers' size checks working.
		if (tabs == null)
			return new ArrayList<>();
		for (Fragment f : tabs)
			if (f instanceof FragmentText)
				text = (FragmentText) f;
		return tabs;
	}

	String line(int i, int id) {
		// getChildAt takes an index among the rows now laid out, not an adapter position, so
		// line(i) matches position i only while the list is scrolled to the top.
		return ((TextView) text.listView.getChildAt(i).findViewById(id)).getText().toString();
	}

	boolean lit(View row) {
		// A row counts as lit when its first text line is drawn in #2BA6E1.
		return ((TextView) row.findViewById(R.id.audio_tv)).getCurrentTextColor() == Color.parseColor("#2BA6E1");
	}

	boolean lit(int i) {
		// Builds a fresh row from the adapter, so this reads the adapter's current highlight even
		// for rows off screen.
		return lit(text.adapter.getView(i, null, text.listView));
	}

	void play() throws Exception {
		text.my_play.performClick();
		waitUntil(() -> text.mediaPlayer.isPlaying());
	}

	@Test
	public void lessonShowsPartsAndPlaysText() throws Exception {
		List<Fragment> tabs = open("1");
		assertEquals("1", last(VIEW).get("lesson_id"));
		assertEquals("法语入门", ((TextView) activity.findViewById(R.id.center_tv)).getText().toString());
		assertEquals(3, tabs.size());
		// Tab 2 holds sentence pairs and tab 1 word pairs, each written as French, an em dash,
		// then Chinese, one pair per line.
		assertTrue(((TextView) tabs.get(2).getView().findViewById(R.id.content_text)).getText().toString()
				.startsWith("Bonjour, je m'appelle Marie. — 你好，我叫玛丽。\nEnchanté ! — 幸会！"));
		assertTrue(((TextView) tabs.get(1).getView().findViewById(R.id.content_text)).getText().toString()
				.startsWith("bonjour — 你好\nmadame — 女士"));
		assertEquals(4, text.listView.getCount());
		assertEquals("Très bien, merci. Et vous ?", line(2, R.id.audio_tv));
		assertEquals("很好，谢谢。您呢？", line(2, R.id.audio_tv2));

		text.my_play.performClick();
		// The progress bar shows from the first click until playback starts. my_play is unselected
		// while playing and selected while paused, as the next clicks check.
		assertEquals(View.VISIBLE, text.pb_v.getVisibility());
		waitUntil(() -> text.mediaPlayer.isPlaying());
		assertEquals(View.GONE, text.pb_v.getVisibility());
		assertFalse(text.my_play.isSelected());
		text.my_play.performClick();
		assertFalse(text.mediaPlayer.isPlaying());
		assertTrue(text.my_play.isSelected());
		shadowOf(text.mediaPlayer).setCurrentPosition(1500);
		play();
		assertFalse(text.my_play.isSelected());
		waitUntil(() -> lit(1));
		assertTrue(lit(text.listView.getChildAt(1 - text.listView.getFirstVisiblePosition())));
		assertFalse(lit(0));
	}

	@Test
	public void playingLineIsFoundFromPosition() throws Exception {
		open("1");
		play();
		// Pausing keeps the position where setCurrentPosition puts it, so each lit line below
		// depends only on that value.
		text.mediaPlayer.pause();
		int[][] positionLine = {{2500, 2}, {1500, 1}, {3500, 3}, {1000, 1}, {500, 0}, {2000, 2}, {0, 0}};
		for (int[] p : positionLine) {
			shadowOf(text.mediaPlayer).setCurrentPosition(p[0]);
			waitUntil(() -> lit(p[1]));
			for (int i = 0; i < 4; i++)
				assertEquals(p[0] + "ms line " + i, i == p[1], lit(i));
		}
	}

	@Test
	public void tabsFollowPartsPresent() throws Exception {
		// Lesson 2 yields one tab and hides the bottom bar. Lesson 5 yields two tabs, the second a
		// PlainFragment, with the bottom bar shown but the third indicator hidden.
		assertEquals(1, open("2").size());
		assertEquals(View.GONE, activity.findViewById(R.id.bottom_LL).getVisibility());
		List<Fragment> tabs = open("5");
		assertEquals(2, tabs.size());
		assertTrue(tabs.get(1) instanceof PlainFragment);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_LL).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.id_indicator_three).getVisibility());
	}

	@Test
	public void lessonFailuresShowRefreshOrToast() throws Exception {
		fault("down");
		open("1");
		assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
		// After a network failure the refresh row is shown in place of the pager. An empty reply
		// is expected to add no fragments, so open returns the empty list.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.coursedetail_refresh_ll).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.id_viewpager).getVisibility());
		fault("");
		assertTrue(open("1").isEmpty());
		assertEquals("服务器返回数据异常", ShadowToast.getTextOfLatestToast());
	}
}
