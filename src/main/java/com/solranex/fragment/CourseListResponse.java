/*
 * Handles the reply to the first load of the course list. onStart shows the page's progress dialog
 * and onFinish closes it. onSuccess parses the JSON into page.courses, stores the total in
 * pageCountText and sets a new adapter on xListView. onFailure swaps the list for the refresh
 * button.
 */
package com.solranex.fragment;

import android.text.TextUtils;
import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.solranex.R;
import com.solranex.adapter.AllCourseAdapter;
import com.solranex.model2.CourseInfo;
import com.solranex.g.ToastHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CourseListResponse extends AbStringHttpResponseListener
{
  final FragmentPage_One page;

  CourseListResponse(FragmentPage_One page)
  {
    this.page = page;
  }

  @Override
  public void onFailure(int statusCode, String content, Throwable error)
  {
    ToastHelper.showToast(this.page.getActivity(), R.string.nointernet);
    // A failed load leaves only the refresh button showing.
    this.page.btn_refresh.setVisibility(View.VISIBLE);
    this.page.xListView.setVisibility(View.GONE);
  }

  @Override
  public void onFinish()
  {
    // onStart calls show with no null check, so progressDialog must be set before the request
    // starts; this check only guards the dismiss.
    if (this.page.progressDialog != null)
      this.page.progressDialog.dismiss();
  }

  @Override
  public void onStart()
  {
    this.page.progressDialog.show();
  }

  @Override
  public void onSuccess(int statusCode, String content)
  {
    // Null or empty content leaves the list and both views as they are and only shows the error
    // toast in the else branch.
    if (!TextUtils.isEmpty(content))
    {
      // the server answers "0" on error
      if (content.equals("0"))
      {
        ToastHelper.showToast(this.page.getActivity(), R.string.errorinternet);
        return;
      }
      // The refresh button is hidden and the list shown before parsing, so the list stays visible
      // even if parsing then fails.
      this.page.btn_refresh.setVisibility(View.GONE);
      this.page.xListView.setVisibility(View.VISIBLE);
      // Cleared before parsing: a JSONException partway through leaves courses holding only the
      // items read so far, and no new adapter is set.
      this.page.courses.clear();
      try
      {
        JSONObject reply = new JSONObject(content);
        this.page.pageCountText = reply.isNull("total") ? "" : reply.getString("total");
        // cont is read as a string and parsed a second time as an array; text that is not an array
        // throws JSONException.
        String listString = reply.isNull("cont") ? "" : reply.getString("cont");
        JSONArray items = new JSONArray(listString);
        for (int i = 0; i < items.length(); i++)
        {
          JSONObject item = items.getJSONObject(i);
          CourseInfo course = new CourseInfo();
          // isNull is true for a missing key as well as a JSON null, so each absent field becomes
          // "" instead of throwing.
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
          this.page.courses.add(course);
        }
        // A new adapter is built on each successful first load, over the same courses list that
        // CourseLoadMoreResponse and CourseRefreshResponse later change and notify through
        // page.adapter.
        this.page.adapter = new AllCourseAdapter(this.page.courses, this.page.getActivity());
        this.page.xListView.setAdapter(this.page.adapter);
      }
      catch (JSONException e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      ToastHelper.showToast(this.page.getActivity(), R.string.errorinternet);
    }
  }
}
