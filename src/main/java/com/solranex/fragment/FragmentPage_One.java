/*
 * Shows the course list in an XListView with pull-to-refresh and load-more, fetching pages by
 * POSTing a page number to AppConstants.COURSE_LIST_URL. Building the view and the refresh button
 * both request page 1, pull-to-refresh also requests page 1, and load-more moves currentPage on
 * and requests the next page; each path hands the reply to its own response class along with this
 * fragment. currentPage and currentPageText must stay in step, because the request sends the text
 * form. The loadAllowed and refreshAllowed flags gate the two gestures.
 */
package com.solranex.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.solranex.R;
import com.solranex.adapter.AllCourseAdapter;
import com.solranex.model2.AppConstants;
import com.solranex.model2.CourseInfo;
import com.solranex.views.XListView;

import java.util.ArrayList;

/**
 * The course catalogue: page 1 of the course list, pull to refresh and load more.
 */
public class FragmentPage_One extends Fragment
  implements XListView.IXListViewListener, View.OnClickListener
{
  View btn_refresh;
  XListView xListView;
  ProgressDialog progressDialog;
  ArrayList<CourseInfo> courses = new ArrayList<CourseInfo>();
  AllCourseAdapter adapter;
  String pageCountText;
  /**
   * Numeric and text forms of the page last requested; both start at page 1.
   */
  int currentPage = 1;
  String currentPageText = "1";
  /**
   * Checked by onLoadMore and onRefresh; while false, that gesture sends no request.
   */
  boolean loadAllowed = true;
  boolean refreshAllowed = true;
  private AbHttpUtil httpUtil;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_etangke, container, false);
    this.httpUtil = AbHttpUtil.getInstance(getActivity());
    this.progressDialog = new ProgressDialog(getActivity());
    this.progressDialog.setMessage("正在加载课程...");
    this.btn_refresh = view.findViewById(R.id.btn_refresh);
    this.btn_refresh.setOnClickListener(this);
    this.xListView = (XListView)view.findViewById(R.id.listone);
    this.xListView.setPullRefreshEnable(true);
    this.xListView.setPullLoadEnable(true);
    this.xListView.setXListViewListener(this);
    this.xListView.setOnItemClickListener(new CourseItemClickListener(this));
    // Requests page 1 as soon as the view is built.
    loadFirstPage();
    return view;
  }

  private void loadFirstPage()
  {
    this.currentPage = 1;
    this.currentPageText = "1";
    AbRequestParams params = new AbRequestParams();
    params.put("page", this.currentPageText);
    this.httpUtil.post(AppConstants.COURSE_LIST_URL, params, new CourseListResponse(this));
  }

  @Override
  public void onClick(View view)
  {
    loadFirstPage();
  }

  @Override
  public void onRefresh()
  {
    if (this.refreshAllowed)
    {
      this.currentPage = 1;
      this.currentPageText = "1";
      AbRequestParams params = new AbRequestParams();
      params.put("page", this.currentPageText);
      this.httpUtil.post(AppConstants.COURSE_LIST_URL, params, new CourseRefreshResponse(this));
    }
  }

  @Override
  public void onLoadMore()
  {
    if (this.loadAllowed)
    {
      // Advances before the request, e.g. from 2 to 3, so page 3 is the one sent.
      this.currentPage = this.currentPage + 1;
      this.currentPageText = String.valueOf(this.currentPage);
      AbRequestParams params = new AbRequestParams();
      params.put("page", this.currentPageText);
      this.httpUtil.post(AppConstants.COURSE_LIST_URL, params, new CourseLoadMoreResponse(this));
    }
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Dismisses the progress dialog so it does not outlive the fragment's view.
    if (this.progressDialog != null)
      this.progressDialog.dismiss();
  }
}
