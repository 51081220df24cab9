/*
 * Shows test records in a RecyclerView, one row per record, with the subject, test date, category
 * and two mark values, each after a fixed label. The caller passes the list and a context.
 * onCreateViewHolder inflates the row layout with that context, and the holder caches the five
 * TextViews that onBindViewHolder fills.
 */
package com.quanerix.Marks_File;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanerix.R;

import java.util.ArrayList;

public class Latest_Marks_Adapter extends RecyclerView.Adapter<Latest_Marks_Adapter.MakeHolder> {

    ArrayList<GetLastTenTestRecordsResult> Latest_test_Report = new ArrayList<>();
    Context context;

    /**
     * Leaves the list empty and the context null, so getItemCount returns 0 and no row is ever
     * inflated.
     */
    public Latest_Marks_Adapter(){

    }

    public Latest_Marks_Adapter(ArrayList<GetLastTenTestRecordsResult> latest_test_Report, Context context){
        // The caller's list is kept by reference, so the adapter counts and binds whatever that
        // list holds at the time.
        this.Latest_test_Report = latest_test_Report;
        this.context = context;
    }

    @Override
    public MakeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_latest__marks__adapter, parent, false);
        return new MakeHolder(view);
    }

    @Override
    public void onBindViewHolder(MakeHolder holder, int position) {

        // Concatenation turns each value into text, so a null value appears as the word null after
        // its label, and numeric values need no conversion.
        holder.subjectname.setText("Subject : " + Latest_test_Report.get(position).getSubjectName());
        holder.date.setText("Test Date :  " + Latest_test_Report.get(position).getTestDate());
        holder.subjecttype.setText("Test-Type : " + Latest_test_Report.get(position).getCategory());
        holder.obtain_marks.setText("M O : " + Latest_test_Report.get(position).getMarksObtained());
        holder.max_marks.setText("M M : " + Latest_test_Report.get(position).getMaximumMarks());


    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list's current size, so the list must not shrink
        // between this call and the binding of a row.
        return Latest_test_Report.size();
    }
    public class MakeHolder extends RecyclerView.ViewHolder{

        TextView date, max_marks, obtain_marks, subjectname, subjecttype;
        public MakeHolder(View itemView) {
            super(itemView);

            date = (TextView) itemView.findViewById(R.id.datttte);
            subjectname = (TextView) itemView.findViewById(R.id.subjectname);
            subjecttype = (TextView) itemView.findViewById(R.id.subjecttype);
            obtain_marks = (TextView) itemView.findViewById(R.id.obtain_marks);
            max_marks = (TextView) itemView.findViewById(R.id.max_marks);

        }
    }
}
