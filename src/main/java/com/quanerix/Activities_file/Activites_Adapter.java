/*
 * Shows the recent-activities list as RecyclerView rows, each with a title, a date, a
 * Picasso-loaded image, a tap-to-enlarge popup and a download button. The adapter keeps the list
 * it was given, so the fragment that built it owns the data and must notify it of changes.
 * onBindViewHolder wires both click listeners for each row from the item at that position.
 */
package com.quanerix.Activities_file;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ceylonlabs.imageviewpopup.ImagePopup;
import com.quanerix.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class Activites_Adapter extends RecyclerView.Adapter<Activites_Adapter.MyViewHolder> {
    ArrayList<GetTopFewActivitiesResult> imagelist=new ArrayList<>();

    Context context;
    DownloadManager downloadManager;
    public Activites_Adapter(ArrayList<GetTopFewActivitiesResult> imagelist, Context context) {
        this.imagelist = imagelist;
        this.context = context;

    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.activity_activites__adapter, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.title.setText(imagelist.get(position).getActivityTitle());
        holder.date.setText(imagelist.get(position).getActivityDate());
        Picasso.with(context).load(imagelist.get(position).getActivityImage()).into(holder.image);

        // A new popup is made on each bind. It is filled at tap time from the image view's current
        // drawable, so it shows whatever Picasso has loaded by then.
        final ImagePopup imagePopup = new ImagePopup(context);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagePopup.initiatePopup(holder.image.getDrawable());
                imagePopup.viewPopup();
            }
        });

        holder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The row's image address is parsed into the Uri handed to the system
                // DownloadManager, which fetches it in the background. The notification shows
                // while it runs and stays after it completes.
                Uri uri = Uri.parse(imagelist.get(position).getActivityImage());

                downloadManager=(DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                DownloadManager.Request request=new DownloadManager.Request(uri);

                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                Long reference=downloadManager.enqueue(request);
                Toast.makeText(context,"Downloading...",Toast.LENGTH_SHORT).show();

            }
        });

    }



    @Override
    public int getItemCount() {
        return imagelist.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes every row its own view type. RecyclerView reuses a holder only
     * for the same view type, so holders are never shared between rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


 /**
  * Caches the four child views of one row so binding does not repeat findViewById.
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
