/*
 * Shows the course intro text passed in the "intro" argument in a TextView.
 */
package com.solranex.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solranex.R;

/**
 * The intro tab: shows the course intro text.
 */
public class ABCFragment2 extends Fragment
{
  public ABCFragment2()
  {
  }

  public ABCFragment2(String intro)
  {
    // Keeping the text in arguments lets it survive recreation through the no-argument
    // constructor.
    Bundle args = new Bundle();
    args.putString("intro", intro);
    setArguments(args);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_abc2, container, false);
    // With no arguments the TextView keeps whatever text the layout gives it.
    if (getArguments() != null)
      ((TextView)view.findViewById(R.id.intro_tv)).setText(getArguments().getString("intro"));
    return view;
  }
}
