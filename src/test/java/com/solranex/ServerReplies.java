package com.solranex;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.solranex.activity.LoginActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test helpers around the course server stand-in: replies arrive on a background thread and are
 * posted to the main looper, so a test waits and idles it; what the stand-in received is read from
 * the list it publishes as a system property.
 */
public final class ServerReplies {

	private ServerReplies() {
	}

	/** Grants what the manifest asks for, as the device does at install for targetSdk 22. */
	public static void grantPermissions() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
				PackageManager.GET_PERMISSIONS).requestedPermissions);
	}

	/** Idles the main looper until done holds, failing after ten seconds. */
	public static void waitUntil(Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			ShadowLooper.idleMainLooper();
			if (done.call())
				return;
			if (System.currentTimeMillis() > end)
				fail("no reply in time");
			Thread.sleep(20);
		}
	}

	/** Waits until the stand-in has received count requests for path and their replies are handled. */
	public static void waitForRequests(final String path, final int count) throws Exception {
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return received(path).size() >= count;
			}
		});
		Thread.sleep(300);
		ShadowLooper.idleMainLooper();
	}

	/** The requests the stand-in received for path, oldest first. */
	@SuppressWarnings("unchecked")
	public static List<Map<String, String>> received(String path) {
		List<Map<String, String>> all = (List<Map<String, String>>) System.getProperties().get("solranex.stub.requests");
		List<Map<String, String>> found = new ArrayList<Map<String, String>>();
		synchronized (all) {
			for (Map<String, String> request : all)
				if (path.equals(request.get("_path")))
					found.add(request);
		}
		return found;
	}

	/**
	 * Makes every reply of the stand-in fail until called with null: "down" drops the connection as
	 * an unreachable server, any other text is the body of every reply ("" an empty one).
	 */
	@SuppressWarnings("unchecked")
	public static void fault(String failure) {
		((AtomicReference<String>) System.getProperties().get("solranex.stub.fault")).set(failure);
	}

	/** The last request the stand-in received for path, or null. */
	public static Map<String, String> last(String path) {
		List<Map<String, String>> found = received(path);
		return found.isEmpty() ? null : found.get(found.size() - 1);
	}

	/** Posts a form straight to the stand-in and returns its reply. */
	public static String post(String path, String form) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://api.example" + path).openConnection();
		c.setDoOutput(true);
		c.getOutputStream().write(form.getBytes("UTF-8"));
		return new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
	}

	/** Registers a fresh account with the stand-in, sets its signature, logs it in through LoginActivity; returns its id. */
	public static String loginFreshAccount(String username, String signature) throws Exception {
		String email = "u" + System.nanoTime() + "@mail.example";
		post("/site/aregister", "email=" + email + "&username=" + username + "&password=pass123&source=A");
		String id = new JSONObject(post("/site/alogin", "email=" + email + "&password=pass123")).getString("id");
		post("/set/ainfo", "user_id=" + id + "&signature=" + signature);
		final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.login_user)).setText(email);
		((EditText) login.findViewById(R.id.login_pwd)).setText("pass123");
		login.findViewById(R.id.login).performClick();
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return login.isFinishing();
			}
		});
		return id;
	}
}
