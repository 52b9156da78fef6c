/*
 * Exercises the course catalogue page inside the home activity against canned replies: first load,
 * pull-to-refresh, load-more paging, taps that open course screens, and the failure paths. Every
 * action helper notes how many requests have reached the list endpoint, performs the action, then
 * waits for that count to grow by one, so assertions run only after a reply. fault() sets the
 * failure for later replies and tearDown clears it, so one test's failure does not leak into the
 * next. The tests expect "down" to give the network-failure toast and "" the bad-data toast.
 */
package com.solranex.fragment;

import static com.solranex.ServerReplies.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.solranex.R;
import com.solranex.activity.KindCourese2Activity;
import com.solranex.activity.KindCourseABCActivity;
import com.solranex.activity.Solranex2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
	static final String LIST = "/course/alist";
	Solranex2Activity home;
	FragmentPage_One page;

	@Before
	public void setUp() throws Exception {
		grantPermissions();
	}

	@After
	public void tearDown() {
		fault(null);
	}

	/**
	 * setup() runs the activity to the resumed state; the page is then found among the attached
	 * fragments. If none matches, page keeps its value from an earlier open().
	 */
	void open() throws Exception {
		int n = received(LIST).size();
		home = Robolectric.buildActivity(Solranex2Activity.class).setup().get();
		waitForRequests(LIST, n + 1);
		for (Fragment f : home.getSupportFragmentManager().getFragments())
			if (f instanceof FragmentPage_One)
				page = (FragmentPage_One) f;
	}

	/**
	 * The count is taken before the action, so the request the action itself causes is the one
	 * waited for.
	 */
	void send(Runnable action) throws Exception {
		int n = received(LIST).size();
		action.run();
		waitForRequests(LIST, n + 1);
	}

	void pull() throws Exception {
		send(() -> {
			View v = page.xListView;
			// A drag from y=10 to y=700 inside the list, which the list is expected to treat as a
			// pull long enough to start a refresh.
			v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
			v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 700, 0));
			v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 700, 0));
		});
	}

	void more() throws Exception {
		ListAdapter a = page.xListView.getAdapter();
		// The footer is the last row the list's adapter reports; clicking its content view is
		// expected to request the next page.
		send(() -> a.getView(a.getCount() - 1, null, null).findViewById(R.id.xlistview_footer_content).performClick());
	}

	String row(int i, int id) {
		// Builds a fresh row for position i from the page's own adapter, then reads one text field
		// from it.
		return ((TextView) page.adapter.getView(i, null, page.xListView).findViewById(id)).getText().toString();
	}

	Intent tap(int position) {
		page.xListView.performItemClick(null, position, position);
		// Returns the next activity the home screen started, or null if the click started none.
		return shadowOf(home).getNextStartedActivity();
	}

	@Test
	public void catalogueLoadsRefreshesPagesAndOpensCourses() throws Exception {
		open();
		// The first load asks for page 1, and the canned reply gives five courses.
		assertEquals("1", last(LIST).get("page"));
		assertEquals(5, page.adapter.getCount());
		assertEquals("French Alphabet", row(0, R.id.allcoursetitleen));
		assertEquals("德语日常会话", row(2, R.id.allcoursetitlecn));
		assertEquals("中级", row(3, R.id.allcoures_dengji));
		View icon = page.adapter.getView(2, null, page.xListView).findViewById(R.id.allcourse_icon);
		// The icon is checked through the resource its background was created from, not by
		// comparing drawables.
		assertEquals(R.drawable.de, shadowOf(icon.getBackground()).getCreatedFromResId());

		pull();
		// A refresh asks for page 1 again and replaces the rows rather than appending them, so the
		// count stays at five. The header time text must also be set.
		assertEquals("1", last(LIST).get("page"));
		assertEquals(5, page.adapter.getCount());
		assertNotEquals("", ((TextView) page.xListView.findViewById(R.id.xlistview_header_time)).getText().toString());

		more();
		// Load-more asks for page 2, and its three courses are appended to the five already shown:
		// 5 + 3 = 8.
		assertEquals("2", last(LIST).get("page"));
		assertEquals(8, page.adapter.getCount());
		assertEquals("French Culture Readings", row(7, R.id.allcoursetitleen));

		// The abc course opens KindCourseABCActivity and a lesson course opens
		// KindCourese2Activity. Both carry the type, number, title and lang extras of the tapped
		// course.
		Intent abc = tap(1);
		assertEquals(KindCourseABCActivity.class.getName(), abc.getComponent().getClassName());
		assertEquals("abc", abc.getStringExtra("type"));
		assertEquals("1", abc.getStringExtra("number"));
		assertEquals("法语字母", abc.getStringExtra("title"));
		assertEquals("fr", abc.getStringExtra("lang"));
		Intent lessons = tap(7);
		assertEquals(KindCourese2Activity.class.getName(), lessons.getComponent().getClassName());
		assertEquals("lesson", lessons.getStringExtra("type"));
		assertEquals("7", lessons.getStringExtra("number"));
		assertEquals("职场德语", lessons.getStringExtra("title"));
		assertEquals("de", lessons.getStringExtra("lang"));
	}

	@Test
	public void firstLoadFailuresShowRefreshOrToast() throws Exception {
		fault("");
		// With an empty reply, the first load shows the bad-data toast and never builds an
		// adapter.
		open();
		assertEquals("服务器返回数据异常", ShadowToast.getTextOfLatestToast());
		assertNull(page.adapter);
		fault("down");
		// A second open() builds a new activity. After the network failure, the list is hidden and
		// the refresh button shown in its place.
		open();
		assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, page.btn_refresh.getVisibility());
		assertEquals(View.GONE, page.xListView.getVisibility());
		fault(null);
		// With the fault cleared, refresh must send a new list request, swap the two views back
		// and fill five rows.
		send(() -> page.btn_refresh.performClick());
		assertEquals(View.GONE, page.btn_refresh.getVisibility());
		assertEquals(View.VISIBLE, page.xListView.getVisibility());
		assertEquals(5, page.adapter.getCount());
	}

	@Test
	public void refreshAndLoadMoreFailures() throws Exception {
		open();
		fault("down");
		pull();
		assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
		// After a failed pull, the refresh flag must be set again so another pull can start, and
		// the five existing rows stay.
		assertTrue(page.refreshAllowed);
		assertEquals(5, page.adapter.getCount());
		more();
		assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
		// A failed load-more must leave the page number at 1, both as int and as text, so the next
		// try asks for page 2 again.
		assertEquals(1, page.currentPage);
		assertEquals("1", page.currentPageText);
		assertTrue(page.loadAllowed);
		assertEquals(5, page.adapter.getCount());

		fault(null);
		pull();
		assertEquals(5, page.adapter.getCount());
		fault("");
		more();
		assertEquals("服务器返回数据异常", ShadowToast.getTextOfLatestToast());
		assertEquals(5, page.adapter.getCount());

		// error marker, unreadable and empty replies end the spinners and leave both to retry
		for (String bad : new String[] {"0", "{}", ""}) {
			fault(bad);
			pull();
			// Each assertion message is the bad reply itself, so a failure shows which reply
			// caused it.
			assertTrue(bad, page.refreshAllowed);
			// INVISIBLE, not GONE, is the expected state of the header and footer spinners once a
			// request ends.
			assertEquals(bad, View.INVISIBLE, page.xListView.findViewById(R.id.xlistview_header_progressbar).getVisibility());
			more();
			assertTrue(bad, page.loadAllowed);
			assertEquals(bad, 1, page.currentPage);
			assertEquals(bad, View.INVISIBLE, page.xListView.findViewById(R.id.xlistview_footer_progressbar).getVisibility());
		}
	}

	@Test
	public void loadMorePastLastPageStepsBack() throws Exception {
		open();
		more();
		more();
		// The two load-mores ask for pages 2 and 3. Page 3 is past the end, so the counter steps
		// back to 2 and the list stays at eight courses.
		assertEquals("3", last(LIST).get("page"));
		assertEquals(2, page.currentPage);
		assertEquals("2", page.currentPageText);
		assertTrue(page.loadAllowed);
		assertEquals(8, page.courses.size());
		more();
		// Because the counter stepped back, the next load-more asks for page 3 again and not page
		// 4.
		assertEquals("3", last(LIST).get("page"));
	}
}
