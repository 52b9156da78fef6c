/*
 * Robolectric tests of the alphabet course in two layouts and of the lesson list. Each screen is
 * started with type, number, title and lang extras, then checked against the request recorded for
 * its path and the rows built from the reply. start and click note how many requests a path
 * already has, act, and then wait for one more and for its reply to be handled. A MediaPlayer
 * create listener collects every player so that playback can be checked.
 */
package com.solranex.activity;

import static com.solranex.ServerReplies.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solranex.R;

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
public class CourseTest {
	static final String ABC = "/course/abc", LESSONS = "/course/alesson";
	/**
	 * Every MediaPlayer created during a test, in creation order.
	 */
	final List<MediaPlayer> players = new ArrayList<>();

	@Before
	public void setUp() throws Exception {
		grantPermissions();
		ShadowMediaPlayer.setCreateListener((mp, s) -> players.add(mp));
	}

	@After
	public void tearDown() {
		// Clears any injected failure even when a test stopped midway, so later tests get normal
		// replies.
		fault(null);
	}

	static Intent course(String type, String number, String title, String lang) {
		return new Intent().putExtra("type", type).putExtra("number", number).putExtra("title", title)
				.putExtra("lang", lang);
	}

	/**
	 * The count is taken first so that an earlier request for the same path cannot end the wait.
	 * The intent is retargeted to c, so callers can pass extras only.
	 */
	static <T extends Activity> T start(Class<T> c, Intent intent, String path) throws Exception {
		int n = received(path).size();
		T a = Robolectric.buildActivity(c, intent.setClass(RuntimeEnvironment.getApplication(), c)).setup().get();
		waitForRequests(path, n + 1);
		return a;
	}

