/*
 * Shows the about screen. It hides or blanks the title bar, inflates the about layout and reads
 * this app's installed version name through the package manager. It then displays that name and
 * gives the back image a close listener that receives this activity.
 */
package com.solranex.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.solranex.R;

/**
 * 关于的页面
 */
public class AboutActivity extends AbActivity {
	private ImageView backButton;
	private TextView versionText;
	/**
	 * These static fields stay set on the class after the activity closes and are replaced on each
	 * create.
	 */
	public static PackageManager packageManager = null;
	public static PackageInfo packageInfo = null;
	private Typeface typeface;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// On KitKat and later only the title text is blanked. Older releases drop the title bar,
		// which must be requested before super.onCreate and setContentView add window content.
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) 
		{
			setTitle("");
		}
		else 
		{
			this.requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉Activity上面的标题栏
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		//关闭按钮
		backButton = (ImageView) findViewById(R.id.back);
		versionText = (TextView) findViewById(R.id.version);
		//得到版本号
		packageManager = this.getPackageManager();
		try {
			packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		// Prefixes the label to the version name, e.g. a versionName of 1.2 shows 版本号：1.2.
		versionText.setText("版本号："+packageInfo.versionName);
		backButton.setOnClickListener(new AboutCloseListener(this));
	}
}
