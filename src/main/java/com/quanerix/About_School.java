/*
 * Fills a fragment with the school's stored details. onCreateView inflates the layout and caches
 * the default SharedPreferences, then initview reads each value through Prefs with null as the
 * fallback and writes it into its TextView, some behind a fixed label. Last, initview picks where
 * the logo comes from. The views are looked up from the inflated view before any text is set, so
 * initview must run after inflation.
 */
package com.quanerix;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerix.utility.Prefs;
import com.squareup.picasso.Picasso;

public class About_School extends Fragment {
    View view;

    SharedPreferences prefs;
    ImageView school_logo;
    TextView schname;
    TextView schoolcontact;
   TextView city;
    TextView address;
    TextView email;
    TextView board;


    String url;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_about__school, container, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        initview();
        return view;

    }

    public void initview() {

        // The logo address is read first so the image branch at the end can test it. A null result
        // skips both branches and leaves whatever image the layout defines.
        url = Prefs.getString(getActivity(), "SchoolLOGO", null);
        Log.d("aaaaaaaaaa", "##########" + url);

        school_logo = view.findViewById(R.id.aboutscholllogo);

        schoolcontact = view.findViewById(R.id.schoolcontact);
        address = view.findViewById(R.id.adddressss);
        schname = view.findViewById(R.id.schname);
        city = view.findViewById(R.id.city);
        email = view.findViewById(R.id.email);
        board = view.findViewById(R.id.board);

        schname.setText((Prefs.getString(getActivity(), "SchoolName", null)));
        schoolcontact.setText("Contact No :"+Prefs.getString(getActivity(), "SchoolContact", null));
        address.setText(Prefs.getString(getActivity(), "SchoolAddress", null));
        email.setText(Prefs.getString(getActivity(), "Email", null));
        city.setText("City : " + Prefs.getString(getActivity(), "City", null));
        board.setText("Board : " + Prefs.getString(getActivity(), "Board", null));
        if (url != null) {
            // Only URLs ending in .jpg, .png or .jpeg go to Picasso; anything else shows the
            // bundled logo.
            if (url.endsWith(".jpg") || url.endsWith(".png") || url.endsWith(".jpeg")) {
                // fit() makes Picasso wait until the ImageView has been measured, then scales the
                // image to its bounds.
                Picasso.with(getActivity()).load(url).fit().into(school_logo);
            } else {
                school_logo.setImageResource(R.drawable.ptclogo);
            }
        }
    }
}
