package com.solranex.fragment;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.solranex.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the server version reply and hands it to UpdateDialogThread.
 */
class UpdateCheckResponse extends AbStringHttpResponseListener
{
  final FragmentPage_Three page;

  UpdateCheckResponse(FragmentPage_Three paramFragmentPage_Three)
  {
    this.page = paramFragmentPage_Three;
  }

  @Override
  public void onFailure(int paramInt, String paramString, Throwable paramThrowable)
  {
    // 0 is Toast.LENGTH_SHORT.
    Toast.makeText(this.page.getActivity(), "网络异常,无法检查更新", 0).show();
    this.page.progressDialog.dismiss();
  }

  @Override
  public void onFinish()
  {
  }

  @Override
  public void onStart()
  {
  }

  @Override
  public void onSuccess(int paramInt, String paramString)
  {
    try
    {
      // The reply must be a JSON array whose first object has "code" and "name". An empty array or
      // a missing key goes to the catch, which closes the dialog and tells the user.
      JSONObject localJSONObject = new JSONArray(paramString).getJSONObject(0);
      FragmentPage_Three localFragmentPage_Three = this.page;
      String str2 = localJSONObject.getString("code");
      localFragmentPage_Three.serverVersionCode = str2;
      String str1 = localJSONObject.getString("name");
      // Both values must be stored on the page before the thread starts, because the thread reads
      // them from there.
      this.page.serverVersionName = str1;
      new UpdateDialogThread(this).start();
    }
    catch (JSONException localJSONException)
    {
      localJSONException.printStackTrace();
      Toast.makeText(this.page.getActivity(), R.string.errorinternet, 0).show();
      this.page.progressDialog.dismiss();
    }
  }
}
