/*
 * Binds a list of video activity records to rows showing title, date and details, each with a
 * download icon and a tappable row. The download icon queues the row's video address with the
 * system DownloadManager. Tapping the row opens VideoViewActivity with the same address under
 * "videoUri". The list is kept by reference from the caller, so getItemCount follows whatever that
 * list holds.
 */
package com.quanerix.Video_gallery_file;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quanerix.R;

import java.io.IOException;
import java.util.ArrayList;

public class Video_Adapter extends RecyclerView.Adapter<Video_Adapter.MyViewHolder> {
    /**
     * The initializer is replaced by the constructor argument, so rows always come from the
     * caller's list.
     */
    ArrayList<GetVideoActivitiesResult> videolist = new ArrayList<GetVideoActivitiesResult>();
    Context context;

    public Video_Adapter(ArrayList<GetVideoActivitiesResult> videolist, Context context) {
        this.videolist = videolist;
        this.context = context;
    }

    /**
     * Looked up again from the context on each download click and kept in this field.
     */
    DownloadManager downloadManager;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView image;
        ImageView download;
        TextView details;
        TextView date;
        RelativeLayout row_layout;

        public MyViewHolder(View view) {
            super(view);

            title = (TextView) view.findViewById(R.id.tillllee);
            details = (TextView) view.findViewById(R.id.details);
            date = (TextView) view.findViewById(R.id.datttte);
            image = (ImageView) view.findViewById(R.id.imageviewww);
            download = (ImageView) view.findViewById(R.id.download);
            row_layout = (RelativeLayout) view.findViewById(R.id.attendence_adapter_mainlayout);

        }
    }

    @Override
    public Video_Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Inflating with attachToRoot false lets the RecyclerView attach the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.activity_video__adapter, parent, false);

        return new Video_Adapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final Video_Adapter.MyViewHolder holder, final int position) {
        holder.title.setText(videolist.get(position).getActivityTitle());
        holder.date.setText(videolist.get(position).getActivityDate());
        holder.details.setText(videolist.get(position).getActivityDetails());

        holder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadManager = (DownloadManager) context.getSystemService(context.DOWNLOAD_SERVICE);
                // Only an http or https address can be downloaded; a row without one says so.
                if (!URLUtil.isNetworkUrl(videolist.get(position).getActivityVideo())) {
                    Toast.makeText(context, "No Record Found...", Toast.LENGTH_SHORT).show();
                    return;
                }
                Uri Download_Uri = Uri.parse(videolist.get(position).getActivityVideo());
                DownloadManager.Request request = new DownloadManager.Request(Download_Uri);

                // VISIBILITY_VISIBLE shows a notification while the download runs.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);

                // enqueue hands the request to the system service and returns at once with the
                // download's id.
                Long downloadId = downloadManager.enqueue(request);

                Toast.makeText(context, "Downloading...", Toast.LENGTH_SHORT).show();
            }
        });
        holder.row_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    // startVideo declares IOException, so the call must be wrapped; a failure is
                    // only logged.
                    startVideo(videolist.get(position).getActivityVideo());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void startVideo(String videoPath) throws IOException {
        // A null or empty address does nothing, so tapping such a row opens no player.
        if (!TextUtils.isEmpty(videoPath)) {
            Intent intent = new Intent(context, VideoViewActivity.class);
            intent.putExtra("videoUri", videoPath);
            context.startActivity(intent);
        }

    }

    @Override
    public int getItemCount() {
        // One row per record in the shared list.
        return videolist.size();
    }

}
