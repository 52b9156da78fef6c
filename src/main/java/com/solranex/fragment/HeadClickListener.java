/*
 * Forwards a click on the view it is attached to into the page's btn_head method.
 */
package com.solranex.fragment;

import android.view.View;

class HeadClickListener
  implements View.OnClickListener
{
  private final FragmentPage_Three page;

  HeadClickListener(FragmentPage_Three page)
  {
    this.page = page;
  }

  @Override
  public void onClick(View view)
  {
    this.page.btn_head();
  }
}
