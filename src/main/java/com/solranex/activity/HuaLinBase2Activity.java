package com.solranex.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.util.AbAppUtil;
import com.ab.util.AbFileUtil;

/**
 * Base FragmentActivity with shared helpers: a reusable toast, SD card and network checks, and
 * package and telephony lookups. It also has typed getters and setters for login and first-run
 * flags in the hualin_solranex preferences. onCreate stores the activity as context, and the toast
 * and network helpers read that field, so they depend on onCreate having run.
 */
public class HuaLinBase2Activity extends FragmentActivity
{
	private Toast toast = null;
	private Context context;
	
	public AbHttpUtil getHttpUtil(AbHttpUtil httpUtil, Context mcontext)
	{
		return AbHttpUtil.getInstance(mcontext);
	}
	
	public AbRequestParams createRequestParams(AbRequestParams params)
	{
		return new AbRequestParams();
	}

	public TelephonyManager resolveTelephonyManager(TelephonyManager manager)
	{
		// "phone" is the telephony service name, the same value as Context.TELEPHONY_SERVICE.
		return (TelephonyManager)getBaseContext().getSystemService("phone");
	}
	
	public PackageManager resolvePackageManager(PackageManager manager)
	{
		return getPackageManager();
	}

	public PackageInfo resolvePackageInfo(PackageInfo pInfo,
			PackageManager manager)
	{
		try
		{
			pInfo = manager.getPackageInfo(this.getPackageName(), 0);
		}
		catch (NameNotFoundException e)
		{
			e.printStackTrace();
		}
		// If the lookup fails, the pInfo argument is returned as it came in, which may be null.
		return pInfo;
	}
	
	/**
	 * Hides and drops the current toast, so the next showToast call builds a fresh one.
	 */
	public void cancelToast()
	{
		if (toast != null)
		{
			toast.cancel();
			toast = null;
		}
	}
	public void showToast(int stringId)
    {
        // One toast is reused: the first call creates it and later calls only change its text.
        // Quick calls therefore replace the message instead of queueing several toasts.
        if (toast == null)
        {
            toast = Toast.makeText(context, stringId, Toast.LENGTH_SHORT);
        }
        else
        {
            toast.setText(stringId);
        }
        toast.show();
    }
	public void showToast(String string)
	{
		if (toast == null)
		{
			toast = Toast.makeText(context, string, Toast.LENGTH_SHORT);
		}
		else
		{
			toast.setText(string);
		}
		toast.show();
	}
	public boolean isSdCardUsable()
	{
		return AbFileUtil.isCanUseSD();
	}
	public boolean isNetworkAvailable()
	{
		return AbAppUtil.isNetworkAvailable(context);
	}
	
	public SharedPreferences getPrefs(SharedPreferences prefs)
	{
		return getSharedPreferences("hualin_solranex", Context.MODE_PRIVATE);
	}
	
	public boolean isLoggedIn(SharedPreferences prefs)
	{
		return prefs.getBoolean("islogin", false);
	}
	public boolean isAutoLogin(SharedPreferences prefs)
	{
		return prefs.getBoolean("isautologin", false);
	}
	public boolean isFirstRun(SharedPreferences prefs)
	{
		// Defaults to true, so a device with no stored flag counts as a first run.
		return prefs.getBoolean("isfirst", true);
	}
	public boolean isUploaded(SharedPreferences prefs)
	{
		return prefs.getBoolean("isuploaded", false);
	}
	
	public String getLoginName(SharedPreferences prefs)
	{
		return prefs.getString("loginname", "");
	}
	public String getLoginPassword(SharedPreferences prefs)
	{
		return prefs.getString("loginpwd", "");
	}
	public String getUsername(SharedPreferences prefs)
	{
		return prefs.getString("username", "");
	}
	public String getUserId(SharedPreferences prefs)
	{
		return prefs.getString("userid", "");
	}
	
	/**
	 * The put helpers only stage values on the editor; nothing is stored until the caller commits
	 * or applies it.
	 */
	public void putUserId(Editor editor, String userId)
	{
		editor.putString("userid", userId);
	}
	public void putLoginName(Editor editor, String name)
	{
		editor.putString("loginname", name);
	}
	public void putLoginPassword(Editor editor, String pwd)
	{
		editor.putString("loginpwd", pwd);
	}
	public void putUsername(Editor editor, String username)
	{
		editor.putString("username", username);
	}
	
	public void putLoggedIn(Editor editor, boolean isLogin)
	{
		editor.putBoolean("islogin", isLogin);
	}
	public void putAutoLogin(Editor editor, boolean isAutoLogin)
	{
		editor.putBoolean("isautologin", isAutoLogin);
	}
	public void putFirstRun(Editor editor, boolean isFirstRun)
	{
		editor.putBoolean("isfirst", isFirstRun);
	}
	public void putUploaded(Editor editor, boolean isUploaded)
	{
		editor.putBoolean("isuploaded", isUploaded);
	}
	public void putRemember(Editor editor, boolean remember)
	{
		editor.putBoolean("isremember", remember);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		context = this;
	}
}
