/*
 * Lists circular titles and starts a system download of a circular's file when its download text
 * is tapped. Circullar_Records passes in its result list and context. Each bind sets the title and
 * a new click listener that takes that row's file path and hands it to the DownloadManager, which
 * shows a notification during the download and after it completes.
 */
package com.quanerix.Circullar_file;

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

public class Circullar_Adapter extends RecyclerView.Adapter<Circullar_Adapter.MakeHolder> {
    Context context;
    /**
     * After the two-argument constructor runs, this holds the fragment's own list, so the row
     * count follows that list.
     */
    ArrayList<GetCircularsResult> circular_list = new ArrayList<>();
    DownloadManager downloadManager;

    public Circullar_Adapter() {
    }

    public Circullar_Adapter(ArrayList<GetCircularsResult> circular_list, Context context) {
        this.circular_list = circular_list;
        this.context = context;
    }

    @Override
    public MakeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.activity_circullar__adapter, parent, false);
        return new Circullar_Adapter.MakeHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MakeHolder holder, final int position) {
        holder.circular_title.setText(circular_list.get(position).getTitle());

        // The listener is set on every bind, replacing the one left on a recycled row, and it
        // captures this bind's position.
        holder.download_doc_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DownloadManager accepts only HTTP or HTTPS URIs, so the file path must be a full
                // web address for the request to be built.
                Uri file_uri = Uri.parse(circular_list.get(position).getFilePath());
                downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                DownloadManager.Request request = new DownloadManager.Request(file_uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                Long reference = downloadManager.enqueue(request);
                Toast.makeText(context, "File Downloading...", Toast.LENGTH_SHORT).show();


            }
        });
    }

    @Override
    public int getItemCount() {
        return circular_list.size();
    }

    public class MakeHolder extends RecyclerView.ViewHolder {
        TextView download_doc_pdf, circular_title;

        public MakeHolder(View itemView) {
            super(itemView);
            download_doc_pdf = (TextView) itemView.findViewById(R.id.download_doc_pdf);
            circular_title = (TextView) itemView.findViewById(R.id.cicular_title);
        }
    }

}
