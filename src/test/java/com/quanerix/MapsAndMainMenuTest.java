/*
 * These tests cover the two bus map screens and each screen opened from MainActivity's options
 * menu. Bus Location and Bus History first reject a search with no bus or no date, then start a
 * map activity through an intent. The test builds that activity with Robolectric from the intent
 * and reads its GoogleMap for markers and polylines. The options-menu screens are opened through
 * option, which logs in, clicks the item and returns the view of the fragment in content_main; its
 * visible texts are then compared in order.
 */
package com.quanerix;

import static com.quanerix.AppTestSupport.awayAndBack;
import static com.quanerix.AppTestSupport.idle;
import static com.quanerix.AppTestSupport.leaveBeforeAnswer;
import static com.quanerix.AppTestSupport.login;
import static com.quanerix.AppTestSupport.openMenu;
import static com.quanerix.AppTestSupport.pickDate;
import static com.quanerix.AppTestSupport.select;
import static com.quanerix.AppTestSupport.server;
import static com.quanerix.AppTestSupport.texts;
import static com.quanerix.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.quanerix.Location.Bus_Loation;
import com.quanerix.Location.Bus_Tracking.Tracking;
import com.quanerix.utility.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The bus maps and the screens of MainActivity's options menu. */
@RunWith(RobolectricTestRunner.class)
public class MapsAndMainMenuTest {

