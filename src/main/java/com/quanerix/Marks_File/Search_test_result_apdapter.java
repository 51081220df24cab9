/*
 * RecyclerView adapter for search results. Each row inflates the same item layout as the
 * latest-marks list and fills five labelled fields: subject, test date, category, obtained marks
 * and maximum marks. The adapter holds the list it is given, not a copy. Because of this, when the
 * fragment clears that list and calls notifyDataSetChanged, the rows on screen are removed.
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

public class Search_test_result_apdapter  extends RecyclerView.Adapter<Search_test_result_apdapter.MakeHolder>{
    ArrayList<GetTestReportResult> search_test_Report = new ArrayList<>();
    Context context;
    /**
     * This constructor leaves context null, and onCreateViewHolder inflates rows with that
     * context.
     */
    public Search_test_result_apdapter(){

    }

    public Search_test_result_apdapter(ArrayList<GetTestReportResult> search_test_Report, Context context) {
        this.search_test_Report = search_test_Report;
        this.context = context;
    }

    @Override
    public MakeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row use the parent's layout
        // parameters without being added to the parent twice.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_latest__marks__adapter,parent,false);
        return new Search_test_result_apdapter.MakeHolder(view);
    }

    @Override
    public void onBindViewHolder(MakeHolder holder, int position) {
        holder.subjectname.setText("Subject : "+search_test_Report.get(position).getSubjectName());
        holder.date.setText("Test Date :  "+ search_test_Report.get(position).getTestDate());
        holder.subjecttype.setText("Sub-Type : " +search_test_Report.get(position).getCategory());
        holder.obtain_marks.setText("M O : "+search_test_Report.get(position).getMarksObtained());
        holder.max_marks.setText("M M : "+search_test_Report.get(position).getMaximumMarks());

    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so it changes as soon as the fragment changes
        // that list.
        return search_test_Report.size();
    }

    /**
     * Finds the five text fields once per inflated row, so rebinding a recycled row skips those
     * lookups.
     */
    public class MakeHolder extends RecyclerView.ViewHolder{

        TextView date , subjectname , subjecttype , obtain_marks,max_marks;
        public MakeHolder(View itemView) {
            super(itemView);

            date=itemView.findViewById(R.id.datttte);
            subjectname =itemView.findViewById(R.id.subjectname);
            subjecttype =itemView.findViewById(R.id.subjecttype);
            obtain_marks =itemView.findViewById(R.id.obtain_marks);
            max_marks =itemView.findViewById(R.id.max_marks);
        }
    }
}
