/*
 * Lists fee links as text rows in a RecyclerView: each row shows an entry's title, and tapping it
 * hands the entry's details string to Android as a view intent, with a short toast when no app can
 * open it.
 */
package com.quanerix.Pay_fee_File;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.quanerix.R;

import java.util.ArrayList;

public class Fee_Adapter  extends RecyclerView.Adapter<Fee_Adapter.MyViewHolder> {
    Context context;
    /**
     * The constructor replaces this empty list with the caller's list itself, so the rows follow
     * that list's contents rather than a copy.
     */
    ArrayList<GetSchoolExternalWebLinksResult> fee_link_list = new ArrayList<>();


    public Fee_Adapter(ArrayList<GetSchoolExternalWebLinksResult> fee_link_list, Context context) {
        this.fee_link_list = fee_link_list;
        this.context = context;
    }



    @Override
    public Fee_Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.activity_fee__adapter, parent, false);

        return new Fee_Adapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final Fee_Adapter.MyViewHolder holder, final int position) {

        holder.fee_link_title.setText(fee_link_list.get(position).getLinkTitle());

        holder.fee_link_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                 // Reads the entry at the position captured when this holder was bound, so the
                 // link opened is the one for the row as it stood at bind time.
                 String feelink = fee_link_list.get(position).getLinkDetails();

                // Uri.parse does not check the address; if no installed app handles it, it is not
                // opened.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(feelink)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "Cannot Open This Link", Toast.LENGTH_SHORT).show();
                }

            }
        });



    }

    @Override
    public int getItemCount() {

        return fee_link_list.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView fee_link_title;


        public MyViewHolder(View itemView) {
            super(itemView);

            // feelinkk is the row's only view and serves as both the title display and the click
            // target.
            fee_link_title = (TextView) itemView.findViewById(R.id.feelinkk);


        }
    }

}
