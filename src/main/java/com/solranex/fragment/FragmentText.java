package com.solranex.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.solranex.R;
import com.solranex.adapter.LessonAdapter;
import com.solranex.model2.ProfileInfo;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The lesson text: its lines with translations and the lesson audio, with the line being played
 * highlighted. The content argument is {"audio": url, "lines": [{"time": ms, "line", "cn"}]}.
 */
public class FragmentText extends Fragment
{
  MediaPlayer mediaPlayer;
  int playState;
  View pb_v;
  View my_play;
  boolean active;
  ListView listView;
  boolean paused;
  ArrayList<ProfileInfo> lessonItems = new ArrayList<ProfileInfo>();
  Handler handler = new ScrollHandler(this);
  LessonAdapter adapter;
  private ArrayList<Integer> lineTimes = new ArrayList<Integer>();
  private String audio;

  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    try
    {
      JSONObject localJSONObject1 = new JSONObject(getArguments().getString("content"));
      this.audio = localJSONObject1.isNull("audio") ? "" : localJSONObject1.getString("audio");
      JSONArray localJSONArray = localJSONObject1.getJSONArray("lines");
      for (int i = 0; i < localJSONArray.length(); i++)
      {
        JSONObject localJSONObject2 = localJSONArray.getJSONObject(i);
        ProfileInfo localProfileInfo = new ProfileInfo();
        localProfileInfo.setBackground(localJSONObject2.isNull("line") ? "" : localJSONObject2.getString("line"));
        localProfileInfo.setSignature(localJSONObject2.isNull("cn") ? "" : localJSONObject2.getString("cn"));
        this.lessonItems.add(localProfileInfo);
        this.lineTimes.add(localJSONObject2.getInt("time"));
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
    View localView = paramLayoutInflater.inflate(R.layout.fragment_text, paramViewGroup, false);
    this.listView = (ListView)localView.findViewById(R.id.text_listview);
    this.pb_v = localView.findViewById(R.id.vertical_pb);
    this.my_play = localView.findViewById(R.id.img_play);
    this.adapter = new LessonAdapter(getActivity(), this.lessonItems, this.listView);
    this.listView.setAdapter(this.adapter);
    this.listView.setOnItemClickListener(new EmptyItemClickListener(this));
    this.pb_v.setVisibility(View.GONE);
    this.my_play.setSelected(true);
    this.my_play.setOnClickListener(new MusicPlayClickListener(this));
    return localView;
  }

  int getLineTime(int paramInt)
  {
    return this.lineTimes.get(paramInt);
  }

  void music_play()
  {
    if (this.mediaPlayer == null)
    {
      this.mediaPlayer = new MediaPlayer();
      try
      {
        this.mediaPlayer.setDataSource(this.audio);
      }
      catch (IOException | IllegalArgumentException localException)
      {
        localException.printStackTrace();
        this.mediaPlayer.release();
        this.mediaPlayer = null;
        return;
      }
      this.mediaPlayer.setOnPreparedListener(new PlaybackPreparedListener(this, 0));
      this.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
      this.mediaPlayer.prepareAsync();
      this.pb_v.setVisibility(View.VISIBLE);
      this.my_play.setSelected(false);
      this.active = true;
      new Thread(new ProgressTrackerRunnable(this)).start();
      return;
    }
    // paused is set once the player is prepared; until then a press does nothing
    if (!this.paused)
      return;
    if (this.mediaPlayer.isPlaying())
    {
      this.mediaPlayer.pause();
      this.my_play.setSelected(true);
      this.active = false;
    }
    else
    {
      this.mediaPlayer.start();
      this.my_play.setSelected(false);
      this.active = true;
      new Thread(new ProgressTrackerRunnable(this)).start();
    }
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    this.active = false;
    if (this.mediaPlayer != null)
    {
      if (this.paused)
        this.mediaPlayer.stop();
      this.mediaPlayer.release();
    }
  }
}
