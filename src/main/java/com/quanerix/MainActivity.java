package com.quanerix;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.quanerix.Dynamic_menu.Home_Screen;
import com.quanerix.Emergency_contacts.Emg_contacts;
import com.quanerix.Notification.NotificationTab;
import com.quanerix.Photo_Gallery_file.IntroSlider.IntroSliderActivity;
import com.quanerix.Retrofittt.RetrofitHelper;

/**
 * Host screen after login: a header and the content_main container, which starts with the home
 * screen; the options menu opens the screens that the home menu does not.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Static so fragments and adapters can set the header and swap screens.
     */
    public static TextView txtHeader;
    /**
     * Set in onCreate and null before it. Each new instance of this activity overwrites both
     * statics.
     */
    public static FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        txtHeader = (TextView) findViewById(R.id.txtHeader);
        fragmentManager = getSupportFragmentManager();

        // Home_Screen calls the service before its own init, so the service is set up here first.
        RetrofitHelper.getInstance().init();
        // Not added to the back stack, so back from the home screen leaves the activity instead of
        // showing an empty container.
        fragmentManager.beginTransaction()
                .replace(R.id.content_main, new Home_Screen())
                .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    /**
     * Each item opens its screen like the home menu's items: in content_main, on the back stack,
     * with its title in the header.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.student_profile:
                openFragment(new Student_Profile(), "Student Profile");
                return true;
            case R.id.about_school:
                openFragment(new About_School(), "About School");
                return true;
            case R.id.emergency_contacts:
                openFragment(new Emg_contacts(), "Emergency Contacts");
                return true;
            case R.id.support_details:
                openFragment(new Support_Details(), "Support Details");
                return true;
            case R.id.notifications:
                openFragment(new NotificationTab(), "Notifications");
                return true;
            case R.id.intro_slides:
                openFragment(new IntroSliderActivity(), "Intro Slides");
                return true;
        }
        // Ids not listed above go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    private void openFragment(Fragment fragment, String title) {
        fragmentManager.beginTransaction()
                .replace(R.id.content_main, fragment)
                .addToBackStack(null)
                .commit();
        // The header changes at once, while the commit runs later. Nothing in this method restores
        // the previous title when the entry is popped.
        txtHeader.setText(title);
    }
}
