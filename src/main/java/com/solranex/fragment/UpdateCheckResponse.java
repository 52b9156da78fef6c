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

  UpdateCheckResponse(FragmentPage_Three page)
  {
    this.page = page;
  }

  @Override
  public void onFailure(int statusCode, String content, Throwable error)
  {
    Toast.makeText(this.page.getActivity(), "网络异常,无法检查更新", Toast.LENGTH_SHORT).show();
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
  public void onSuccess(int statusCode, String content)
  {
    try
    {
      // The reply must be a JSON array whose first object has "code" and "name". An empty array or
      // a missing key goes to the catch, which closes the dialog and tells the user.
      JSONObject version = new JSONArray(content).getJSONObject(0);
      this.page.serverVersionCode = version.getString("code");
      // Both values must be stored on the page before the thread starts, because the thread reads
      // them from there.
      this.page.serverVersionName = version.getString("name");
      new UpdateDialogThread(this).start();
    }
    catch (JSONException e)
    {
      e.printStackTrace();
      Toast.makeText(this.page.getActivity(), R.string.errorinternet, Toast.LENGTH_SHORT).show();
      this.page.progressDialog.dismiss();
    }
  }
}
