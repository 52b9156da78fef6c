/*
 * Handles the reply to loading the next page of courses. onStart clears loadAllowed and onFinish
 * sets it again, so one load-more runs at a time. Items from a good reply are appended to
 * page.courses and shown through the existing adapter. Every path that adds no page lowers
 * currentPage by one and rewrites currentPageText to match.
 */
package com.solranex.fragment;

import android.text.TextUtils;

import com.ab.http.AbStringHttpResponseListener;
import com.solranex.R;
import com.solranex.model2.CourseInfo;
import com.solranex.g.ToastHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CourseLoadMoreResponse extends AbStringHttpResponseListener
{
  final FragmentPage_One page;

  CourseLoadMoreResponse(FragmentPage_One page)
  {
    this.page = page;
  }

  @Override
  public void onFailure(int statusCode, String content, Throwable error)
  {
    ToastHelper.showToast(this.page.getActivity(), R.string.nointernet);
    this.page.xListView.stopLoadMore();
    // step back to the page that was loaded last
    this.page.currentPage = this.page.currentPage - 1;
    this.page.currentPageText = String.valueOf(this.page.currentPage);
    this.page.loadAllowed = true;
  }

  @Override
  public void onFinish()
  {
    // Every reply ends the spinner and lets the next load start.
    this.page.xListView.stopLoadMore();
    this.page.loadAllowed = true;
  }

  @Override
  public void onStart()
  {
    // Further load requests stay blocked until onFinish sets loadAllowed back to true.
    this.page.loadAllowed = false;
  }

  @Override
  public void onSuccess(int statusCode, String content)
  {
    // Null or empty content shows a toast, stops the spinner and steps the page back. loadAllowed
    // is left for onFinish to restore.
    if (!TextUtils.isEmpty(content))
    {
      // the server answers "0" when there is nothing more to load
      if (content.equals("0"))
      {
        // With currentPage at 3, a "0" reply sets it back to 2 and currentPageText to "2", and no
        // toast is shown.
        this.page.currentPage = this.page.currentPage - 1;
        this.page.currentPageText = String.valueOf(this.page.currentPage);
        this.page.loadAllowed = true;
        this.page.xListView.stopLoadMore();
        return;
      }
      try
      {
        JSONObject reply = new JSONObject(content);
        // Each page's reply overwrites pageCountText with its own total, or "" when total is null.
        this.page.pageCountText = reply.isNull("total") ? "" : reply.getString("total");
        String listString = reply.isNull("cont") ? "" : reply.getString("cont");
        JSONArray items = new JSONArray(listString);
        for (int i = 0; i < items.length(); i++)
        {
          JSONObject item = items.getJSONObject(i);
          CourseInfo course = new CourseInfo();
          course.setTitle(item.isNull("title") ? "" : item.getString("title"));
          course.setTitleCn(item.isNull("title_cn") ? "" : item
                  .getString("title_cn"));
          course.setLang(item.isNull("lang") ? "" : item
                  .getString("lang"));
          course.setNumber(item.isNull("number") ? "" : item
                  .getString("number"));
          course.setLevel(item.isNull("level") ? "" : item
                  .getString("level"));
          course.setType(item.isNull("type") ? "" : item
                  .getString("type"));
          course.setImagePath(item.isNull("picture") ? "" : item
                  .getString("picture"));
          // Items are appended, not replaced, to the list the adapter built by CourseListResponse
          // holds. page.adapter must exist before a load-more reply arrives, or the notify call
          // below throws.
          this.page.courses.add(course);
        }
        // The same list object was handed to the adapter, so notifying it is enough to show the
        // appended rows.
        this.page.adapter.notifyDataSetChanged();
        this.page.xListView.stopLoadMore();
        this.page.loadAllowed = true;
      }
      catch (JSONException e)
      {
        e.printStackTrace();
        // a page that could not be read was not loaded
        this.page.currentPage = this.page.currentPage - 1;
        this.page.currentPageText = String.valueOf(this.page.currentPage);
      }
    }
    else
    {
      ToastHelper.showToast(this.page.getActivity(), R.string.errorinternet);
      this.page.xListView.stopLoadMore();
      this.page.currentPage = this.page.currentPage - 1;
      this.page.currentPageText = String.valueOf(this.page.currentPage);
    }
  }
}
