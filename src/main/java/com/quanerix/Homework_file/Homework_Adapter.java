/*
 * Binds each SearchHomeworkResult to a row that shows its details text and its date text, one row
 * per list element.
 */
package com.quanerix.Homework_file;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanerix.R;

import java.util.ArrayList;

public class Homework_Adapter extends RecyclerView.Adapter<Homework_Adapter.MakeHolder> {

    ArrayList<SearchHomeworkResult> display_homework =new ArrayList<>();
    Context context;
    public Homework_Adapter(){}
    /**
     * Keeps the caller's list rather than a copy, so changes the fragment makes appear once the
     * adapter is notified.
     */
    public Homework_Adapter(ArrayList<SearchHomeworkResult> display_homework, Context context){
        this.display_homework = display_homework;
        this.context = context;
    }

    @Override
    public MakeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params and leaves attaching the row to RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.activity_homework__adapter, parent, false );
        return new MakeHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MakeHolder holder, final int position) {
        holder.details.setText(display_homework.get(position).getDetails());
        holder.date.setText(display_homework.get(position).getDate());
    }
    @Override
    public int getItemCount() {
        return display_homework.size();
    }

    public class MakeHolder extends RecyclerView.ViewHolder {
        TextView details,paid,date;
        public MakeHolder(View itemView){
            super(itemView);
            date = (TextView)itemView.findViewById(R.id.datttte);
            // The details text is shown in the row's status view.
            details = (TextView)itemView.findViewById(R.id.status);
        }
    }
}
