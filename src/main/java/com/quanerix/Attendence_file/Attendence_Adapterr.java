/*
 * Turns each attendance record into a list row showing its status text, its date and an icon.
 * Attendece_Record builds this adapter over its own result list. The RecyclerView calls
 * onCreateViewHolder to inflate rows, onBindViewHolder to fill them and getItemCount to size the
 * list.
 */
package com.quanerix.Attendence_file;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerix.R;

import java.util.ArrayList;

public class Attendence_Adapterr  extends RecyclerView.Adapter<Attendence_Adapterr.MakeHolder> {
    Context context;
    /**
     * The two-argument constructor replaces this with the caller's list by reference, so changes
     * the fragment makes to its list show here once the adapter is notified.
     */
    ArrayList<SearchAttendanceResult> display_attendance = new ArrayList<>();
    public Attendence_Adapterr() {
    }
    public Attendence_Adapterr(ArrayList<SearchAttendanceResult> display_attendance, Context context) {
        this.display_attendance = display_attendance;
        this.context = context;
    }
    @Override
    public MakeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.activity_attendence__adapterr, parent, false);
        return new Attendence_Adapterr.MakeHolder(itemView);
    }
    @Override
    public void onBindViewHolder(MakeHolder holder, final int position) {

            holder.status.setText(display_attendance.get(position).getAttendanceStatus());
            holder.date.setText(display_attendance.get(position).getDate());
            // Only the exact string Present gets the yes icon, and any other status gets no. Both
            // branches set an image, so a recycled row does not keep the previous item's icon.
            if(display_attendance.get(position).getAttendanceStatus().equals("Present")){
                holder.statusimage.setImageResource(R.drawable.yes);
            }else {
                holder.statusimage.setImageResource(R.drawable.no);
            }

    }
    @Override
    public int getItemCount() {
        return display_attendance.size();
    }


    public class MakeHolder extends RecyclerView.ViewHolder {
        TextView paid, date, status;
        ImageView statusimage;

        public MakeHolder(View itemView) {
            super(itemView);
            date = (TextView) itemView.findViewById(R.id.datttte);
            status = (TextView) itemView.findViewById(R.id.status);
            statusimage = (ImageView) itemView.findViewById(R.id.statusimage);
        }
    }
}
