package com.solranex.fragment;

import android.view.View;

/**
 * Forwards any click to FragmentPage_Three.btn_tuijian and ignores the clicked view.
 */
class RecommendClickListener
  implements View.OnClickListener
{
  private final FragmentPage_Three page;

  RecommendClickListener(FragmentPage_Three page)
  {
    this.page = page;
  }

  @Override
  public void onClick(View view)
  {
    this.page.btn_tuijian();
  }
}
