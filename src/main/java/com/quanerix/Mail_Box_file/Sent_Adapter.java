/*
 * Binds the student's sent mails to RecyclerView rows, each showing a record's date, title and
 * details. Sent_Fragment builds it with its own list and the activity as the context. The holder
 * looks up the row's widgets once, so binding only has to set text.
 */
package com.quanerix.Mail_Box_file;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanerix.R;

import java.util.ArrayList;

public class Sent_Adapter extends RecyclerView.Adapter<Sent_Adapter.MakeHolder> {

    ArrayList<GetAllMailsSentByStudentIdResult> display_sent_list = new ArrayList<>();
    Context context;

    /**
     * Leaves the list empty and context null, so getItemCount returns 0 and no rows are created or
     * bound.
     */
    public Sent_Adapter(){

    }
    public Sent_Adapter(ArrayList<GetAllMailsSentByStudentIdResult> display_sent_list, Context context){

        // The caller's list is kept by reference, so the adapter counts and binds whatever that
        // list holds at the time.
        this.display_sent_list = display_sent_list;
        this.context = context;
    }

    @Override
    public MakeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context given at construction is used to inflate each row, so it must be set
        // whenever the list is non-empty.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_sent__adapter, parent, false);
        return new MakeHolder(view);
    }

    @Override
    public void onBindViewHolder(MakeHolder holder, int position) {

        holder.date.setText(display_sent_list.get(position).getMailDate());
        holder.title.setText(display_sent_list.get(position).getMailTitle());
        holder.details.setText(display_sent_list.get(position).getMailDetails());

    }

    @Override
    public int getItemCount() {

        return display_sent_list.size();
    }
    public class MakeHolder extends RecyclerView.ViewHolder{

        /**
         * name is never bound to a view and stays null.
         */
        TextView name, date, title, details;
        public MakeHolder(View itemView) {
            super(itemView);

            date = (TextView) itemView.findViewById(R.id.datee);
            title = (TextView) itemView.findViewById(R.id.titlle);
            details = (TextView) itemView.findViewById(R.id.detailss);


        }
    }
}
