package com.solranex.fragment;

import android.view.View;

/**
 * Forwards any click to FragmentPage_Three.btn_Tuichu and ignores the clicked view.
 */
class ExitClickListener
  implements View.OnClickListener
{
  private final FragmentPage_Three page;

  ExitClickListener(FragmentPage_Three paramFragmentPage_Three)
  {
    this.page = paramFragmentPage_Three;
  }

  @Override
  public void onClick(View paramView)
  {
    this.page.btn_Tuichu();
  }
}
