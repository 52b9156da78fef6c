/*
 * Opens a course screen for a tapped row of the page's course list. It copies that course's type,
 * number, titleCn and lang into intent extras, and the type decides which activity starts.
 */
package com.solranex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.solranex.activity.KindCourese2Activity;
import com.solranex.activity.KindCourseABCActivity;

class CourseItemClickListener
  implements AdapterView.OnItemClickListener
{
  final FragmentPage_One page;

  CourseItemClickListener(FragmentPage_One page)
  {
    this.page = page;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // The row index is one ahead of the courses index: tapping row 3 reads courses.get(2), and row
    // 0 would ask for index -1 and throw.
    String type = this.page.courses.get(position - 1).getType();
    String number = this.page.courses.get(position - 1).getNumber();
    String title = this.page.courses.get(position - 1).getTitleCn();
    String lang = this.page.courses.get(position - 1).getLang();
    Bundle extras;
    // Only "abc" opens KindCourseABCActivity. Any other value, including "", opens
    // KindCourese2Activity. A null type throws NullPointerException here.
    switch (type)
    {
    case "abc":
      Intent abcIntent = new Intent(this.page.getActivity(), KindCourseABCActivity.class);
      // Both branches send the same four keys, type, number, title and lang; only the target
      // activity differs.
      extras = new Bundle();
      extras.putString("type", type);
      extras.putString("number", number);
      extras.putString("title", title);
      extras.putString("lang", lang);
      abcIntent.putExtras(extras);
      this.page.startActivity(abcIntent);
      break;
    default:
      Intent courseIntent = new Intent(this.page.getActivity(), KindCourese2Activity.class);
      extras = new Bundle();
      extras.putString("type", type);
      extras.putString("number", number);
      extras.putString("title", title);
      extras.putString("lang", lang);
      courseIntent.putExtras(extras);
      // Logs the screen density before starting the activity; the value does not go into the
      // intent.
      Log.d("f", String.valueOf(this.page.getActivity().getResources().getDisplayMetrics().density));
      this.page.startActivity(courseIntent);
      break;
    }
  }
}
