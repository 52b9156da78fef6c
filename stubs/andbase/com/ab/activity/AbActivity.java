// Stands in for the AndBase framework.
package com.ab.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class AbActivity extends Activity {

	public Application abApplication;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		abApplication = getApplication();
	}
}
