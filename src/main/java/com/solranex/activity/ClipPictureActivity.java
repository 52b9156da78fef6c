/*
 * Lets the user pan and pinch-zoom a picture under a clip frame, then saves the framed area as a
 * JPEG. onCreate reads the source path from the PATH extra and attaches the touch handler and a
 * layout listener. setupClipView decodes the file at half size and overlays a ClipView. When the
 * confirm view is clicked, captureClipBitmap crops the window's drawing cache to the clip
 * rectangle, the bytes are written to external storage, and the path and file name are returned as
 * the result.
 */
package com.solranex.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.ab.util.AbFileUtil;
import com.ab.util.AbImageUtil;
import com.solranex.R;
import com.solranex.views.ClipView;

/**
 * 类名：ClipPictureActivity<br>
 * 功能： 自定义头像剪切<br>
 * 
 * 
 */
public class ClipPictureActivity extends Activity implements
		View.OnClickListener, View.OnTouchListener {

	ClipView clipView;
	Bitmap bitmap;
	/**
	 * Replaced by the PATH intent extra in onCreate, before setupClipView decodes it.
	 */
	private String picPath = "CropImageActivity";

	ImageView srcPic;
	private View sureButton;

	/**
	 * matrix is the live image transform and savedMatrix is its snapshot from the start of a
	 * gesture. Each move rebuilds from the snapshot, so it applies the total offset or scale since
	 * the gesture began instead of compounding on every event.
	 */
	Matrix matrix = new Matrix();
	private Matrix savedMatrix = new Matrix();

	// 不同状态的表示：
	private static final int MODE_NONE = 0;
	private static final int MODE_DRAG = 1;
	private static final int MODE_ZOOM = 2;
	private int mode = MODE_NONE;

	// 用于记录开始时候的坐标位置
	private PointF startPoint = new PointF();

	private PointF midPoint = new PointF();

	/**
	 * Finger distance when the second pointer went down; each zoom factor is measured against it.
	 */
	private float oldDist = 1f;

	@Override
	public void onClick(View view) {
		byte[] bytes = AbImageUtil
				.bitmap2Bytes(captureClipBitmap(), Bitmap.CompressFormat.JPEG, true);
		Intent intent = new Intent();
		// The current time in milliseconds names the file, so saves at least a millisecond apart
		// get distinct names.
		String picName = System.currentTimeMillis() + ".jpg";
		String fileName = Environment.getExternalStorageDirectory().getPath() + "/hualinfor/tupian_d/" + picName;
		AbFileUtil.writeByteArrayToSD(fileName, bytes, true);
		intent.putExtra("PATH", fileName);
		intent.putExtra("NAME", picName);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) 
		{
			setTitle("");
		}
		else 
		{
			this.requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉Activity上面的标题栏
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clippicture);
		picPath = getIntent().getStringExtra("PATH");
		srcPic = (ImageView) findViewById(R.id.src_pic);
		srcPic.setOnTouchListener(this);
		srcPic.getViewTreeObserver().addOnGlobalLayoutListener(
				new ClipPictureLayoutListener(this));
		sureButton = findViewById(R.id.sure);
		sureButton.setOnClickListener(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (bitmap != null) {
			bitmap = null;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		ImageView view = (ImageView) v;
		// Masking strips the pointer index bits, so ACTION_POINTER_DOWN and ACTION_POINTER_UP
		// match whichever finger caused them.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			// 设置拖动模式:
			savedMatrix.set(matrix);
			startPoint.set(event.getX(), event.getY());
			mode = MODE_DRAG;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			oldDist = spacing(event);
			// Zoom starts only when the fingers are more than 10 pixels apart, which also keeps
			// the later newDist / oldDist division away from tiny divisors.
			if (oldDist > 10f) {
				savedMatrix.set(matrix);
				setMidPoint(midPoint, event);
				mode = MODE_ZOOM;
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_UP:
			mode = MODE_NONE;
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode == MODE_DRAG) {
				matrix.set(savedMatrix);
				matrix.postTranslate(event.getX() - startPoint.x, event.getY()
						- startPoint.y);
			} else if (mode == MODE_ZOOM) {
				float newDist = spacing(event);
				if (newDist > 10f) {
					matrix.set(savedMatrix);
					// Example: fingers start 100 px apart and move to 150 px, so tScale is 1.5 and
					// the saved image is enlarged by half around the starting midpoint.
					float tScale = (newDist / oldDist);
					matrix.postScale(tScale, tScale, midPoint.x, midPoint.y);
				}
			}
			break;
		}
		view.setImageMatrix(matrix);
		// Returning true consumes ACTION_DOWN, so this view keeps receiving the moves and pointer
		// events of the same gesture.
		return true;
	}

	private float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	private void setMidPoint(PointF point, MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}

	/**
	 * @Description: 截取Bitmap
	 */
	private Bitmap captureClipBitmap() {
		View decor = getWindow().getDecorView();
		decor.setDrawingCacheEnabled(true);
		decor.buildDrawingCache();

		Rect rect = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
		// The visible frame's top equals the status bar height. The drawing cache covers the whole
		// window, so the clip's top margin is shifted down by it; Bitmap.createBitmap throws if
		// the rectangle runs past the cache's edges.
		int statusBarHeight = rect.top;

		Bitmap bitmap = Bitmap.createBitmap(decor.getDrawingCache(),
				clipView.getClipLeftMargin(), statusBarHeight
						+ clipView.getClipTopMargin(), clipView.getClipWidth(),
				clipView.getClipHeight());

		// The crop is a separate bitmap, so the cache can be released before it is returned.
		decor.destroyDrawingCache();
		return bitmap;
	}

	/**
	 * 初始化自定义截图视图
	 */
	@SuppressWarnings("deprecation")
	protected void setupClipView(int deltaTopHeight) {
		Log.e("path", picPath);
		bitmap = BitmapFactory.decodeFile(picPath, createOptions(2));
		clipView = new ClipView(this);
		clipView.setCustomTopBarHeight(deltaTopHeight);
		clipView.setClipInitListener(new ClipPictureInitListener(this));
		addContentView(clipView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
	}

	/**
	 * @Description: 创建选项
	 */
	private BitmapFactory.Options createOptions(int sampleSize) {
		System.gc();
		// A sample size of 2 keeps every second pixel in each direction, e.g. a 2000×1000 file
		// decodes to 1000×500.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		// 这个值是设置采样率
		options.inSampleSize = sampleSize;

		return options;
	}
}