	/**
	 * Same counting as start, so only the request caused by this click ends the wait.
	 */
	static void click(View v, String path) throws Exception {
		int n = received(path).size();
		v.performClick();
		waitForRequests(path, n + 1);
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * The view's text together with its children's, used to check the tab strip's labels.
	 */
	static String text(View v) {
		return shadowOf(v).innerText();
	}

	@Test
	public void alphabetCourseShowsLettersIntroAndPlaysLetters() throws Exception {
		KindCourseABCActivity a = start(KindCourseABCActivity.class, course("abc", "1", "法语字母", "fr"), ABC);
		assertEquals("1", last(ABC).get("course_no"));
		assertEquals("法语字母", text(a.findViewById(R.id.tv_weather_city)));
		String tabs = text(a.findViewById(R.id.mAbSlidingTabView));
		assertTrue(tabs, tabs.contains("字母") && tabs.contains("简介"));
		assertTrue(text(a.findViewById(R.id.intro_tv)).startsWith("法语字母表共有26个字母"));
		ListView list = (ListView) a.findViewById(R.id.listview);
		// Row 0 is the "大写" header and the letters start at row 1, which puts B at row 2. That
		// gives 27 rows for the 26 letters.
		assertEquals(27, list.getAdapter().getCount());
		assertEquals("大写", text(list.getChildAt(0), R.id.abc_spell));
		View b = list.getChildAt(2);
		assertEquals("B", text(b, R.id.abc_spell));
		assertEquals("[be]", text(b, R.id.abc_pron));
		// a letter whose audio can't be set plays nothing and ends nothing
		list.getChildAt(3).findViewById(R.id.ll_bf).performClick();
		// Idling lets the player's posted preparation and start run before its state is checked.
		shadowOf(a.getMainLooper()).idle();
		assertFalse(players.get(0).isPlaying());
		// Registers a 3000 ms clip for B's audio URL so the shadow player can prepare it. Only
		// then does tapping B leave the first player playing.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://www.coursesite.example/uploads/abc/1/b.wav"),
				new ShadowMediaPlayer.MediaInfo(3000, 0));
		b.findViewById(R.id.ll_bf).performClick();
		shadowOf(a.getMainLooper()).idle();
		assertTrue(players.get(0).isPlaying());

		a.findViewById(R.id.back).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void alphabetCourseRefreshesAfterFailure() throws Exception {
		// With "down", the load fails. The error toast shows, the tabs are hidden and the refresh
		// button is shown.
		fault("down");
		KindCourseABCActivity a = start(KindCourseABCActivity.class, course("abc", "1", "法语字母", "fr"), ABC);
		assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, a.findViewById(R.id.mAbSlidingTabView).getVisibility());
		View refresh = a.findViewById(R.id.btn_refresh);
		assertEquals(View.VISIBLE, refresh.getVisibility());
		// The fault is cleared before the refresh, so the refresh succeeds and restores the tabs
		// and the 27 rows.
		fault(null);
		click(refresh, ABC);
		assertEquals(View.GONE, refresh.getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.mAbSlidingTabView).getVisibility());
		assertEquals(27, ((ListView) a.findViewById(R.id.listview)).getAdapter().getCount());
	}

	@Test
	public void courseLessonsOpenLessonsAndMoveHeader() throws Exception {
		KindCourese2Activity a = start(KindCourese2Activity.class, course("lesson", "2", "法语入门", "fr"), LESSONS);
		assertEquals("2", last(LESSONS).get("course_no"));
		// The header logo comes from the drawable matching the "fr" language extra.
		assertEquals(R.drawable.fr, shadowOf(a.mHeaderLogo.getBackground()).getCreatedFromResId());
		ListView list = a.mListView;
		assertEquals(4, list.getAdapter().getCount());
		// getView(1) and getView(3) build the first and the third lesson rows.
		View first = list.getAdapter().getView(1, null, list), third = list.getAdapter().getView(3, null, list);
		assertEquals("Bonjour !", text(first, R.id.senior_tv_title));
		assertEquals("问候", text(first, R.id.senior_tv_titlecn));
		assertEquals("10分钟", text(first, R.id.senior_tv_duraiton));
		// A published lesson shows an empty status, and one still being written shows "更新中".
		assertEquals("", text(first, R.id.senior_tv_ispublic));
		assertEquals("更新中", text(third, R.id.senior_tv_ispublic));

		list.performItemClick(first, 1, 1);
		Intent lesson = shadowOf(a).getNextStartedActivity();
		assertEquals(LessonDetailActivity.class.getName(), lesson.getComponent().getClassName());
		assertEquals("1", lesson.getStringExtra("lesson_id"));
		assertEquals("Bonjour !", lesson.getStringExtra("title"));
		assertEquals("问候", lesson.getStringExtra("title_cn"));
		assertEquals("法语入门", lesson.getStringExtra("title_all"));
		// The third lesson is locked without a login. Nothing starts and a login toast shows.
		// After "islogin" is set true, the same tap opens lesson 3.
		list.performItemClick(third, 3, 3);
		assertNull(shadowOf(a).getNextStartedActivity());
		assertEquals("请登录学习乐园后查看更多内容", ShadowToast.getTextOfLatestToast());
		a.prefs.edit().putBoolean("islogin", true).commit();
		list.performItemClick(third, 3, 3);
		assertEquals("3", shadowOf(a).getNextStartedActivity().getStringExtra("lesson_id"));

		// Course 8 has 12 rows, enough to scroll. Scrolling 200 px must move the header up and
		// shift the logo.
		KindCourese2Activity b = start(KindCourese2Activity.class, course("lesson", "8", "法语文化阅读", "fr"), LESSONS);
		assertEquals(12, b.mListView.getAdapter().getCount());
		b.mListView.scrollListBy(200);
		shadowOf(b.getMainLooper()).idle();
		assertTrue(b.mHeader.getTranslationY() < 0);
		assertTrue(b.mHeaderLogo.getTranslationY() != 0);
	}

	@Test
	public void courseLessonsRefreshAfterFailure() throws Exception {
		// Same failure-then-refresh path as the alphabet screen, here with the list hidden instead
		// of tabs.
		fault("down");
		KindCourese2Activity a = start(KindCourese2Activity.class, course("lesson", "3", "德语日常会话", "de"), LESSONS);
		assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, a.btn_refresh.getVisibility());
		assertEquals(View.GONE, a.mListView.getVisibility());
		fault(null);
		click(a.btn_refresh, LESSONS);
		assertEquals(View.GONE, a.btn_refresh.getVisibility());
		assertEquals(View.VISIBLE, a.mListView.getVisibility());
		assertEquals("Guten Tag", text(a.mListView.getChildAt(1), R.id.senior_tv_title));
	}

	@Test
	public void parallaxAlphabetCourseListsLettersAndMovesHeader() throws Exception {
		KindCoureseActivity a = start(KindCoureseActivity.class, course("abc", "1", "法语字母", "fr"), ABC);
		ListAdapter rows = a.listView.getAdapter();
		// This layout has 28 rows, one more than the other alphabet screen, which puts C at
		// position 4.
		assertEquals(28, rows.getCount());
		View c = rows.getView(4, null, a.listView);
		assertEquals("C", text(c, R.id.abc_spell));
		assertEquals("c", text(c, R.id.abc_small));
		View image = a.findViewById(R.id.image);
		assertEquals(0f, image.getTranslationY(), 0f);
		a.listView.scrollListBy(100);
		shadowOf(a.getMainLooper()).idle();
		// The image moves half the scroll distance: a 100 px scroll gives about -50 px, within 1
		// px.
		assertEquals(-50f, image.getTranslationY(), 1f);
	}
}
