/*
 * Screen for changing the user's profile background, showing the current background, avatar,
 * nickname and signature. Three sources feed one background view: the camera and the photo picker
 * both hand their image to ClipPictureActivity for cropping, while the default-background screen
 * returns a server-side name. changeState records which source was used last, and the submit tap
 * branches on it. A cropped local image is uploaded on a new thread through PersonalbgUploadTask,
 * while a default background is sent directly through uploadBackground. The back key warns about
 * unsaved changes before leaving.
 */
package com.solranex.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.util.AbStrUtil;
import com.ab.util.AbToastUtil;
import com.solranex.R;
import com.solranex.image.ImageLoader;
import com.solranex.image.ImageLoader2;
import com.solranex.views.CircleImageView;
import com.solranex.views.PullScrollView;
import com.solranex.wjj.imageloader.MyBackgroundActivity;

import java.io.File;

/**
 * 更换个人背景图片活动
 * 
 */
public class PersonalbgActivity extends Activity implements View.OnClickListener {

	/** log TAG */
	private static final String LOG_TAG = "userInfosetActivity";
	/** log 开关 */
	private static final boolean debugFlag = true;

	private static final int CAMERA_RETURN_REQUEST = 3020;

	/** 调用图片选择的返回的RequestCode */
	private static final int PICK_PHOTO_REQUEST = 3021;

	/** 图片裁切的RequestCode */
	private static final int CROP_REQUEST = 3022;

	/** 调用系统相机的请求码 */
	private static final int CAMERA_REQUEST = 3023;

	private static final int DEFAULT_BG_REQUEST = 3024;

	/** 相机拍照保存的图片文件 */
	private File cameraFile;

	/** 相机拍照的图片文件名 */
	private String imageFileName;

	/** 服务器端上传之后的文件名称 */
	private String serverImageName;

	/** 大背景ImageView */
	private ImageView bigBgView;

	/** 头像 */
	private CircleImageView headView;

	/** 昵称 */
	private TextView nameView;

	/** 个性签名 */
	private TextView signatureView;

	/** 上面滑动部分 */
	private PullScrollView scrollView;

	/** 国旗 */
	private ImageView flagView;

	/** 返回按钮 */
	private ImageView leftArrowView;

	/** 拍照布局 */
	private RelativeLayout takePhotoLayout;

	/** 选择本地图片布局 */
	private RelativeLayout selectPhotoLayout;

	/** 默认背景 */
	private RelativeLayout defaultBgLayout;

	/** 提交按钮 */
	private TextView submitView;

	/** 写入SD卡路径 */
	private String imageDir;

	private File imageDirFile = null;

	private AbHttpUtil httpClient;
	private AbRequestParams requestParams;
	
	ProgressDialog loadingDialog;
	ProgressDialog uploadDialog;

	SharedPreferences prefs; // 用来从SharedPreference中读取登录信息

	String picturePath = null;

	/**
	 * "0" means nothing changed, "1" a cropped local image, "2" a chosen default background, and
	 * "3" makes submit show a repeat-submit warning.
	 */
	String changeState;

	File tempFile;

	private String headUrl;
	private String nickname;
	private String signature;

	/**
	 * Its handler class is built with this activity, so messages it receives can act on the
	 * activity.
	 */
	Handler handler = new PersonalbgMessageHandler(this);

	final void uploadBackground(String userId, String bgPath) {
		// A fresh parameter object is built for each call, so earlier requests leave nothing
		// behind. The listener also gets bgPath.
		requestParams = new AbRequestParams();
		requestParams.put("user_id", userId);
		requestParams.put("bg", bgPath);
		httpClient.post("http://profile-host.example/comm/bg_update", requestParams, new BackgroundUploadListener(this, bgPath));
	}

