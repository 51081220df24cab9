/*
 * Fills the student profile fragment from stored values. onCreateView inflates the layout and
 * caches the default preferences. initview then finds the views, reads each value through Prefs
 * with null as the fallback and sets it, mostly behind a label such as "Class : ", and last
 * chooses the photo source. Every value is read when the view is created, so the screen shows the
 * preferences as they were at that moment.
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
import android.widget.TextView;

import com.quanerix.utility.Prefs;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class Student_Profile extends Fragment {
    View view;
    SharedPreferences prefs;
    CircleImageView student_photo;
    TextView stud_class;
    TextView rollno;
    TextView student_name;
    TextView fathername;
    TextView mothername;
    TextView dob;

    TextView contactno;

    String url;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_student__profile, container, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        initview();
        return view;

    }

    public void initview() {

        // Read up front so the photo branch below can test it.
        url = Prefs.getString(getActivity(), "STUD_PHOTO", null);
        Log.d("aaaaaaaaaa", "##########" + url);

        student_photo = view.findViewById(R.id.aboutscholllogo);

        stud_class = view.findViewById(R.id.stud_class);
        rollno = view.findViewById(R.id.rollno);
        student_name = view.findViewById(R.id.student_name);
        dob = view.findViewById(R.id.dob);
        fathername = view.findViewById(R.id.fathername);
        mothername = view.findViewById(R.id.mothername);


        student_name.setText((Prefs.getString(getActivity(), "STUD_NAME", null)));

         stud_class.setText("Class : " + Prefs.getString(getActivity(), "STUD_CLASS", null));
        rollno.setText("Roll No : " + Prefs.getString(getActivity(), "STUD_ROLLNO", null));
         dob.setText("DOB : " + Prefs.getString(getActivity(), "D_O_B", null));
        fathername.setText("Father : " + Prefs.getString(getActivity(), "Ftaher_name", null));
        mothername.setText("Mother : " + Prefs.getString(getActivity(), "Mother_Name", null));

        // A null address leaves the layout's image. An address ending in .jpg, .png or .jpeg is
        // loaded by Picasso and scaled to the circle view, and any other address shows the bundled
        // profile picture.
        if (url != null) {
            if (url.endsWith(".jpg") || url.endsWith(".png") || url.endsWith(".jpeg")) {
                Picasso.with(getActivity()).load(url).fit().into(student_photo);
            } else {
                student_photo.setImageResource(R.drawable.profileeeepic);
            }
        }
    }
}
