/*
 * Turns a click on the view it is attached to into a call to the page's changeBG method.
 */
package com.solranex.fragment;

import android.view.View;

class BackgroundClickListener
  implements View.OnClickListener
{
  private final FragmentPage_Three page;

  BackgroundClickListener(FragmentPage_Three page)
  {
    this.page = page;
  }

  @Override
  public void onClick(View view)
  {
    this.page.changeBG();
  }
}
