/*
 * Builds a fragment whose view holds a ViewPager fed from a fixed list of drawable IDs, with a
 * CircleIndicator tied to that pager. onCreateView must inflate the layout before calling init,
 * because init looks up the pager and indicator inside that view.
 */
package com.quanerix.Photo_Gallery_file.IntroSlider;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanerix.R;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

/**
 * Fragment that shows the drawables in IMAGES as swipeable pages with a dot indicator below them.
 */
public class IntroSliderActivity extends Fragment{

    View view;
    SharedPreferences prefs;

    /**
     * Static, so all instances of this fragment share one reference, and each init call overwrites
     * it with the pager from the newest view.
     */
    private static ViewPager mPager;

    private static final Integer[] IMAGES= {R.drawable.ptclogo,R.drawable.ptclogo};
    private ArrayList<Integer> imageList = new ArrayList<Integer>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_intro_slider, container, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        init();
        return view;
    }

    private void init() {
        // Each pass adds one ID, then sets a new adapter on the whole list so far and ties the
        // indicator to the pager again. After the second of the two passes, the adapter holds both
        // entries.
        for(int i=0;i<IMAGES.length;i++) {
            imageList.add(IMAGES[i]);

            mPager = (ViewPager) view.findViewById(R.id.pager);
            mPager.setAdapter(new MyAdapter(getContext(),imageList));

            CircleIndicator indicator = (CircleIndicator) view.findViewById(R.id.indicator);

            indicator.setViewPager(mPager);
        }
    }

}
