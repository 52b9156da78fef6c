/*
 * The start: runs the app from its launcher under Robolectric (the host) against the course server
 * stand-in, through the splash into the home screen, prints the home screen's visible texts and
 * writes target/home.png.
 */
package com.solranex.stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h533dp-hdpi")
public class AppLauncher {

	private static final long TIMEOUT = 30000;

	@Test
	public void launch() throws Exception {
		Application application = RuntimeEnvironment.getApplication();
		PackageManager packageManager = application.getPackageManager();
		String[] permissions = packageManager.getPackageInfo(application.getPackageName(),
				PackageManager.GET_PERMISSIONS).requestedPermissions;
		shadowOf(application).grantPermissions(permissions);

		Intent launch = packageManager.getLaunchIntentForPackage(application.getPackageName());
		Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();

		// the install report's reply, then the splash animation, until the splash starts the next screen
		Intent next = null;
		long end = System.currentTimeMillis() + TIMEOUT;
		while (next == null && System.currentTimeMillis() < end) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(50);
			ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
			next = shadowOf(splash).getNextStartedActivity();
		}
		if (next == null)
			throw new AssertionError("the splash started no screen");

		Activity home = Robolectric.buildActivity(activityClass(next), next).setup().get();
		View decor = home.getWindow().getDecorView();
		end = System.currentTimeMillis() + TIMEOUT;
		while (!listFilled(decor) && System.currentTimeMillis() < end) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(50);
		}
		ShadowLooper.idleMainLooper();

		decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, 480, 800);
		printTexts(decor);

		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		File png = new File("target/home.png");
		png.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("home screen written to " + png.getAbsolutePath());
	}

	private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
		return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
	}

	/** True once a list on the screen has an adapter with rows (the catalogue's reply). */
	private static boolean listFilled(View view) {
		if (view instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) view;
			if (list.getAdapter() != null && list.getAdapter().getCount() > 0)
				return true;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
				if (listFilled(group.getChildAt(i)))
					return true;
		}
		return false;
	}

	private static void printTexts(View view) {
		if (view instanceof TextView && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
			CharSequence text = ((TextView) view).getText();
			if (text != null && text.length() > 0)
				System.out.println(text);
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
				printTexts(group.getChildAt(i));
		}
	}
}
