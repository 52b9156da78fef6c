/*
 * Turns a click on the view it is attached to into a call to the page's btn_feedback method.
 */
package com.solranex.fragment;

import android.view.View;

class FeedbackClickListener
  implements View.OnClickListener
{
  private final FragmentPage_Three page;

  FeedbackClickListener(FragmentPage_Three page)
  {
    this.page = page;
  }

  @Override
  public void onClick(View view)
  {
    this.page.btn_feedback();
  }
}
