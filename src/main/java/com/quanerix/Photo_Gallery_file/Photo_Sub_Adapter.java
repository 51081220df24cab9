/*
 * Shows an album's photos as images in a grid, each loaded by Picasso from the entry's photo
 * address and fitted to its view. Each bind also makes a popup helper, and tapping an image shows
 * that image in it. The adapter keeps the caller's own list, so Gallery_Sub_Class's
 * clear-and-refill changes what it sees.
 */
package com.quanerix.Photo_Gallery_file;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ceylonlabs.imageviewpopup.ImagePopup;
import com.quanerix.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class Photo_Sub_Adapter extends RecyclerView.Adapter<Photo_Sub_Adapter.MakeHolder> {
    /**
     * Leaves the list empty and no context set; the grid's rows come from the two-argument
     * constructor.
     */
    public Photo_Sub_Adapter() {
    }
    View view;
    ViewPager mPager;
    String uri;
    ArrayList<GetPhotosResult> photo_list = new ArrayList<>();
    Context context;


    public Photo_Sub_Adapter(ArrayList<GetPhotosResult> photo_list, Context context) {

        this.photo_list = photo_list;
        this.context = context;

    }

    @Override
    public Photo_Sub_Adapter.MakeHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.activity_photo__sub__adapter, parent, false);

        return new Photo_Sub_Adapter.MakeHolder(view);
    }

    @Override
    public void onBindViewHolder(final MakeHolder holder, final int position) {

        /**
         * Sub adapter photo set work
         */

        Picasso.with(context)
                .load(photo_list.get(position).getPhoto())
                .fit()
                .into(holder.sub_image);

        // Tapping the photo shows its loaded image in a popup
            final ImagePopup imagePopup = new ImagePopup(context);
            // The drawable is read at tap time, not at bind time, so the popup shows whatever
            // Picasso has placed in the view by then; a recycled holder gets a fresh listener and
            // popup on each bind.
            holder.sub_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                            imagePopup.initiatePopup(holder.sub_image.getDrawable());
                            imagePopup.viewPopup();
                }
            });



        }




    @Override
    public int getItemCount() {
        return photo_list.size();

    }


    public class MakeHolder extends RecyclerView.ViewHolder {
        ImageView sub_image;


        public MakeHolder(View itemView) {
            super(itemView);

            sub_image = itemView.findViewById(R.id.sub_image);


        }
    }
}
