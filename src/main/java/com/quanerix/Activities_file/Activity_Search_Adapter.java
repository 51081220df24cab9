/*
 * Shows the results of a date-range activity search as RecyclerView rows of title, date and
 * Picasso-loaded image, with a download button on each row. It displays the list passed in by the
 * searching fragment, which clears and refills that same list. Clicks find their item by the
 * position captured when the row was bound.
 */
package com.quanerix.Activities_file;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quanerix.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class Activity_Search_Adapter extends RecyclerView.Adapter<Activity_Search_Adapter.MyViewHolder> {
    ArrayList<GetActivitiesResult> imagelist=new ArrayList<>();

    Context context;
    DownloadManager downloadManager;
    public Activity_Search_Adapter(ArrayList<GetActivitiesResult> imagelist, Context context) {
        this.imagelist = imagelist;
        this.context = context;

    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.activity__search__adapter, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.title.setText(imagelist.get(position).getActivityTitle());
        holder.date.setText(imagelist.get(position).getActivityDate());
        // An image load starts on every bind; the download button is the only view given a click
        // handler here.
        Picasso.with(context).load(imagelist.get(position).getActivityImage()).into(holder.image);

        holder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // DownloadManager.Request accepts only http and https URIs; a row without one says so.
                if (!URLUtil.isNetworkUrl(imagelist.get(position).getActivityImage())) {
                    Toast.makeText(context,"No Record Found...",Toast.LENGTH_SHORT).show();
                    return;
                }
                Uri uri = Uri.parse(imagelist.get(position).getActivityImage());

                // The system download service is looked up on each tap. The request posts a
                // notification that stays after the file finishes, and the toast confirms only
                // that the job was queued.
                downloadManager=(DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                DownloadManager.Request request=new DownloadManager.Request(uri);

                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                Long reference=downloadManager.enqueue(request);
                Toast.makeText(context,"Image Downloading.....",Toast.LENGTH_SHORT).show();

            }
        });

    }



    /**
     * Reads the shared list's current size, so after the fragment clears it and calls
     * notifyDataSetChanged this adapter shows no rows.
     */
    @Override
    public int getItemCount() {
        return imagelist.size();
    }



 /**
  * Holds one row's title, date, image and download views, found once per inflated row.
  */
 public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        TextView date;
        ImageView image;
        ImageView download;
        public MyViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.tillllee);
            date = v.findViewById(R.id.datttte);
            image = v.findViewById(R.id.imageviewww);
            download = v.findViewById(R.id.download);

        }
    }
}
