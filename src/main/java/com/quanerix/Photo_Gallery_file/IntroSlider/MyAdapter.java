/*
 * For each position the pager asks for, a new ImageView showing the drawable at that index is
 * built, added to the container and returned as the page key. destroyItem removes that same view
 * when the pager drops the page.
 */
package com.quanerix.Photo_Gallery_file.IntroSlider;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Pager adapter that shows each drawable of the list as one full page image.
 */
public class MyAdapter extends PagerAdapter {

    private ArrayList<Integer> images;
    private Context context;

    public MyAdapter(Context context, ArrayList<Integer> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // No view is recycled, so a page that scrolls back into range gets a fresh ImageView.
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(images.get(position));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Because instantiateItem returns the view itself as the key, a page matches its key only
        // by identity.
        return view == object;
    }
}
