/*
 * Shows photo albums as rows with a name, a photo count and a Picasso-loaded thumbnail. Tapping a
 * thumbnail swaps the main content area for a Gallery_Sub_Class fragment, given that album's id
 * under the key Albumid, and puts the swap on the back stack so Back returns to the albums.
 */
package com.quanerix.Photo_Gallery_file;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerix.MainActivity;
import com.quanerix.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class Gallery_Adapter extends RecyclerView.Adapter<Gallery_Adapter.MakeHolder> {
    /**
     * Leaves the list empty and the context unset; the rows shown come from the two-argument
     * constructor.
     */
    public Gallery_Adapter() {
    }

    ArrayList<GetAlbumsResult> album_list = new ArrayList<>();
    Context context;


    public Gallery_Adapter(ArrayList<GetAlbumsResult> album_list, Context context) {

        this.album_list = album_list;
        this.context = context;
    }

    @Override
    public Gallery_Adapter.MakeHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.activity_gallery__adapter, parent, false);

        return new Gallery_Adapter.MakeHolder(view);
    }

    @Override
    public void onBindViewHolder(MakeHolder holder, final int position) {
        holder.album_name.setText(album_list.get(position).getAlbumName());
        // TotalPhotos is a string joined as text, so '12' shows as '12  Photos' with two spaces,
        // and a null count shows as 'null  Photos'.
        holder.count.setText(album_list.get(position).getTotalPhotos()+"  "+"Photos");


        String image_url = album_list.get(position).getThumb();
        Picasso.with(context)
                .load(image_url)
                .fit()
                .into(holder.photo);

        holder.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Fragment fragment = new Gallery_Sub_Class();
                Bundle bundle = new Bundle();
                // This key must match the one Gallery_Sub_Class reads in initview.
                bundle.putString("Albumid", album_list.get(position).getAlbumID());
                fragment.setArguments(bundle);
                FragmentTransaction transaction = MainActivity.fragmentManager.beginTransaction();
                // Replaces whatever fragment sits in content_main, here the album list itself;
                // addToBackStack(null) records the step without a name.
                transaction.replace(R.id.content_main, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return album_list.size();

    }


    public class MakeHolder extends RecyclerView.ViewHolder {
        TextView count, album_name;
        ImageView photo;


        public MakeHolder(View itemView) {
            super(itemView);

            count = itemView.findViewById(R.id.count);
            album_name = itemView.findViewById(R.id.album_name);
            photo = itemView.findViewById(R.id.photo);

        }
    }
}
