/*
 * Adapter for the indiscipline list. Each row shows a record's act text in the status view and its
 * date in the date view. It holds the caller's list by reference, so changes the fragment makes to
 * that list show after a notify.
 */
package com.quanerix.Indescipline_records;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanerix.R;

import java.util.ArrayList;

public class Indescipline_Adapter extends RecyclerView.Adapter<Indescipline_Adapter.MakeHolder> {
    ArrayList<SearchIndisciplineListResult> display_indiscipline = new ArrayList<>();
    Context context;

    public Indescipline_Adapter() {
    }

    /**
     * Stores the given list and context as they are. The fragment later clears and refills this
     * same list.
     */
    public Indescipline_Adapter(ArrayList<SearchIndisciplineListResult> display_indiscipline, Context context) {
        this.display_indiscipline = display_indiscipline;
        this.context = context;
    }

    @Override
    public Indescipline_Adapter.MakeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.activity_indescipline__adapter, parent, false);
        return new Indescipline_Adapter.MakeHolder(v);
    }

    @Override
    public void onBindViewHolder(Indescipline_Adapter.MakeHolder holder, int position) {
        // The status view gets getAct(), not a status field.
        holder.status.setText(display_indiscipline.get(position).getAct());
        holder.date.setText(display_indiscipline.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so it is zero right after the fragment clears it.
        return display_indiscipline.size();
    }

    public class MakeHolder extends RecyclerView.ViewHolder {

        TextView date,paid,status;

        public MakeHolder(View itemView) {
            super(itemView);
            date = (TextView)itemView.findViewById(R.id.datttte);
            status = (TextView)itemView.findViewById(R.id.status);
        }
    }

}
