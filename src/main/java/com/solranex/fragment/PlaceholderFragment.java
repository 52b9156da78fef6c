/*
 * Fragment whose whole view is one TextView showing "2", created on the first onCreateView and
 * kept in a field for later calls.
 */
package com.solranex.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class PlaceholderFragment extends Fragment
{
  private TextView textView;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // The view is built only once per instance, so the log line appears on the first creation
    // alone.
    if (this.textView == null)
    {
      this.textView = new TextView(getActivity());
      this.textView.setText("2");
      Log.e("2", "diaoyong");
    }
    // a cached view must be detached from its old parent before it is reused
    ViewGroup parent = (ViewGroup)this.textView.getParent();
    if (parent != null)
      parent.removeView(this.textView);
    return this.textView;
  }
}
