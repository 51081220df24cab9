/*
 * Shows syllabus entries in a RecyclerView, with one row per GetSyllabusResult showing its title
 * and a download label. Tapping the label hands the entry's file path to the system
 * DownloadManager, which fetches the file in the background and posts a notification. The adapter
 * reads the same ArrayList the caller passes in, so changes the caller makes to that list affect
 * getItemCount and what each row reads.
 */
package com.quanerix.Syylabus_file;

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

public class Syylabus_Adapterr extends RecyclerView.Adapter<Syylabus_Adapterr.MakeHolder> {

    ArrayList<GetSyllabusResult> syllabus_list = new ArrayList<>();

    Context context;
    DownloadManager downloadManager;

    public Syylabus_Adapterr() {
    }

    /**
     * This is the only constructor that sets context, and both row inflation and the download
     * click need it.
     */
    public Syylabus_Adapterr(ArrayList<GetSyllabusResult> syllabus_list, Context context) {
        this.syllabus_list = syllabus_list;
        this.context = context;
    }

    @Override
    public MakeHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.activity_circullar__adapter, parent, false);
        return new MakeHolder(v);

    }

    @Override
    public void onBindViewHolder(MakeHolder holder, final int position) {

        holder.syllabus_title.setText(syllabus_list.get(position).getTitle());
        // position is captured when the row is bound, so the click reads whichever entry sits at
        // that index in the list at tap time.
        holder.download_doc_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Uri uri = Uri.parse(syllabus_list.get(position).getFilePath());
                downloadManager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);

                DownloadManager.Request request = new DownloadManager.Request(uri);
                // The download notification stays visible while the file downloads and remains
                // after it completes.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                Long reference = downloadManager.enqueue(request);

                Toast.makeText(context, "File Downloading...", Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public int getItemCount() {
        return syllabus_list.size();
    }

    public class MakeHolder extends RecyclerView.ViewHolder {

        TextView syllabus_title, download_doc_pdf;

        public MakeHolder(View itemView) {
            super(itemView);
            download_doc_pdf = (TextView) itemView.findViewById(R.id.download_doc_pdf);
            syllabus_title = (TextView) itemView.findViewById(R.id.cicular_title);


        }
    }
}
