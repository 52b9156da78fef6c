package com.solranex.fragment;

import android.view.View;

/**
 * Forwards any click to FragmentPage_Three.btn_Clean and ignores the clicked view.
 */
class CleanClickListener
  implements View.OnClickListener
{
  private final FragmentPage_Three page;

  CleanClickListener(FragmentPage_Three paramFragmentPage_Three)
  {
    this.page = paramFragmentPage_Three;
  }

  @Override
  public void onClick(View paramView)
  {
    this.page.btn_Clean();
  }
}
