// Stands in for the AndBase framework.
package com.ab.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AbHttpUtil {

	private static AbHttpUtil instance;

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final ExecutorService executor = Executors.newCachedThreadPool();
	private int timeout = 10000;

	public static synchronized AbHttpUtil getInstance(Context context) {
		if (instance == null) {
			instance = new AbHttpUtil();
		}
		return instance;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public void post(String url, AbStringHttpResponseListener listener) {
		post(url, new AbRequestParams(), listener);
	}

	public void post(final String url, final AbRequestParams params,
			final AbStringHttpResponseListener listener) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			listener.onStart();
		} else {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					listener.onStart();
				}
			});
		}
		final int connectTimeout = timeout;
		executor.execute(new Runnable() {
			@Override
			public void run() {
				int status = 0;
				String content;
				Throwable error;
				try {
					byte[] body = params.toFormBody().getBytes("UTF-8");
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setConnectTimeout(connectTimeout);
					conn.setReadTimeout(connectTimeout);
					conn.setRequestMethod("POST");
					conn.setDoOutput(true);
					conn.setRequestProperty("Content-Type",
							"application/x-www-form-urlencoded; charset=UTF-8");
					conn.setFixedLengthStreamingMode(body.length);
					OutputStream out = conn.getOutputStream();
					out.write(body);
					out.close();
					status = conn.getResponseCode();
					if (status >= 200 && status < 300) {
						content = readAll(conn.getInputStream());
						conn.disconnect();
						deliverSuccess(listener, status, content);
						return;
					}
					content = conn.getResponseMessage();
					error = new IOException("HTTP " + status + " " + content);
					conn.disconnect();
				} catch (IOException e) {
					content = e.getMessage();
					error = e;
				}
				deliverFailure(listener, status, content, error);
			}
		});
	}

	private void deliverSuccess(final AbStringHttpResponseListener listener,
			final int status, final String content) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				listener.onSuccess(status, content);
				listener.onFinish();
			}
		});
	}

	private void deliverFailure(final AbStringHttpResponseListener listener,
			final int status, final String content, final Throwable error) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				listener.onFailure(status, content, error);
				listener.onFinish();
			}
		});
	}

	private static String readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) != -1) {
			bytes.write(buffer, 0, n);
		}
		in.close();
		return new String(bytes.toByteArray(), "UTF-8");
	}
}
