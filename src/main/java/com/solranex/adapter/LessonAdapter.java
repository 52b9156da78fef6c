/*
 * Lists ProfileInfo items as lessons with a title and subtitle and keeps one row highlighted.
 * setHighlightPosition records the chosen index and recolours on-screen rows at once by reaching
 * into the ListView. getView colours every bound row from selectedPosition, so rows scrolled in
 * later show the right state too. The listView given to the constructor must be the list this
 * adapter feeds, since child indexes are worked out from its visible range.
 */
package com.solranex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solranex.R;
import com.solranex.model2.ProfileInfo;

import java.util.ArrayList;

public class LessonAdapter extends BaseAdapter{
    
    private Context context;
    private ArrayList<ProfileInfo> lessons;
    private LayoutInflater inflater;
    private ProfileInfo currentLesson;
    private ViewHolder viewHolder;
    private ListView listView;
    /**
     * Index of the highlighted lesson, -1 until setHighlightPosition is first called.
     */
    private int selectedPosition;
    private int lastPosition;
    
    public LessonAdapter (Context context, ArrayList<ProfileInfo> lessons, ListView listView){
        this.context = context;
        this.lessons = lessons;
        this.inflater = LayoutInflater.from(context);
        this.listView = listView;
        selectedPosition = -1;
        lastPosition = -1;
    }
    
    /**
     * Only rows on screen have a child view; with firstVisible 10 and lastPosition 12 the row is
     * child 2. Rows off screen are left for getView to colour when they return.
     */
    private void clearHighlight(int lastPosition){
        int firstVisible = listView.getFirstVisiblePosition();
        int lastVisible = listView.getLastVisiblePosition();
        if (firstVisible <= lastPosition && lastVisible >= lastPosition){
            View selectedItem = listView.getChildAt(lastPosition - firstVisible);
            currentLesson = lessons.get(lastPosition);
            // A new holder binds straight to the child view instead of reading its tag.
            viewHolder = new ViewHolder(this, selectedItem);
            viewHolder.audio_tv.setTextColor(context.getResources().getColor(R.color.black));
        }
    }
    
    private void highlight(int position){
        int firstVisible = listView.getFirstVisiblePosition();
        int lastVisible = listView.getLastVisiblePosition();
        if (firstVisible <= position && lastVisible >= position){
            View selectedItem = listView.getChildAt(position - firstVisible);
            currentLesson = lessons.get(position);
            viewHolder = new ViewHolder(this,selectedItem);
            viewHolder.audio_tv.setTextColor(context.getResources().getColor(R.color.solranex_color));
        }
    }
    
    public void setHighlightPosition(int position){
        viewHolder = null;
        // Clearing runs only when a different row was highlighted before; choosing the same
        // position again just highlights it again.
        if ((position != this.selectedPosition) && (this.selectedPosition != -1)){
            clearHighlight(this.selectedPosition);
        }
        highlight(position);
        // Stored after recolouring so that later getView calls match what highlight painted.
        this.selectedPosition = position;
    }

    @Override
    public int getCount() {
        return lessons.size();
    }

    @Override
    public Object getItem(int position) {
        return lessons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null){
            viewHolder = (ViewHolder)convertView.getTag();
        }
        else{
            convertView = inflater.inflate(R.layout.listitem_audio, parent,false);
            viewHolder = new ViewHolder(this, convertView);
            convertView.setTag(viewHolder);
        }
        currentLesson = lessons.get(position);
        // Both branches set a colour because a recycled row may carry the highlight of another
        // position.
        viewHolder.audio_tv.setTextColor((position == selectedPosition)?(context.getResources().getColor(R.color.solranex_color)):(context.getResources().getColor(R.color.list_item_maintitle)));
        viewHolder.audio_tv2.setTextColor(context.getResources().getColor(R.color.list_item_secondtitle));
        // Subtitle text comes from getSignature and title text from getBackground.
        viewHolder.audio_tv2.setText(currentLesson.getSignature());
        viewHolder.audio_tv.setText(currentLesson.getBackground());
        return convertView;
    }

    /**
     * 设置Lesson的每个item的字段
     * 
     */
    static class ViewHolder {

        final LessonAdapter adapter;

        @InjectView(R.id.audio_tv)
        TextView audio_tv;// 主标题
        @InjectView(R.id.audio_tv2)
        TextView audio_tv2;// 副标题

        public ViewHolder(LessonAdapter lessonAdapter, View convertView) {
            super();
            this.adapter = lessonAdapter;
            ButterKnife.inject(this, convertView);
        }
    }
}
