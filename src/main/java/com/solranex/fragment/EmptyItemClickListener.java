/*
 * Item click listener tied to a FragmentText whose onItemClick does nothing, so tapping a row has
 * no effect here.
 */
package com.solranex.fragment;

import android.view.View;
import android.widget.AdapterView;

class EmptyItemClickListener
  implements AdapterView.OnItemClickListener
{
  final FragmentText fragment;

  EmptyItemClickListener(FragmentText fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
  }
}
