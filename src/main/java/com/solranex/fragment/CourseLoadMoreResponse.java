package com.solranex.fragment;

import android.text.TextUtils;

import com.ab.http.AbStringHttpResponseListener;
import com.solranex.R;
import com.solranex.model2.CourseInfo;
import com.solranex.g.ToastHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Appends the next page of courses to the list. courses is never cleared here.
 */
class CourseLoadMoreResponse extends AbStringHttpResponseListener
{
  final FragmentPage_One page;

  CourseLoadMoreResponse(FragmentPage_One paramFragmentPage_One)
  {
    this.page = paramFragmentPage_One;
  }

  @Override
  public void onFailure(int paramInt, String paramString, Throwable paramThrowable)
  {
    ToastHelper.showToast(this.page.getActivity(), R.string.nointernet);
    this.page.xListView.stopLoadMore();
    // step back to the page that was loaded last
    this.page.currentPage = (-1 + this.page.currentPage);
    // currentPageText must stay equal to currentPage: a failed request for page 3 leaves both at
    // 2.
    this.page.currentPageText = new StringBuilder(String.valueOf(this.page.currentPage)).toString();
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
  public void onSuccess(int paramInt, String paramString)
  {
    if (!TextUtils.isEmpty(paramString))
    {
      // the server answers "0" when there is nothing more to load
      if (paramString.equals("0"))
      {
        // This is the same step back as onFailure: asking for page 4 and getting "0" leaves
        // currentPage and currentPageText at 3.
        this.page.currentPage = (-1 + this.page.currentPage);
        FragmentPage_One localFragmentPage_One1 = this.page;
        String str = new StringBuilder(String.valueOf(this.page.currentPage)).toString();
        localFragmentPage_One1.currentPageText = str;
        this.page.loadAllowed = true;
        this.page.xListView.stopLoadMore();
        return;
      }
      try
      {
        JSONObject localJSONObject = new JSONObject(paramString);
        String pageCount = localJSONObject.isNull("total") ? "" : localJSONObject
                .getString("total");
        // pageCountText is overwritten by the "total" of every page received.
        this.page.pageCountText = pageCount;
        // A missing "cont" yields "", which JSONArray rejects with a JSONException.
        String listString = localJSONObject.isNull("cont") ? "" : localJSONObject.getString("cont");
        JSONArray localJSONArray = new JSONArray(listString);
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          JSONObject localJSONObject2 = localJSONArray.getJSONObject(i);
          CourseInfo localUserProfile = new CourseInfo();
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
          // New items go after the ones already shown, in server order.
          this.page.courses.add(localUserProfile);
        }
        this.page.adapter.notifyDataSetChanged();
        this.page.xListView.stopLoadMore();
        this.page.loadAllowed = true;
      }
      catch (JSONException localJSONException)
      {
        localJSONException.printStackTrace();
        // a page that could not be read was not loaded
        this.page.currentPage = (-1 + this.page.currentPage);
        this.page.currentPageText = String.valueOf(this.page.currentPage);
      }
    }
    else
    {
      ToastHelper.showToast(this.page.getActivity(), R.string.errorinternet);
      this.page.xListView.stopLoadMore();
      this.page.currentPage = (-1 + this.page.currentPage);
      this.page.currentPageText = String.valueOf(this.page.currentPage);
    }
  }
}
