package com.solranex.fragment;

import android.view.View;

/**
 * Forwards any click to FragmentPage_Three.btn_zl and ignores the clicked view.
 */
class ProfileClickListener
  implements View.OnClickListener
{
  private final FragmentPage_Three page;

  ProfileClickListener(FragmentPage_Three page)
  {
    this.page = page;
  }

  @Override
  public void onClick(View view)
  {
    this.page.btn_zl();
  }
}
