/*
 * Feeds the SearchInformationResult items given by the events fragment into rows of the notice
 * layout, putting the brief into the view with id status and the date into the view with id
 * datttte. The list is held by reference, so getItemCount and onBindViewHolder see the fragment's
 * later changes to it once the adapter is notified.
 */
package com.quanerix.Event_file;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanerix.Notice_file.SearchInformationResult;
import com.quanerix.R;

import java.util.ArrayList;

/**
 * Lists event items, reusing the notice row layout for the brief text and the date beside it.
 */
public class Events_Adapter extends RecyclerView.Adapter<Events_Adapter.MakeHolder> {
   Context context;
    ArrayList<SearchInformationResult> display_events =new ArrayList<>();
    public Events_Adapter(ArrayList<SearchInformationResult> display_events, Context context) {
        this.display_events = display_events;
        this.context = context;

    }
    public Events_Adapter() {
    }

    @Override
    public MakeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is the notice layout, so renaming or removing its status or datttte ids
        // affects these rows as well.
        View itemView = LayoutInflater.from(context).inflate(R.layout.activity_notice_adapterr, parent, false);
        return new Events_Adapter.MakeHolder(itemView);

    }



    @Override
    public void onBindViewHolder(final Events_Adapter.MakeHolder holder, final int position) {


        holder.brief.setText(display_events.get(position).getBrief());
        holder.date.setText(display_events.get(position).getDate());

    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so clearing that list and notifying drops every row.
        return display_events.size();
    }

    public class MakeHolder extends RecyclerView.ViewHolder {
        TextView paid,brief,date;

        public MakeHolder(View itemView) {
            super(itemView);
            date =(TextView)itemView.findViewById(R.id.datttte);
            brief=(TextView)itemView.findViewById(R.id.status);

        }
    }
}
