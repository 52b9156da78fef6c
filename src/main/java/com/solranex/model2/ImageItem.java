/*
 * Holds one relative image path that AvatarAdapter appends to SITE_ROOT.
 */
package com.solranex.model2;

public class ImageItem {
	
	private String imagePath;
	
    public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}
}
