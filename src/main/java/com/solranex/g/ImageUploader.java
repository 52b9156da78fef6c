/*
 * Sends one file by HTTP POST as a single multipart/form-data part named "file", typed image/jpeg,
 * to a fixed server joined with the given path, and stores the reply body in the static response
 * field. post writes the part header, streams the file in 4096-byte chunks, writes the closing
 * boundary, then reads the body only for a 2xx status. Any other status or any exception returns
 * "0". post is package-visible and MirrorImageUploader also uses it.
 */
package com.solranex.g;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Uploads a picture to the course server as multipart/form-data; the reply is left in response.
 */
public class ImageUploader {

	private static final String SERVER = "http://www.app-server.example";

	private static ImageUploader instance;

	/**
	 * Starts as "0", the same value post gives on failure; every uploadImage call overwrites it.
	 */
	public static String response = "0";

	public static synchronized ImageUploader getInstance() {
		if (instance == null)
			instance = new ImageUploader();
		return instance;
	}

	public void uploadImage(File file, String path) {
		response = post(file, path);
	}

	static String post(File file, String path) {
		String boundary = "----" + System.currentTimeMillis();
		HttpURLConnection conn = null;
		try {
			// A leading slash is added when missing, so "img/up" and "/img/up" reach the same
			// address.
			conn = (HttpURLConnection) new URL(SERVER + (path.startsWith("/") ? path : "/" + path)).openConnection();
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
			OutputStream out = conn.getOutputStream();
			out.write(("--" + boundary + "\r\n"
					+ "Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"\r\n"
					+ "Content-Type: image/jpeg\r\n\r\n").getBytes("UTF-8"));
			InputStream in = new FileInputStream(file);
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1)
				out.write(buffer, 0, n);
			in.close();
			out.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
			out.close();
			int code = conn.getResponseCode();
			if (code < 200 || code >= 300)
				return "0";
			InputStream reply = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			while ((n = reply.read(buffer)) != -1)
				body.write(buffer, 0, n);
			reply.close();
			return body.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return "0";
		} finally {
			if (conn != null)
				conn.disconnect();
		}
	}
}
