package com.solranex.fragment;

import android.view.View;

/**
 * Forwards any click to FragmentPage_Three.changeBG and ignores the clicked view.
 */
class BackgroundClickListener
  implements View.OnClickListener
{
  private final FragmentPage_Three page;

  BackgroundClickListener(FragmentPage_Three paramFragmentPage_Three)
  {
    this.page = paramFragmentPage_Three;
  }

  @Override
  public void onClick(View paramView)
  {
    this.page.changeBG();
  }
}
