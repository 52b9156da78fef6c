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

  public ABCFragment2(String paramString)
  {
    Bundle localBundle = new Bundle();
    localBundle.putString("intro", paramString);
    setArguments(localBundle);
  }

  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    View localView = paramLayoutInflater.inflate(R.layout.fragment_abc2, paramViewGroup, false);
    if (getArguments() != null)
      ((TextView)localView.findViewById(R.id.intro_tv)).setText(getArguments().getString("intro"));
    return localView;
  }
}
