package com.solranex.fragment;

import android.app.Fragment;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.solranex.R;
import com.solranex.adapter.ABCAdapter;
import com.solranex.model2.CourseInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The letters tab: a header row, then one row per letter of the "cont" array, all sharing one
 * MediaPlayer.
 */
public class ABCFragment1 extends Fragment
{
  private ArrayList<CourseInfo> courseItems = new ArrayList<CourseInfo>();
  private MediaPlayer mediaPlayer;

  public ABCFragment1()
  {
  }

  public ABCFragment1(String paramString)
  {
    Bundle localBundle = new Bundle();
    localBundle.putString("cont", paramString);
    setArguments(localBundle);
  }

  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    this.mediaPlayer = new MediaPlayer();
    // table header row
    CourseInfo localCourseInfo1 = new CourseInfo();
    localCourseInfo1.setLang("大写");
    localCourseInfo1.setNumber("小写");
    localCourseInfo1.setLevel("发音");
    localCourseInfo1.setType("");
    this.courseItems.add(localCourseInfo1);
    if (getArguments() == null)
      return;
    try
    {
      JSONArray localJSONArray = new JSONArray(getArguments().getString("cont"));
      for (int i = 0; i < localJSONArray.length(); i++)
      {
        JSONObject localJSONObject = localJSONArray.getJSONObject(i);
        CourseInfo localCourseInfo2 = new CourseInfo();
        localCourseInfo2.setLang(localJSONObject.isNull("spell") ? "" : localJSONObject.getString("spell"));
        localCourseInfo2.setNumber(localJSONObject.isNull("small") ? "" : localJSONObject.getString("small"));
        localCourseInfo2.setLevel(localJSONObject.isNull("pron") ? "" : localJSONObject.getString("pron"));
        localCourseInfo2.setType(localJSONObject.isNull("audio") ? "" : localJSONObject.getString("audio"));
        this.courseItems.add(localCourseInfo2);
      }
    }
    catch (JSONException localJSONException)
    {
      localJSONException.printStackTrace();
    }
  }

  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    View localView = paramLayoutInflater.inflate(R.layout.fragment_abc1, paramViewGroup, false);
    ListView localListView = (ListView)localView.findViewById(R.id.listview);
    localListView.setAdapter(new ABCAdapter(getActivity(), this.courseItems, this.mediaPlayer));
    return localView;
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    this.mediaPlayer.release();
  }
}
