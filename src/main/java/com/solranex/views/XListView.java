/*
 * Adds a non-selectable header whose content height follows a pull at the list's top, and a
 * footer, added with the first adapter, that asks for more items when tapped. While the first row
 * is shown, each move changes the header height by the drag divided by 1.8. On release, a height
 * above the full header height starts a refresh and calls onRefresh. A Scroller then animates the
 * height through computeScroll, to the full height while refreshing or to 0 otherwise. stopRefresh
 * and stopLoadMore end those states; the hint texts are fixed strings.
 */
package com.solranex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Scroller;
import android.widget.TextView;

import com.solranex.R;

/**
 * ListView with a pull-to-refresh header (with the last refresh time) and a tap-to-load-more footer.
 */
public class XListView extends ListView {

	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	private IXListViewListener listener;
	private final Scroller scroller;
	/**
	 * -1 means no reference point. It is set again after every gesture end, and the check at the
	 * top of onTouchEvent covers a gesture whose down event went elsewhere.
	 */
	private float lastY = -1;
	private final View headerContent;
	/**
	 * Taken from the first child's layout height, so that child needs an exact height in the
	 * layout.
	 */
	private final int headerHeight;
	private final TextView headerHint;
	private final TextView headerTime;
	private final View headerProgress;
	private final View footerView;
	private final View footerContent;
	private final TextView footerHint;
	private final View footerProgress;
	private boolean pullRefreshEnable = true;
	private boolean pullLoadEnable;
	private boolean refreshing;
	private boolean loading;
	private boolean footerAdded;

	public XListView(Context context) {
		this(context, null);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		LayoutInflater inflater = LayoutInflater.from(context);
		View headerView = inflater.inflate(R.layout.xlistview_header, null);
		headerContent = headerView.findViewById(R.id.xlistview_header_content);
		headerHeight = ((ViewGroup) headerContent).getChildAt(0).getLayoutParams().height;
		headerHint = (TextView) headerView.findViewById(R.id.xlistview_header_hint_textview);
		headerTime = (TextView) headerView.findViewById(R.id.xlistview_header_time);
		headerProgress = headerView.findViewById(R.id.xlistview_header_progressbar);
		// The false flag keeps the header from being selectable.
		addHeaderView(headerView, null, false);

		footerView = inflater.inflate(R.layout.xlistview_footer, null);
		footerContent = footerView.findViewById(R.id.xlistview_footer_content);
		footerHint = (TextView) footerView.findViewById(R.id.xlistview_footer_hint_textview);
		footerProgress = footerView.findViewById(R.id.xlistview_footer_progressbar);
		// Hidden until setPullLoadEnable(true).
		footerContent.setVisibility(View.GONE);
		footerContent.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// Added once and before super.setAdapter, since older Android versions accept footer views
		// only before an adapter is set.
		if (!footerAdded) {
			footerAdded = true;
			addFooterView(footerView, null, false);
		}
		super.setAdapter(adapter);
	}

	public void setXListViewListener(IXListViewListener listener) {
		this.listener = listener;
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnable = enable;
		// INVISIBLE keeps the header's space in the list.
		headerContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoadEnable = enable;
		if (enable) {
			// Enabling also clears any running load.
			loading = false;
			footerHint.setText("点击加载更多");
			footerProgress.setVisibility(View.INVISIBLE);
			footerContent.setVisibility(View.VISIBLE);
		} else {
			footerContent.setVisibility(View.GONE);
		}
	}

	public void stopRefresh() {
		if (refreshing) {
			refreshing = false;
			headerHint.setText("下拉刷新");
			headerProgress.setVisibility(View.INVISIBLE);
			// refreshing is already false here, so the header animates to 0.
			resetHeaderHeight();
		}
	}

	public void stopLoadMore() {
		if (loading) {
			loading = false;
			footerHint.setText("点击加载更多");
			footerProgress.setVisibility(View.INVISIBLE);
		}
	}

	public void setRefreshTime(String time) {
		headerTime.setText(time);
	}

	private void startLoadMore() {
		// Ignores taps during a load or while loading is turned off.
		if (loading || !pullLoadEnable) {
			return;
		}
		loading = true;
		footerHint.setText("正在加载");
		footerProgress.setVisibility(View.VISIBLE);
		if (listener != null) {
			listener.onLoadMore();
		}
	}

	private int getVisibleHeight() {
		return headerContent.getLayoutParams().height;
	}

	private void setVisibleHeight(int height) {
		ViewGroup.LayoutParams lp = headerContent.getLayoutParams();
		// Clamped so a long upward drag stops at 0.
		lp.height = Math.max(0, height);
		headerContent.setLayoutParams(lp);
	}

	private void resetHeaderHeight() {
		int height = getVisibleHeight();
		// Nothing to do when closed, or while refreshing at or below the full height. E.g.
		// released at 150 with a full height of 100, it animates from 150 to 100, and stopRefresh
		// later takes it to 0.
		if (height == 0 || (refreshing && height <= headerHeight)) {
			return;
		}
		int target = refreshing ? headerHeight : 0;
		// The Scroller's y value stands for the header height here; computeScroll copies it each
		// frame.
		scroller.startScroll(0, height, 0, target - height, 400);
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (lastY == -1) {
			lastY = ev.getRawY();
		}
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			float dy = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			// Applies when the header is already open or the drag is downward; e.g. a 90 px drag
			// adds 50 px.
			if (pullRefreshEnable && getFirstVisiblePosition() == 0 && (getVisibleHeight() > 0 || dy > 0)) {
				scroller.forceFinished(true);
				setVisibleHeight((int) (getVisibleHeight() + dy / 1.8f));
				if (!refreshing) {
					headerHint.setText(getVisibleHeight() > headerHeight ? "松开刷新" : "下拉刷新");
				}
				// Keeps the list pinned at the top while the header grows.
				setSelection(0);
			}
			break;
		// Any action other than down and move, including up and cancel, ends the gesture.
		default:
			lastY = -1;
			if (getFirstVisiblePosition() == 0) {
				if (pullRefreshEnable && getVisibleHeight() > headerHeight) {
					refreshing = true;
					headerHint.setText("正在刷新");
					headerProgress.setVisibility(View.VISIBLE);
					if (listener != null) {
						listener.onRefresh();
					}
				}
				resetHeaderHeight();
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			setVisibleHeight(scroller.getCurrY());
			// Keeps frames coming until the Scroller finishes.
			postInvalidate();
		}
		super.computeScroll();
	}
}