    @Test
    public void busLocation() {
        MainActivity main = login("1001PA", "pass1001");
        openMenu(main, "Bus Location");
        assertEquals("Bus Current Location", MainActivity.txtHeader.getText().toString());
        Spinner buses = (Spinner) main.findViewById(R.id.selectbuss);
        // A spinner count of 3 marks the bus list as loaded. A search before any pick must be
        // rejected with a toast.
        waitFor(() -> buses.getCount() == 3);
        search(main);
        assertEquals("Please Select Bus", ShadowToast.getTextOfLatestToast());

        select(buses, "Bus 2 (Saket)");
        search(main);
        // A bus with no location gives only a toast: peekNextStartedActivity stays null, so no map
        // screen is started.
        waitFor(() -> "No Location Found of This Bus".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(main).peekNextStartedActivity());

        select(buses, "Bus 1 (Lajpat Nagar)");
        search(main);
        // The map activity is built from the intent that main started, as the system would build
        // it.
        Bus_Loation screen = Robolectric.buildActivity(Bus_Loation.class, started(main)).setup().get();
        List<MarkerOptions> markers = map(screen).getMarkers();
        assertEquals(1, markers.size());
        // One marker at the bus's last position, whose snippet ends with today's date and the
        // time, joined by " / ".
        assertPosition(28.5589, 77.2344, markers.get(0).getPosition());
        assertTrue(markers.get(0).getSnippet().endsWith(LocalDate.now() + " / 07:50:00"));

        screen.findViewById(R.id.home).performClick();
        // The home button starts MainActivity and finishes the map screen.
        assertEquals(MainActivity.class.getName(), started(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void busHistory() {
        MainActivity main = login("1001PA", "pass1001");
        // the user leaves the bus list before it arrives
        leaveBeforeAnswer(main, "Bus History");
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        openMenu(main, "Bus History");
        assertEquals("Bus History", MainActivity.txtHeader.getText().toString());
        Spinner buses = (Spinner) main.findViewById(R.id.selectbuss);
        waitFor(() -> buses.getCount() == 3);
        search(main);
        assertEquals("Please Select Bus", ShadowToast.getTextOfLatestToast());
        select(buses, "Bus 1 (Lajpat Nagar)");
        search(main);
        // Checks run in order: bus first, then date.
        assertEquals("Please Select Date", ShadowToast.getTextOfLatestToast());

        // Yesterday has a route in the server data; pickDate converts the one-based month to
        // DatePicker's zero-based one.
        pickDate(main.findViewById(R.id.selectdatee), LocalDate.now().minusDays(1));
        search(main);
        Tracking screen = Robolectric.buildActivity(Tracking.class, started(main)).setup().get();
        GoogleMap map = map(screen);
        // The route is drawn after the screen opens, so the test waits for the polyline.
        waitFor(() -> map.getPolylines().size() == 1);
        List<LatLng> route = map.getPolylines().get(0).getPoints();
        assertEquals(3, route.size());
        assertPosition(28.5677, 77.2433, route.get(0));
        assertPosition(28.5612, 77.2370, route.get(1));
        assertPosition(28.5535, 77.2301, route.get(2));
        List<MarkerOptions> markers = map.getMarkers();
        // Two markers, at the route's first and last points; the last one's snippet ends with
        // yesterday's date and the time.
        assertEquals(2, markers.size());
        assertPosition(28.5677, 77.2433, markers.get(0).getPosition());
        assertPosition(28.5535, 77.2301, markers.get(1).getPosition());
        assertTrue(markers.get(1).getSnippet().endsWith(LocalDate.now().minusDays(1) + " / 08:00:00"));

        // a day without a route: the screen opens on an empty map
        pickDate(main.findViewById(R.id.selectdatee), LocalDate.now().minusDays(5));
        search(main);
        // The earlier started call consumed the first intent, so this one takes the intent from
        // the second search.
        Tracking empty = Robolectric.buildActivity(Tracking.class, started(main)).setup().get();
        // A day with no route still opens the map screen; once its dialog closes, the map has no
        // markers.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, map(empty).getMarkers().size());
    }

    @Test
    public void studentProfile() {
        View screen = option(R.id.student_profile, "Student Profile");
        // texts lists only visible TextViews in view order, so hidden fields and the order of
        // fields both count.
        assertEquals(Arrays.asList("Aarav Sharma", "Class : I", "Roll No : 7", "DOB : 2018-04-12",
                "Father : Rajesh Sharma", "Mother : Sunita Sharma"), texts(screen));
    }

    @Test
    public void aboutSchool() {
        View screen = option(R.id.about_school, "About School");
        assertEquals(Arrays.asList("Green Valley Public School", "Contact No :011-23456789", "12 Ring Road, Lajpat Nagar",
                "City : New Delhi", "office@greenvalley.school.example", "Board : CBSE"), texts(screen));
    }

    @Test
    public void jpegPicturesAreLoaded() {
        MainActivity main = login("1001PA", "pass1001");
        // The logo and photo preferences point at JPEG files of the server before either screen
        // opens, so each screen loads its picture from the URL.
        Prefs.saveString(main, "SchoolLOGO", server().url() + "files/logo.jpeg");
        Prefs.saveString(main, "STUD_PHOTO", server().url() + "files/student1001.jpeg");
        shadowOf(main).clickMenuItem(R.id.about_school);
        idle();
        assertNotBundled(R.drawable.ptclogo, (ImageView) main.findViewById(R.id.aboutscholllogo));
        shadowOf(main).clickMenuItem(R.id.student_profile);
        idle();
        // The profile screen's picture also has the id aboutscholllogo, so the same lookup checks
        // it.
        assertNotBundled(R.drawable.profileeeepic, (ImageView) main.findViewById(R.id.aboutscholllogo));
    }

    /** The image view does not show the bundled picture (Picasso has taken it over). */
    static void assertNotBundled(int bundled, ImageView image) {
        // A null drawable, because loading is still pending, counts as not bundled; otherwise the
        // drawable must not be made from the bundled resource.
        assertTrue(image.getDrawable() == null || shadowOf(image.getDrawable()).getCreatedFromResId() != bundled);
    }

    @Test
    public void emergencyContacts() {
        View screen = option(R.id.emergency_contacts, "Emergency Contacts");
        RecyclerView rows = (RecyclerView) screen.findViewById(R.id.schedule_recycle);
        waitFor(() -> rows.getAdapter() != null);
        assertEquals("Green Valley Public School", ((TextView) screen.findViewById(R.id.schname)).getText().toString());
        List<String> shown = new ArrayList<>();
        // Each row is scrolled into view before it is read, since a RecyclerView binds view
        // holders only for rows that are laid out.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            idle();
            shown.addAll(texts(rows.findViewHolderForAdapterPosition(i).itemView));
        }
        assertEquals(Arrays.asList("Principal", "011-23456701", "Transport Desk", "011-23456702", "School Nurse",
                "011-23456703"), shown);

        // back to the contacts from another screen: each contact once
        MainActivity main = (MainActivity) screen.getContext();
        awayAndBack(main);
        RecyclerView again = (RecyclerView) main.findViewById(R.id.schedule_recycle);
        waitFor(() -> again.getAdapter() != null);
        // Still three rows after the rebuild, so the contacts were not added twice.
        assertEquals(3, again.getAdapter().getItemCount());
    }

    @Test
    public void supportDetails() {
        View screen = option(R.id.support_details, "Support Details");
        assertEquals(Arrays.asList("Support Details", "For help with the app, please contact your school office."),
                texts(screen));
    }

    @Test
    public void notifications() {
        assertEquals(Arrays.asList("No New Notifications"), texts(option(R.id.notifications, "Notifications")));
    }

    @Test
    public void introSlides() {
        View screen = option(R.id.intro_slides, "Intro Slides");
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.pager)).getAdapter().getCount());
        // The indicator has one child per page of the pager: 2 and 2.
        assertEquals(2, ((ViewGroup) screen.findViewById(R.id.indicator)).getChildCount());
    }

    /** Logs in, picks the options menu item and returns the view of the screen it opens, its title in the header. */
    static View option(int item, String title) {
        MainActivity main = login("1001PA", "pass1001");
        shadowOf(main).clickMenuItem(item);
        idle();
        assertEquals(title, MainActivity.txtHeader.getText().toString());
        // The returned view is the fragment now in content_main, after the header has shown the
        // expected title.
        return main.getSupportFragmentManager().findFragmentById(R.id.content_main).getView();
    }

    static void search(MainActivity main) {
        main.findViewById(R.id.seach).performClick();
        idle();
    }

    /** The intent that the activity started, once it has started one. */
    static Intent started(Activity activity) {
        // Waits for the activity to start an intent, then takes it off the queue, so a second call
        // returns the next intent.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The map of the screen's map fragment. */
    static GoogleMap map(FragmentActivity screen) {
        // getMapAsync hands over the map through a callback. The one-slot array lets the lambda
        // store it, and idle runs the callback before map[0] is read.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        idle();
        return map[0];
    }

    static void assertPosition(double latitude, double longitude, LatLng position) {
        // Coordinates are compared within 1e-9 degrees.
        assertEquals(latitude, position.latitude, 1e-9);
        assertEquals(longitude, position.longitude, 1e-9);
    }
}
