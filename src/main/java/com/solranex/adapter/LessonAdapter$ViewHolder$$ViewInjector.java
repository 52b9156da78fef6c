/*
 * Binds the title and subtitle TextViews of a LessonAdapter.ViewHolder and clears them again.
 * Besides the holder built in getView, highlight and clearHighlight also reach inject here on row
 * views that already carry a tag.
 */
package com.solranex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.solranex.R;

public class LessonAdapter$ViewHolder$$ViewInjector {
  /**
   * Each missing id throws IllegalStateException, so any view passed in must come from the audio
   * row layout.
   */
  public static void inject(Finder finder, final com.solranex.adapter.LessonAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.audio_tv);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427617' for field 'audio_tv' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.audio_tv = (TextView) view;
    view = finder.findById(source, R.id.audio_tv2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427618' for field 'audio_tv2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.audio_tv2 = (TextView) view;
  }

  public static void reset(com.solranex.adapter.LessonAdapter.ViewHolder target) {
    target.audio_tv = null;
    target.audio_tv2 = null;
  }
}
