/*
 * Inflates a layout and shows the string under the "content" argument in its TextView; arguments
 * must be set before the view is created.
 */
package com.solranex.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solranex.R;

/**
 * Shows its "content" argument as text.
 */
public class PlainFragment extends Fragment
{
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_word, container, false);
    ((TextView)view.findViewById(R.id.content_text)).setText(getArguments().getString("content"));
    return view;
  }
}
