/*
 * Builds the rows of a letters table from a JSON array passed as the "cont" argument and shows
 * them in a ListView through ABCAdapter. onCreate creates the MediaPlayer and the row list,
 * onCreateView hands both to the adapter, and onDestroy releases the player, so every row of the
 * adapter shares one player for the fragment's life.
 */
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

  /**
   * Keeps the JSON text in the arguments bundle so it is still there when the fragment is
   * recreated through the no-argument constructor.
   */
  public ABCFragment1(String lettersJson)
  {
    Bundle args = new Bundle();
    args.putString("cont", lettersJson);
    setArguments(args);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.mediaPlayer = new MediaPlayer();
    // table header row
    CourseInfo headerRow = new CourseInfo();
    // The header row reuses CourseInfo's fields as column captions: lang, number and level hold
    // the three titles and type stays empty.
    headerRow.setLang("大写");
    headerRow.setNumber("小写");
    headerRow.setLevel("发音");
    headerRow.setType("");
    this.courseItems.add(headerRow);
    // Without arguments only the header row is shown.
    if (getArguments() == null)
      return;
    try
    {
      JSONArray letters = new JSONArray(getArguments().getString("cont"));
      for (int i = 0; i < letters.length(); i++)
      {
        JSONObject letter = letters.getJSONObject(i);
        CourseInfo row = new CourseInfo();
        // Each letter maps spell to lang, small to number, pron to level and audio to type; a
        // missing or null key becomes an empty string.
        row.setLang(letter.isNull("spell") ? "" : letter.getString("spell"));
        row.setNumber(letter.isNull("small") ? "" : letter.getString("small"));
        row.setLevel(letter.isNull("pron") ? "" : letter.getString("pron"));
        row.setType(letter.isNull("audio") ? "" : letter.getString("audio"));
        this.courseItems.add(row);
      }
    }
    catch (JSONException e)
    {
      // A parse error ends the loop; rows added before it stay in the list.
      e.printStackTrace();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_abc1, container, false);
    ListView listView = (ListView)view.findViewById(R.id.listview);
    listView.setAdapter(new ABCAdapter(getActivity(), this.courseItems, this.mediaPlayer));
    return view;
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    // Released in onDestroy, after the view and its adapter are gone, since the adapter plays
    // through this player.
    this.mediaPlayer.release();
  }
}
