package com.solranex.g;

import java.io.File;

/**
 * Same upload as ImageUploader, with a reply of its own.
 */
public class MirrorImageUploader {

	private static MirrorImageUploader instance;

	public static String response = "0";

	public static synchronized MirrorImageUploader getInstance() {
		if (instance == null)
			instance = new MirrorImageUploader();
		return instance;
	}

	public void uploadImage(File file, String path) {
		response = ImageUploader.post(file, path);
	}
}
