/*
 * Feeds a RecyclerView with received mails. Each row is inflated from activity_inbox__adapter, and
 * MakeHolder caches its four TextViews so binding only sets text. The constructor stores the
 * caller's list by reference, so rows reflect later changes to that list once the adapter is
 * notified.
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

public class Inbox_Adapter extends RecyclerView.Adapter<Inbox_Adapter.MakeHolder>{


    ArrayList<GetAllInboxSentToStudentFromSchoolResult> display_inbox_list=new ArrayList<>();
    Context context;



    /**
     * Leaves the list empty, so getItemCount returns 0 and no rows are drawn.
     */
    public Inbox_Adapter() {
    }
    public Inbox_Adapter(ArrayList<GetAllInboxSentToStudentFromSchoolResult> display_inbox_list, Context context) {
        this.display_inbox_list = display_inbox_list;
        this.context = context;
    }

    @Override
    public Inbox_Adapter.MakeHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view=LayoutInflater.from(context).inflate(R.layout.activity_inbox__adapter,parent,false);
        return new Inbox_Adapter.MakeHolder(view);
    }

    @Override
    public void onBindViewHolder(Inbox_Adapter.MakeHolder holder, int position) {


        // String concatenation turns a null sender into "From : null".
        holder.name.setText("From : "+display_inbox_list.get(position).getMailFrom());
        holder.date.setText(display_inbox_list.get(position).getMailDate());
        holder.title.setText(display_inbox_list.get(position).getMailTitle());
        holder.details.setText(display_inbox_list.get(position).getMailDetails());

    }

    @Override
    public int getItemCount() {
        // The list size decides how many rows the RecyclerView requests.
        return  display_inbox_list.size();
    }


    /**
     * Holds the four text views found once per inflated row, so recycled rows skip findViewById
     * when rebound.
     */
    public class MakeHolder extends RecyclerView.ViewHolder {

        TextView name,date,title,details;


        public MakeHolder(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.nameee);
            date = (TextView) itemView.findViewById(R.id.datee);
            title = (TextView) itemView.findViewById(R.id.titlle);
            details = (TextView) itemView.findViewById(R.id.detailss);

        }
    }


}
