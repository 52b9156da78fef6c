/*
 * Robolectric tests for the picture screens: the default-avatar grid, the crop screen and the
 * local-picture grid. Each screen returns its choice to its caller through the result intent's
 * NAME and PATH extras. jpeg writes a real image to external storage, and ProfileTest reuses it
 * for the avatar flow. The crop test needs native graphics so that bitmaps decode and the written
 * JPEG has real pixels.
 */
package com.solranex.activity;

import static com.solranex.ServerReplies.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Matrix;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Adapter;
import android.widget.GridView;

import com.solranex.R;
import com.solranex.views.CircleImageView;
import com.solranex.wjj.imageloader.MyBackgroundActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PictureTest {

	@Before
	public void setUp() throws Exception {
		grantPermissions();
	}

	/** A real 300x200 JPEG file on the device's external storage. */
	static File jpeg(String name) throws Exception {
		// The file goes in the emulated external storage root, so any screen given its path can
		// open it.
		File file = new File(Environment.getExternalStorageDirectory(), name);
		BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
		// Only columns 0 to 149 are painted red. The rest keep the zero-initialised black, so the
		// image is not one flat colour.
		for (int x = 0; x < 150; x++)
			for (int y = 0; y < 200; y++)
				image.setRGB(x, y, 0xFF0000);
		assertTrue(ImageIO.write(image, "jpg", file));
		return file;
	}

	/**
	 * Inflates a fresh item view for the position and reads its circle image's border colour. This
	 * relies on getView building the view from the adapter's current selection.
	 */
	private static int border(morenPic a, int position) {
		return ((CircleImageView) a.adapter.getView(position, null, a.gridView).findViewById(R.id.cirimg))
				.getBorderColor();
	}

	@Test
	public void defaultAvatarsTapMarksAndBackReturnsName() throws Exception {
		int lists = received("/set/aavatars").size();
		morenPic a = Robolectric.buildActivity(morenPic.class).setup().get();
		// The avatar list arrives through /set/aavatars, so the grid is only checked after one
		// more request has arrived.
		waitForRequests("/set/aavatars", lists + 1);
		assertEquals(6, a.gridView.getAdapter().getCount());
		// Tapping the second item should mark only that item with the accent colour, which the two
		// border reads check.
		a.gridView.performItemClick(a.adapter.getView(1, null, a.gridView), 1, 1);
		int accent = a.getResources().getColor(R.color.solranex_color);
		assertEquals(accent, border(a, 1));
		assertNotEquals(accent, border(a, 0));
		a.findViewById(R.id.back).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		// Back confirms the choice: the second item is returned as "a2.png" with RESULT_OK.
		assertEquals("a2.png", shadowOf(a).getResultIntent().getStringExtra("NAME"));
		assertTrue(a.isFinishing());

		morenPic b = Robolectric.buildActivity(morenPic.class).setup().get();
		waitForRequests("/set/aavatars", lists + 2);
		// A hardware back on a screen where nothing was tapped finishes with RESULT_CANCELED and
		// no name.
		b.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(b.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(b).getResultCode());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void cropDragsAndWritesTheClippedJpeg() throws Exception {
		File picture = jpeg("c" + System.nanoTime() + ".jpg");
		ClipPictureActivity a = Robolectric.buildActivity(ClipPictureActivity.class,
				new Intent().putExtra("PATH", picture.getPath())).setup().get();
		// Running delayed UI tasks lets the screen finish its layout-dependent setup, which sets
		// the clip size and the displayed bitmap.
		ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
		assertTrue(a.clipView.getClipWidth() > 0);
		// The 300-pixel-wide file is expected to load as a 150-pixel-wide bitmap.
		assertEquals(150, a.bitmap.getWidth());
		assertNotNull(a.srcPic.getDrawable());

		float[] before = new float[9], after = new float[9];
		a.matrix.getValues(before);
		long t = SystemClock.uptimeMillis();
		// A one-finger drag from (100,100) to (130,150) should shift the matrix translation by
		// exactly 30 in x and 50 in y, with no scaling.
		a.srcPic.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
		a.srcPic.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 130, 150, 0));
		a.srcPic.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 130, 150, 0));
		a.matrix.getValues(after);
		assertEquals(before[Matrix.MTRANS_X] + 30, after[Matrix.MTRANS_X], 0.01);
		assertEquals(before[Matrix.MTRANS_Y] + 50, after[Matrix.MTRANS_Y], 0.01);

		a.findViewById(R.id.sure).performClick();
		ShadowActivity s = shadowOf(a);
		assertEquals(Activity.RESULT_OK, s.getResultCode());
		String name = s.getResultIntent().getStringExtra("NAME");
		assertTrue(name.endsWith(".jpg"));
		// The result PATH is expected to be the NAME file inside hualinfor/tupian_d on external
		// storage.
		assertEquals(new File(Environment.getExternalStorageDirectory(), "hualinfor/tupian_d/" + name).getPath(),
				s.getResultIntent().getStringExtra("PATH"));
		BufferedImage clipped = ImageIO.read(new File(s.getResultIntent().getStringExtra("PATH")));
		// Reading the written file back checks that its size matches the clip frame, not the
		// source bitmap.
		assertEquals(a.clipView.getClipWidth(), clipped.getWidth());
		assertEquals(a.clipView.getClipHeight(), clipped.getHeight());
		assertTrue(a.isFinishing());
	}

	@Test
	public void localPicturesGridTapReturnsPath() throws Exception {
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		Set<String> pictures = new HashSet<String>();
		for (String name : new String[] {"l1.jpg", "l2.jpg"}) {
			ContentValues row = new ContentValues();
			row.put(MediaStore.Images.Media.DISPLAY_NAME, name);
			// Each row is inserted into MediaStore, and the DATA path assigned to it is read back.
			// Those paths are what the grid is expected to list.
			row.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/");
			row.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
			Cursor c = resolver.query(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row),
					new String[] {MediaStore.Images.Media.DATA}, null, null, null);
			assertTrue(c.moveToFirst());
			pictures.add(c.getString(0));
			c.close();
		}
		MyBackgroundActivity a = Robolectric.buildActivity(MyBackgroundActivity.class).setup().get();
		GridView grid = a.findViewById(R.id.id_gridView);
		Adapter adapter = grid.getAdapter();
		// The grid's order is not fixed by the test, so its first two items are compared as a set.
		assertEquals(pictures, new HashSet<Object>(Arrays.asList(adapter.getItem(0), adapter.getItem(1))));
		assertEquals(2, adapter.getCount());
		grid.performItemClick(adapter.getView(1, null, grid), 1, 1);
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		// Tapping an item returns that item's path as PATH with RESULT_OK.
		assertEquals(adapter.getItem(1), shadowOf(a).getResultIntent().getStringExtra("PATH"));
		assertTrue(a.isFinishing());
	}
}
