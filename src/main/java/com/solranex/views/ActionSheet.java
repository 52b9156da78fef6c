/*
 * Builds its dialog in code: a translucent full-screen dialog whose dimmed root holds, at the
 * bottom, white buttons for the other titles and a cancel button below a wider gap. Builder packs
 * the titles and the outside-tap flag into the arguments, sets the listener on the fragment and
 * shows it under the tag "actionSheet". A titled button reports its index and dismisses. The
 * cancel button, back and allowed outside taps cancel instead, which sets cancelled before
 * onDismiss reports it. The listener lives only in the field, so an instance the framework
 * re-creates from its arguments has none and skips every callback.
 */
package com.solranex.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solranex.R;

/**
 * A sheet of buttons rising from the bottom over a dimmed screen. A tap on button i calls
 * onButtonClick(sheet, i); the cancel button, back, or (when allowed) a tap outside cancel it.
 */
public class ActionSheet extends DialogFragment {
	private static final String ARG_CANCEL_TITLE = "cancel_title";
	private static final String ARG_OTHER_TITLES = "other_titles";
	private static final String ARG_CANCELABLE_ONTOUCHOUTSIDE = "cancelable_ontouchoutside";

	private ActionSheetListener listener;
	/**
	 * Set only in onCancel; a titled button dismisses without cancelling, so its onDismiss reports
	 * false.
	 */
	private boolean cancelled;

	public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
		return new Builder(fragmentManager);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Context context = getActivity();
		Bundle args = getArguments();
		float density = getResources().getDisplayMetrics().density;
		// Read once into a final local so the root's click listener can use it.
		final boolean cancelableOutside = args.getBoolean(ARG_CANCELABLE_ONTOUCHOUTSIDE);
		final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);

		FrameLayout root = new FrameLayout(context);
		// Half-transparent black over the whole screen; taps that land on it count as outside
		// taps.
		root.setBackgroundColor(0x88000000);
		root.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cancelableOutside) {
					dialog.cancel();
				}
			}
		});
		LinearLayout panel = new LinearLayout(context);
		panel.setOrientation(LinearLayout.VERTICAL);
		// Clickable, so taps on the panel's padding and gaps stop here and never reach the root's
		// outside-tap listener.
		panel.setClickable(true);
		int pad = (int) (10 * density);
		panel.setPadding(pad, pad, pad, pad);
		root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

		String[] titles = args.getStringArray(ARG_OTHER_TITLES);
		// With null or no titles, only the cancel button is added.
		for (int i = 0; titles != null && i < titles.length; i++) {
			final int index = i;
			TextView button = createButton(context, titles[i], getResources().getColor(R.color.solranex_color));
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.onButtonClick(ActionSheet.this, index);
					}
					dismiss();
				}
			});
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			// Buttons after the first get a 1-pixel gap, through which the dimmed root shows as a
			// divider.
			lp.topMargin = i == 0 ? 0 : 1;
			panel.addView(button, lp);
		}
		TextView cancelButton = createButton(context, args.getString(ARG_CANCEL_TITLE), Color.BLACK);
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// cancel rather than dismiss, so onCancel marks the sheet as cancelled.
				dialog.cancel();
			}
		});
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// A 10dp gap, e.g. 20 px at density 2, sets the cancel button apart from the others.
		lp.topMargin = pad;
		panel.addView(cancelButton, lp);

		dialog.setContentView(root);
		return dialog;
	}

	private TextView createButton(Context context, String title, int textColor) {
		TextView button = new TextView(context);
		// 12dp padding on every side, e.g. 24 px at density 2.
		int pad = (int) (12 * getResources().getDisplayMetrics().density);
		button.setPadding(pad, pad, pad, pad);
		button.setGravity(Gravity.CENTER);
		button.setTextSize(16);
		button.setTextColor(textColor);
		button.setBackgroundColor(Color.WHITE);
		button.setText(title);
		return button;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Set here because the onDismiss that follows a cancel reads it.
		cancelled = true;
		super.onCancel(dialog);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		if (listener != null) {
			// isCancel is true for the cancel button, back or an outside tap, and false after a
			// titled button.
			listener.onDismiss(this, cancelled);
		}
	}

	public static class Builder {
		private final FragmentManager fragmentManager;
		private String cancelButtonTitle;
		private String[] otherButtonTitles;
		private boolean cancelableOnTouchOutside;
		private ActionSheetListener listener;

		Builder(FragmentManager fragmentManager) {
			this.fragmentManager = fragmentManager;
		}

		public Builder setCancelButtonTitle(String title) {
			cancelButtonTitle = title;
			return this;
		}

		public Builder setOtherButtonTitles(String... titles) {
			otherButtonTitles = titles;
			return this;
		}

		public Builder setCancelableOnTouchOutside(boolean cancelable) {
			cancelableOnTouchOutside = cancelable;
			return this;
		}

		public Builder setListener(ActionSheetListener listener) {
			this.listener = listener;
			return this;
		}

		/**
		 * Each call builds and shows a new fragment from the builder's current settings.
		 */
		public ActionSheet show() {
			Bundle args = new Bundle();
			args.putString(ARG_CANCEL_TITLE, cancelButtonTitle);
			args.putStringArray(ARG_OTHER_TITLES, otherButtonTitles);
			args.putBoolean(ARG_CANCELABLE_ONTOUCHOUTSIDE, cancelableOnTouchOutside);
			ActionSheet sheet = new ActionSheet();
			sheet.setArguments(args);
			sheet.listener = listener;
			sheet.show(fragmentManager, "actionSheet");
			return sheet;
		}
	}
}
