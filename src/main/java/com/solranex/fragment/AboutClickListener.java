/*
 * Forwards a click on the view it is attached to into the page's btn_about method.
 */
package com.solranex.fragment;

import android.view.View;

class AboutClickListener
  implements View.OnClickListener
{
  private final FragmentPage_Three page;

  AboutClickListener(FragmentPage_Three page)
  {
    this.page = page;
  }

  @Override
  public void onClick(View view)
  {
    this.page.btn_about();
  }
}
