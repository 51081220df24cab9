/*
 * Shows assignment records in a RecyclerView, one row per list entry. Tapping a row's download
 * label queues that record's file with the system DownloadManager. The fragment passes its own
 * list and context in through the two-argument constructor. onCreateViewHolder inflates a row and
 * MakeHolder finds its text views, then onBindViewHolder fills them and attaches the click
 * listener.
 */
package com.quanerix.Pratice_Test_File;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.quanerix.R;

import java.util.ArrayList;

public class Assigment_Adapter extends RecyclerView.Adapter<Assigment_Adapter.MakeHolder> {

    ArrayList<GetTopFewAssignmentsResult> assignment_list = new ArrayList<>();
    DownloadManager downloadManager;
    Context context;

    /**
     * Leaves context null and the list empty, so only the two-argument constructor supplies the
     * context used for inflating rows and for downloads.
     */
    public Assigment_Adapter(){

    }

    public Assigment_Adapter(ArrayList<GetTopFewAssignmentsResult> assignment_list,Context context){
        // Keeps the caller's list by reference, so clearing or refilling that list elsewhere
        // changes what getItemCount reports.
        this.assignment_list = assignment_list;

        this.context = context;
    }

    @Override
    public MakeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_assigment__adapter,parent,false);
        return new MakeHolder(view);
    }

    @Override
    public void onBindViewHolder(final MakeHolder holder, final int position) {

        holder.title.setText(assignment_list.get(position).getPracticeTestTitle());
        holder.subject.setText(assignment_list.get(position).getPracticeTestSubject());
        // Replaces the text set on the line above, so the subject appears with the "Sub : "
        // prefix.
        holder.subject.setText("Sub : "+assignment_list.get(position).getPracticeTestSubject());
        holder.testtype.setText("Type : "+assignment_list.get(position).getPracticeTestType());
        holder.date.setText(assignment_list.get(position).getPracticeTestDate());


        holder.download_doc_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the position captured when the row was bound. The file string is parsed as
                // a URI, and the request shows a notification both while downloading and after it
                // completes.
                Uri uri = Uri.parse(assignment_list.get(position).getPracticeTestFile());
                downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                downloadManager.enqueue(request);
                Toast.makeText(context, "File Downloading...", Toast.LENGTH_SHORT).show();

            }
        });

    }


    @Override
    public int getItemCount() {
        return assignment_list.size();
    }

    public class MakeHolder extends RecyclerView.ViewHolder {

        TextView subject,testtype,download_doc_pdf,date,title;

        public MakeHolder(View itemView) {
            super(itemView);

            download_doc_pdf = (TextView) itemView.findViewById(R.id.download_doc_pdf);
            subject = (TextView) itemView.findViewById(R.id.subjectt);
            testtype = (TextView) itemView.findViewById(R.id.testtype);
            date = (TextView) itemView.findViewById(R.id.dateee);
            title = (TextView)itemView.findViewById(R.id.cicular_title);

        }
    }
}
