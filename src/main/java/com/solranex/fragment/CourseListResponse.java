package com.solranex.fragment;

import android.text.TextUtils;

import com.ab.http.AbStringHttpResponseListener;
import com.solranex.R;
import com.solranex.adapter.AllCourseAdapter;
import com.solranex.model2.CourseInfo;
import com.solranex.g.ToastHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the first load of the course list and installs a new adapter for it.
 */
class CourseListResponse extends AbStringHttpResponseListener
{
  final FragmentPage_One page;

  CourseListResponse(FragmentPage_One paramFragmentPage_One)
  {
    this.page = paramFragmentPage_One;
  }

  @Override
  public void onFailure(int paramInt, String paramString, Throwable paramThrowable)
  {
    ToastHelper.showToast(this.page.getActivity(), R.string.nointernet);
    // 0 is VISIBLE and 8 is GONE, so a failed load leaves only the refresh button showing.
    this.page.btn_refresh.setVisibility(0);
    this.page.xListView.setVisibility(8);
  }

  @Override
  public void onFinish()
  {
    if (this.page.progressDialog != null)
      this.page.progressDialog.dismiss();
  }

  @Override
  public void onStart()
  {
    this.page.progressDialog.show();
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
      // These are the onFailure values reversed, so the list takes the place of the refresh
      // button.
      this.page.btn_refresh.setVisibility(8);
      this.page.xListView.setVisibility(0);
      // The list is cleared before parsing, so a JSONException leaves courses empty or partly
      // filled, and no new adapter is set.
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
          // Each null or missing field is stored as "".
          String title = localJSONObject2.isNull("title") ? "" : localJSONObject2.getString("title");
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
        // Refresh and load-more only call notifyDataSetChanged on page.adapter, so this load must
        // have succeeded first.
        this.page.adapter = new AllCourseAdapter(this.page.courses, this.page.getActivity());
        this.page.xListView.setAdapter(this.page.adapter);
      }
      catch (JSONException localJSONException)
      {
        localJSONException.printStackTrace();
      }
    }
    else
    {
      ToastHelper.showToast(this.page.getActivity(), R.string.errorinternet);
    }
  }
}