	private void initViews() {
		bigBgView = (ImageView) findViewById(R.id.big_bg);
		headView = (CircleImageView) findViewById(R.id.head_circle);
		nameView = (TextView) findViewById(R.id.username);
		signatureView = (TextView) findViewById(R.id.signature_tv);
		scrollView = (PullScrollView) findViewById(R.id.scroll_view);
		flagView = (ImageView) findViewById(R.id.img_flag);
		prefs = getSharedPreferences("hualin_solranex", Context.MODE_PRIVATE);
		leftArrowView = (ImageView) findViewById(R.id.iv_content2left);
		takePhotoLayout = (RelativeLayout) findViewById(R.id.takephoto_rl);
		selectPhotoLayout = (RelativeLayout) findViewById(R.id.selectphoto_rl);
		defaultBgLayout = (RelativeLayout) findViewById(R.id.moren_rl);
		// Only the path is built here. The directory itself is created in onClick before any
		// option runs.
		imageDir = Environment.getExternalStorageDirectory().getPath() + "/hualinfor/tupian_d/";
		loadingDialog = new ProgressDialog(PersonalbgActivity.this);
		uploadDialog = new ProgressDialog(PersonalbgActivity.this);
		loadingDialog.setTitle("正在加载相关内容...");
		uploadDialog.setTitle("正在上传头像...");
		httpClient = AbHttpUtil.getInstance(PersonalbgActivity.this);
		submitView = (TextView) findViewById(R.id.tijiao_tv);
		changeState = "0";
	}

	private void readIntentExtras() {
		Bundle bundle = getIntent().getExtras();
		headUrl = bundle.getString("head");
		nickname = bundle.getString("nicheng");
		signature = bundle.getString("qianming");
	}

	/**
	 * @Title:bindClickListeners
	 * @Description:设置监视器，在拍照和选择图片时激活
	 */
	private void bindClickListeners() {
		takePhotoLayout.setOnClickListener(this);
		selectPhotoLayout.setOnClickListener(this);
		defaultBgLayout.setOnClickListener(this);
		submitView.setOnClickListener(this);
	}

