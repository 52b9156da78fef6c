/*
 * Parses the lesson JSON in onCreate into display rows and a list of line start times, then shows
 * the rows through LessonAdapter. The play button drives music_play: the first press creates the
 * MediaPlayer, prepares it asynchronously and starts a ProgressTrackerRunnable thread, and later
 * presses pause or resume once prepared is true. The active flag marks that playback is running;
 * it is cleared on pause and in onDestroy. getLineTime looks up a start time by row index.
 */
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
  int duration;
  /**
   * Progress view, hidden when the view is built and shown from the first play press.
   */
  View pb_v;
  View my_play;
  boolean active;
  ListView listView;
  boolean prepared;
  ArrayList<ProfileInfo> lessonItems = new ArrayList<ProfileInfo>();
  Handler handler = new ScrollHandler(this);
  LessonAdapter adapter;
  /**
   * Start time in milliseconds of each line, added in the same order as lessonItems.
   */
  private ArrayList<Integer> lineTimes = new ArrayList<Integer>();
  private String audio;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    try
    {
      // A missing lines array or a line without time throws JSONException and stops parsing,
      // keeping what was read so far.
      JSONObject content = new JSONObject(getArguments().getString("content"));
      this.audio = content.isNull("audio") ? "" : content.getString("audio");
      JSONArray lines = content.getJSONArray("lines");
      for (int i = 0; i < lines.length(); i++)
      {
        JSONObject line = lines.getJSONObject(i);
        ProfileInfo lessonLine = new ProfileInfo();
        // ProfileInfo serves as the row holder: the line text goes into background and its
        // translation into signature.
        lessonLine.setBackground(line.isNull("line") ? "" : line.getString("line"));
        lessonLine.setSignature(line.isNull("cn") ? "" : line.getString("cn"));
        this.lessonItems.add(lessonLine);
        this.lineTimes.add(line.getInt("time"));
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_text, container, false);
    this.listView = (ListView)view.findViewById(R.id.text_listview);
    this.pb_v = view.findViewById(R.id.vertical_pb);
    this.my_play = view.findViewById(R.id.img_play);
    this.adapter = new LessonAdapter(getActivity(), this.lessonItems, this.listView);
    this.listView.setAdapter(this.adapter);
    this.listView.setOnItemClickListener(new EmptyItemClickListener(this));
    this.pb_v.setVisibility(View.GONE);
    // Selected marks the not-playing look: true before playback and while paused, false while
    // playing.
    this.my_play.setSelected(true);
    this.my_play.setOnClickListener(new MusicPlayClickListener(this));
    return view;
  }

  /**
   * Throws IndexOutOfBoundsException for an index past the parsed times.
   */
  int getLineTime(int index)
  {
    return this.lineTimes.get(index);
  }

  void music_play()
  {
    if (this.mediaPlayer == null)
    {
      // The player is created on the first press only; later presses reuse it.
      this.mediaPlayer = new MediaPlayer();
      try
      {
        this.mediaPlayer.setDataSource(this.audio);
      }
      catch (IOException | IllegalArgumentException e)
      {
        // On a bad source the player is released and the field reset to null, so the next press
        // starts again from scratch.
        e.printStackTrace();
        this.mediaPlayer.release();
        this.mediaPlayer = null;
        return;
      }
      this.mediaPlayer.setOnPreparedListener(new PlaybackPreparedListener(this, 0));
      this.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
      // Prepares without blocking the UI thread.
      this.mediaPlayer.prepareAsync();
      this.pb_v.setVisibility(View.VISIBLE);
      this.my_play.setSelected(false);
      // active is set before the tracker thread starts so the thread sees playback as running.
      this.active = true;
      new Thread(new ProgressTrackerRunnable(this)).start();
      return;
    }
    // prepared is set once the player is prepared; until then a press does nothing
    if (!this.prepared)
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
      // Each resume starts a new tracker thread; pause only clears active.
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
      // stop() runs only once the player is prepared, avoiding a call before preparation has
      // finished.
      if (this.prepared)
        this.mediaPlayer.stop();
      this.mediaPlayer.release();
    }
  }
}
