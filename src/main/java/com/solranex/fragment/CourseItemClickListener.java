package com.solranex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.solranex.activity.KindCourese2Activity;
import com.solranex.activity.KindCourseABCActivity;
import com.solranex.model2.CourseInfo;

/**
 * Opens a course screen for the tapped row and passes four course fields as extras.
 */
class CourseItemClickListener
  implements AdapterView.OnItemClickListener
{
  final FragmentPage_One page;

  CourseItemClickListener(FragmentPage_One paramFragmentPage_One)
  {
    this.page = paramFragmentPage_One;
  }

  @Override
  public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // List positions run one ahead of course indices: position 1 reads courses.get(0).
    String str1 = ((CourseInfo)this.page.courses.get(paramInt - 1)).getType();
    String str2 = ((CourseInfo)this.page.courses.get(paramInt - 1)).getNumber();
    String str3 = ((CourseInfo)this.page.courses.get(paramInt - 1)).getTitleCn();
    String str4 = ((CourseInfo)this.page.courses.get(paramInt - 1)).getLang();
    Bundle localBundle;
    // Only "abc" opens KindCourseABCActivity. Any other value, including "", opens
    // KindCourese2Activity. A null type throws NullPointerException here.
    switch (str1)
    {
    case "abc":
      Intent localIntent1 = new Intent(this.page.getActivity(), KindCourseABCActivity.class);
      localBundle = new Bundle();
      localBundle.putString("type", str1);
      localBundle.putString("number", str2);
      localBundle.putString("title", str3);
      localBundle.putString("lang", str4);
      localIntent1.putExtras(localBundle);
      this.page.startActivity(localIntent1);
      break;
    default:
      Intent localIntent2 = new Intent(this.page.getActivity(), KindCourese2Activity.class);
      localBundle = new Bundle();
      localBundle.putString("type", str1);
      localBundle.putString("number", str2);
      localBundle.putString("title", str3);
      localBundle.putString("lang", str4);
      localIntent2.putExtras(localBundle);
      com.b.a.c.f.d(new StringBuilder(String.valueOf(this.page.getActivity().getResources().getDisplayMetrics().density)).toString());
      this.page.startActivity(localIntent2);
      break;
    }
  }
}