	/**
	 * 检查存储卡和拍照的方法
	 * 
	 */
	private void checkStorageAndCapture() {
		// The camera is started only when external storage is mounted, because the photo is
		// written there.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			launchCamera();
		} else {
			AbToastUtil.showToast(PersonalbgActivity.this, "没有可用的存储卡");
		}
	}

	/**
	 * 根据Uri查询图片的文件路径
	 */
	public String getPathFromUri(Uri uri) {
		// Returns null when the Uri has no authority. Otherwise it reads the "_data" column from
		// the first row of a managedQuery.
		String path = null;
		if (!AbStrUtil.isEmpty(uri.getAuthority())) {
			Cursor cursor = managedQuery(uri, new String[] { "_data" }, null, null, null);
			int dataColumn = cursor.getColumnIndexOrThrow("_data");
			cursor.moveToFirst();
			path = cursor.getString(dataColumn);
		}
		return path;
	}

	protected void launchCamera() {
		try {
			// The name comes from the current time in milliseconds, so a value of 12345 gives
			// 12345.jpg.
			this.imageFileName = (System.currentTimeMillis() + ".jpg");
			// imageDirFile is set by onClick before this runs, so the file lands in the app's
			// picture directory.
			this.cameraFile = new File(imageDirFile, imageFileName);
			Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE", null);
			// The "output" extra tells the camera where to write the full image, which the
			// CAMERA_REQUEST branch then reads back from cameraFile.
			cameraIntent.putExtra("output", Uri.fromFile(this.cameraFile));
			startActivityForResult(cameraIntent, CAMERA_REQUEST);
		} catch (Exception e) {
			AbToastUtil.showToast(this, "未找到系统相机程序");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
		// A cancelled or failed result returns early, leaving changeState and the shown background
		// as they were.
		if (resultCode != RESULT_OK) {
			return;
		}

		switch (requestCode) {
		// The cropped file is kept in tempFile so onDestroy can delete it. State "1" means submit
		// will upload it from a background thread.
		case CROP_REQUEST:
			String croppedPath = resultData.getStringExtra("PATH");
			serverImageName = resultData.getStringExtra("NAME");
			tempFile = new File(croppedPath);
			changeState = "1";
			ImageLoader.display("file://" + croppedPath, bigBgView);
			break;
		case PICK_PHOTO_REQUEST:
			String selectBgPath = resultData.getStringExtra("PATH");
			// An empty path from the picker shows a toast instead of starting the crop.
			if (!AbStrUtil.isEmpty(selectBgPath)) {
				Intent cropIntent = new Intent(PersonalbgActivity.this, ClipPictureActivity.class);
				cropIntent.putExtra("PATH", selectBgPath);
				startActivityForResult(cropIntent, CROP_REQUEST);
			} else {
				AbToastUtil.showToast(this, "未在存储卡中找到这个文件");
			}
			break;
		case CAMERA_REQUEST:
			if (debugFlag) {
				Log.d(LOG_TAG, "将要进行裁剪的图片的路径是 = " + cameraFile.getPath());
			}
			// cameraFile is the file handed to the camera, and onCreate restores it from the saved
			// state if the activity was recreated meanwhile.
			String path = cameraFile.getPath();
			Intent cropIntent = new Intent(PersonalbgActivity.this, ClipPictureActivity.class);
			cropIntent.putExtra("PATH", path);
			startActivityForResult(cropIntent, CROP_REQUEST);
			break;
		
		case DEFAULT_BG_REQUEST:
			// Only the server-side name comes back, so the image is shown by appending that name
			// to the host, and state "2" makes submit send the name directly.
			serverImageName = resultData.getStringExtra("NAME");
			changeState = "2";
			ImageLoader.display("http://profile-host.example" + serverImageName, bigBgView);
			break;

		default:
			break;
		}

	}

	@Override
	public void onClick(View v) {
		// Runs before every click so that any option finds the picture directory in place.
		if (AbStrUtil.isEmpty(imageDir)) {
			AbToastUtil.showToast(PersonalbgActivity.this, "存储卡不存在");
		} else {
			imageDirFile = new File(imageDir);
			if (!imageDirFile.exists()) {
				imageDirFile.mkdirs();
			}
		}
		
		switch (v.getId()) {
		case R.id.takephoto_rl:
			checkStorageAndCapture();
			break;
		case R.id.selectphoto_rl:
			try {
				Intent pickIntent = new Intent(PersonalbgActivity.this, MyBackgroundActivity.class);
				startActivityForResult(pickIntent, PICK_PHOTO_REQUEST);
			} catch (ActivityNotFoundException e) {
				AbToastUtil.showToast(PersonalbgActivity.this, "没有找到照片");
			}
			break;

		case R.id.moren_rl:
			Intent intent = new Intent(PersonalbgActivity.this, morenBG.class);
			startActivityForResult(intent, DEFAULT_BG_REQUEST);
			break;

		case R.id.tijiao_tv:
			if (changeState.equals("0")) {
				Toast.makeText(PersonalbgActivity.this, "您还未做修改", Toast.LENGTH_SHORT).show();
			} else if (changeState.equals("1")) {
				// PersonalbgUploadTask is built with this activity and runs on its own thread, off
				// the UI thread.
				new Thread(new PersonalbgUploadTask(this)).start();
			} else if (changeState.equals("2")) {
				// The user id is read from preferences and falls back to an empty string when
				// missing.
				uploadBackground(prefs.getString("userid", ""), serverImageName);
			} else if (changeState.equals("3")) {
				Toast.makeText(PersonalbgActivity.this, "您不能重复提交", Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			setTitle("");
		} else {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		super.onCreate(savedInstanceState);
		// Restores the camera target, so a result that arrives after recreation can still find the
		// photo.
		if (savedInstanceState != null) {
			cameraFile = (File) savedInstanceState.getSerializable("cameraFile");
		}
		setContentView(R.layout.activity_personalbg);
		readIntentExtras();
		initViews();
		// Both branches pass a string to the loader. An empty stored value is passed as "".
		if (prefs.getString("background", "").equals("")) {
			ImageLoader.display("", bigBgView);
		} else {
			ImageLoader.display(prefs.getString("background", ""), bigBgView);
		}
		ImageLoader2.display(headUrl, headView);
		nameView.setText(nickname);
		signatureView.setText(signature);
		// The background view is passed to the scroll view as its header.
		scrollView.setHeader(bigBgView);
		leftArrowView.setOnClickListener(new PersonalbgBackListener(this));
		bindClickListeners();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("cameraFile", cameraFile);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Deletes the cropped file, if there is one, when the activity is destroyed, whether or
		// not it was uploaded.
		if (tempFile != null) {
			tempFile.delete();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// With an unsubmitted change, a warning dialog offers two choices: one listener closes
			// the dialog to go back and submit, the other finishes the activity.
			if (changeState.equals("1") || changeState.equals("2")) {
				new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText("您还没有提交修改").setConfirmText("返回提交").showCancelButton(true).setConfirmClickListener(new PersonalbgDismissAlertListener(this)).setCancelText("退出修改")
						.setCancelClickListener(new PersonalbgFinishAlertListener(this)).show();
			} else {
				finish();
			}
		}
		// Returns false for every key, and super.onKeyDown is never called.
		return false;
	}
}
