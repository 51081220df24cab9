/*
 * Binds each notice to a row inflated from activity_notice_adapterr, putting its brief into the
 * status view and its date into the datttte view. The list it reads is the caller's own, so the
 * caller's clear or add followed by notifyDataSetChanged decides what it shows.
 */
package com.quanerix.Notice_file;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanerix.R;

import java.util.ArrayList;

public class Notice_adapterr extends RecyclerView.Adapter<Notice_adapterr.MakeHolder> {
    ArrayList<SearchInformationResult> display_notice = new ArrayList<>();
    Context context;

    public Notice_adapterr() {

    }

    /**
     * Keeps the given list and context by reference; onCreateViewHolder inflates rows through this
     * context, so the no-argument constructor leaves none to inflate with.
     */
    public Notice_adapterr(ArrayList<SearchInformationResult> display_notice, Context context) {
        this.display_notice = display_notice;
        this.context = context;
    }

    @Override
    public MakeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.activity_notice_adapterr, parent, false);
        return new MakeHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MakeHolder holder, int position) {
        holder.brief.setText(display_notice.get(position).getBrief());

        holder.date.setText(display_notice.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        // Read at layout time, so the count follows any later change to the shared list.
        return display_notice.size();
    }

    public class MakeHolder extends RecyclerView.ViewHolder {
        TextView paid,date,brief;

        public MakeHolder(View itemView) {
            super(itemView);
            date=(TextView) itemView.findViewById(R.id.datttte);
            brief=(TextView) itemView.findViewById(R.id.status);
        }
    }
}
