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

/**
 * Reloads the course list on pull-to-refresh and updates the existing adapter instead of creating
 * one.
 */
class CourseRefreshResponse extends AbStringHttpResponseListener
{
  final FragmentPage_One page;

  CourseRefreshResponse(FragmentPage_One paramFragmentPage_One)
  {
    this.page = paramFragmentPage_One;
  }

  @Override
  public void onFailure(int paramInt, String paramString, Throwable paramThrowable)
  {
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
  public void onSuccess(int paramInt, String paramString)
  {
    if (!TextUtils.isEmpty(paramString))
    {
      // the server answers "0" on error
      if (paramString.equals("0"))
      {
        ToastHelper.showToast(this.page.getActivity(), R.string.errorinternet);
        return;
      }
      // The list is cleared before parsing, so a JSONException leaves courses empty or partly
      // filled, as the catch then shows.
      this.page.courses.clear();
      try
      {
        JSONObject localJSONObject = new JSONObject(paramString);
        String pageCount = localJSONObject.isNull("total") ? "" : localJSONObject
                .getString("total");

        this.page.pageCountText = pageCount;
        // A missing "cont" yields "", which JSONArray rejects with a JSONException.
        String listString = localJSONObject.isNull("cont") ? "" : localJSONObject.getString("cont");
        JSONArray localJSONArray = new JSONArray(listString);
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          JSONObject localJSONObject2 = localJSONArray.getJSONObject(i);
          CourseInfo localUserProfile = new CourseInfo();
          String title = localJSONObject2.isNull("title") ? "" : localJSONObject2
                  .getString("title");
          localUserProfile.setTitle(title);
          localUserProfile.setTitleCn(localJSONObject2.isNull("title_cn") ? "" : localJSONObject2
                  .getString("title_cn"));
          localUserProfile.setLang(localJSONObject2.isNull("lang") ? "" : localJSONObject2
                  .getString("lang"));
          localUserProfile.setNumber(localJSONObject2.isNull("number") ? "" : localJSONObject2
                  .getString("number"));
          localUserProfile.setLevel(localJSONObject2.isNull("level") ? "" : localJSONObject2
                  .getString("level"));
          localUserProfile.setType(localJSONObject2.isNull("type") ? "" : localJSONObject2
                  .getString("type"));
          localUserProfile.setImagePath(localJSONObject2.isNull("picture") ? "" : localJSONObject2
                  .getString("picture"));
          this.page.courses.add(localUserProfile);
        }
        // This refills the same courses list that CourseListResponse passed to the adapter.
        // page.adapter must already be set.
        this.page.adapter.notifyDataSetChanged();
        this.page.xListView.stopRefresh();
        // The refresh time label uses the device locale's date format.
        this.page.xListView.setRefreshTime(new Date().toLocaleString());
        this.page.refreshAllowed = true;
      }
      catch (JSONException localJSONException)
      {
        localJSONException.printStackTrace();
        this.page.adapter.notifyDataSetChanged();
      }
    }
    else
    {
      ToastHelper.showToast(this.page.getActivity(), R.string.errorinternet);
    }
  }
}
