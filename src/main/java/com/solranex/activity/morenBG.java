/*
 * Activity that posts a request to a fixed URL, handled by BackgroundListResponseListener, and
 * shows the items in a grid for the user to pick one. BackgroundConfirmClickListener handles the
 * back image; both listeners get this activity. A grid tap records the position, both here and in
 * AvatarAdapter's static selectedPosition, and the item's image path. On the back key the activity
 * finishes, and sets RESULT_OK with the path under "NAME" only when something was picked.
 */
package com.solranex.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.solranex.R;
import com.solranex.adapter.AvatarAdapter;
import com.solranex.model2.ImageItem;

import java.util.ArrayList;

public class morenBG extends Activity implements AdapterView.OnItemClickListener{
	GridView gridView;
	AvatarAdapter adapter;
	ArrayList<ImageItem> items = new ArrayList<ImageItem>();
	/**
	 * -1 means nothing picked yet; onKeyDown checks it to decide whether to return a result.
	 */
	int selectedPosition=-1;
	private AbHttpUtil httpUtil; 
	private AbRequestParams requestParams;
	String selectedName;
	private ImageView backButton;
	ProgressDialog progressDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// On KITKAT and later the title is only blanked. Older versions drop the title bar, which
		// has to be requested before setContentView.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			setTitle("");
		}
		else {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.morenlayout);
		gridView=(GridView) findViewById(R.id.moren_gv);
		httpUtil = AbHttpUtil.getInstance(this);
		backButton=(ImageView) findViewById(R.id.back);
		requestParams = new AbRequestParams();
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("正在加载默认头像");
		httpUtil.post("http://www.backgrounds.example/comm/bgs", new BackgroundListResponseListener(this));

		gridView.setOnItemClickListener(this);

		backButton.setOnClickListener(new BackgroundConfirmClickListener(this));
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// adapter is used without a null check, so it has to be set before the first grid tap.
		AvatarAdapter.selectedPosition=position;
		adapter.notifyDataSetChanged();	 			
		this.selectedName=items.get(position).getImagePath();
		selectedPosition=position;
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
			// No tap yet, so the activity finishes without setting a result.
			if(selectedPosition==-1){
				finish();
			}
			else{
				Intent intent=new Intent();
				intent.putExtra("NAME", selectedName);
				setResult(RESULT_OK,intent);
				finish();
			}
		}
		// Returns false for every key, including back after finish has been called.
		return false;
	}

}
