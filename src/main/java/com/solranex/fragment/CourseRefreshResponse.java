/*
 * Handles the reply to a pull-to-refresh of the course list. onStart clears refreshAllowed and
 * onFinish stops the refresh spinner and sets it again, so one refresh runs at a time. A good
 * reply replaces the contents of page.courses in place and notifies the existing adapter instead
 * of building a new one.
 */
package com.solranex.fragment;

import android.text.TextUtils;

import com.ab.http.AbStringHttpResponseListener;
import com.solranex.R;
import com.solranex.model2.CourseInfo;
import com.solranex.g.ToastHelper;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CourseRefreshResponse extends AbStringHttpResponseListener
{
  final FragmentPage_One page;

  CourseRefreshResponse(FragmentPage_One page)
  {
    this.page = page;
  }

  @Override
  public void onFailure(int statusCode, String content, Throwable error)
  {
    // A failed request leaves courses untouched; onFinish then stops the spinner.
    ToastHelper.showToast(this.page.getActivity(), R.string.nointernet);
    this.page.refreshAllowed = true;
  }

  @Override
  public void onFinish()
  {
    // Every reply ends the spinner and lets the next refresh start.
    this.page.xListView.stopRefresh();
    this.page.refreshAllowed = true;
  }

  @Override
  public void onStart()
  {
    // refreshAllowed is set back to true by onFinish, after every reply.
    this.page.refreshAllowed = false;
  }

  @Override
  public void onSuccess(int statusCode, String content)
  {
    // Null or empty content keeps the current list and only shows the error toast.
    if (!TextUtils.isEmpty(content))
    {
      // the server answers "0" on error
      if (content.equals("0"))
      {
        // Returning before the clear below keeps the rows already shown.
        ToastHelper.showToast(this.page.getActivity(), R.string.errorinternet);
        return;
      }
      // The list is cleared before parsing, so a JSONException leaves courses empty or partly
      // filled, as the catch then shows.
      this.page.courses.clear();
      try
      {
        JSONObject reply = new JSONObject(content);
        // pageCountText takes this reply's total, or "" when total is null.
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
          this.page.courses.add(course);
        }
        // Notifies the adapter created by CourseListResponse, so a refresh reuses it; page.adapter
        // must already exist.
        this.page.adapter.notifyDataSetChanged();
        this.page.xListView.stopRefresh();
        // Records when this refresh succeeded, formatted with Date.toLocaleString for the device's
        // locale.
        this.page.xListView.setRefreshTime(new Date().toLocaleString());
        this.page.refreshAllowed = true;
      }
      catch (JSONException e)
      {
        e.printStackTrace();
        // Redraws even on a parse error so the screen matches the cleared or partly filled list.
        this.page.adapter.notifyDataSetChanged();
      }
    }
    else
    {
      ToastHelper.showToast(this.page.getActivity(), R.string.errorinternet);
    }
  }
}
