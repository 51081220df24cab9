/*
 * Inflates the support-details layout as a fragment; everything it shows comes from that layout,
 * since initview does no work.
 */
package com.quanerix;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Support_Details extends Fragment {
    View view;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_support__details, container, false);
        initview();
        return view;

    }
    /**
     * Runs after inflation, so view setup placed here can find its views in view.
     */
    public void initview() {

    }
}
