/*
 * Binds each important-contact entry to one row of the contacts layout, showing its designation
 * and contact number. The fragment passes its list and a Context to the two-argument constructor.
 * onCreateViewHolder inflates each row with that Context, and onBindViewHolder reads the element
 * at the row position from the same list.
 */
package com.quanerix.Emergency_contacts;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerix.R;

import java.util.ArrayList;

public class Emergency_contcta_adapter extends RecyclerView.Adapter<Emergency_contcta_adapter.MakeHolder> {
    Context context;
    /**
     * The two-argument constructor replaces this with the caller's list itself, not a copy, so the
     * row count and row contents follow that list.
     */
    ArrayList<GetSchoolImportantContactsResult> schoolno_list = new ArrayList<>();


    public Emergency_contcta_adapter(ArrayList<GetSchoolImportantContactsResult> schoolno_list, Context context) {
        this.schoolno_list = schoolno_list;
        this.context = context;


    }

    public Emergency_contcta_adapter() {
    }

    @Override
    public Emergency_contcta_adapter.MakeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the Context given to the constructor, so rows are inflated against the activity the
        // fragment passed in.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_emergency_contcta_adapter, parent, false);
        return new Emergency_contcta_adapter.MakeHolder(view);

    }

    @Override
    public void onBindViewHolder(final Emergency_contcta_adapter.MakeHolder holder, final int position) {


        holder.designation.setText(schoolno_list.get(position).getDesignation());
        holder.contact.setText(schoolno_list.get(position).getContactNumber());



    }

    @Override
    public int getItemCount() {
        return schoolno_list.size();
    }

    public class MakeHolder extends RecyclerView.ViewHolder {
        TextView designation,contact,status;
        ImageView statusimage;

        public MakeHolder(View itemView) {
            super(itemView);
            // Only designation and contact are looked up here, so these ids must exist in the row
            // layout for onBindViewHolder to set their text.
            designation=(TextView)itemView.findViewById(R.id.designation);
            contact =(TextView)itemView.findViewById(R.id.contact);



        }
    }

}
