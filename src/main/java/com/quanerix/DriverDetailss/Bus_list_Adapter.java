/*
 * Binds a list of bus records to the rows of a RecyclerView. onCreateViewHolder inflates one row
 * layout per holder, MakeHolder looks up its four text views once, and onBindViewHolder fills them
 * from the record at the bound position. The constructor keeps a reference to the list it is
 * given, so getItemCount follows that same list.
 */
package com.quanerix.DriverDetailss;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanerix.Location.GetListOfBusesResult;
import com.quanerix.R;

import java.util.ArrayList;

public class Bus_list_Adapter extends RecyclerView.Adapter<Bus_list_Adapter.MakeHolder> {

    ArrayList<GetListOfBusesResult> buslist = new ArrayList<GetListOfBusesResult>();

    Context context;


    /**
     * The no-argument constructor leaves context null, and onCreateViewHolder inflates through
     * context, so rows can only be created by an adapter built with the two-argument form.
     */
    public Bus_list_Adapter() {
    }

    public Bus_list_Adapter(ArrayList<GetListOfBusesResult> buslist, Context context) {
        this.buslist = buslist;
        this.context = context;
    }

    @Override
    public Bus_list_Adapter.MakeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_bus_list__adapter, parent, false);
        return new MakeHolder(view);
    }



    @Override
    public void onBindViewHolder(MakeHolder holder, final int position) {

        // Every field comes from the same record, and RecyclerView passes a position from 0 to
        // getItemCount() - 1.
        holder.busname.setText(buslist.get(position).getBusname());
        holder.busnumber.setText(buslist.get(position).getBusnumber());
        holder.drivername.setText(buslist.get(position).getDrivername());
        holder.mobile.setText(buslist.get(position).getDrivercontact());
        buslist.get(position).getBusname();
    }

    @Override
    public int getItemCount() {
        return buslist.size();
    }

    public class MakeHolder extends RecyclerView.ViewHolder {

        TextView busname, busnumber, drivername, mobile;

        /**
         * The four lookups run once per holder, so binding a recycled row only sets text.
         */
        public MakeHolder(View itemView) {
            super(itemView);
            busname = (TextView) itemView.findViewById(R.id.busname);
            busnumber = (TextView) itemView.findViewById(R.id.busnumber);
            drivername = (TextView) itemView.findViewById(R.id.drivername);
            mobile = (TextView) itemView.findViewById(R.id.mobile);
        }
    }
}
