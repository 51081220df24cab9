package com.quanerix;

import static com.quanerix.AppTestSupport.idle;
import static com.quanerix.AppTestSupport.login;
import static com.quanerix.AppTestSupport.openMenu;
import static com.quanerix.AppTestSupport.pickDate;
import static com.quanerix.AppTestSupport.server;
import static com.quanerix.AppTestSupport.serviceAt;
import static com.quanerix.AppTestSupport.texts;
import static com.quanerix.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The record screens that list their default window's records on opening and a picked
 * range's records on search (student 1001; days counted from today, as in stubs/school.json).
 */
@RunWith(RobolectricTestRunner.class)
public class RecordScreensTest {

    @Test
    public void attendance() {
        MainActivity main = open("Attendance");
        assertEquals(rows(-5, "Present", -4, "Absent", -3, "Present", -2, "Present", -1, "Present"), rows(main));
        assertEquals(Arrays.asList(R.drawable.yes, R.drawable.no, R.drawable.yes, R.drawable.yes, R.drawable.yes), icons(main));
        assertEquals(rows(-45, "Present", -40, "Absent"), search(main, -45, -40));
        assertEquals(Arrays.asList(R.drawable.yes, R.drawable.no), icons(main));
        // A 404 leaves no rows: rows(main) is empty once the list is hidden or has no children.
        assertEquals(rows(), searchAt(server().url() + "gone/", main, -45, -40));
        noRecords(main, -39, -30);
    }

    @Test
    public void homework() {
        MainActivity main = open("Homework");
        assertEquals(rows(-6, "Mathematics: page 12, sums 1 to 10", -2, "EVS: draw your family tree"), rows(main));
        assertEquals(rows(-50, "English: learn the poem Twinkle Twinkle"), search(main, -60, -40));
        assertEquals(rows(), searchAt(server().url() + "gone/", main, -60, -40));
        noRecords(main, -39, -30);
    }

    @Test
    public void notices() {
        MainActivity main = open("Notices");
        assertEquals(rows(-60, "Parent teacher meeting on Saturday", -3, "School closed on Friday"), rows(main));
        assertEquals(rows(-200, "Summer uniform from April"), search(main, -210, -190));
        assertEquals(rows(), searchAt(server().url() + "gone/", main, -210, -190));
        noRecords(main, -100, -70);
    }

    @Test
    public void events() {
        MainActivity main = open("Events");
        assertEquals(rows(-30, "Annual day rehearsal", -7, "Annual sports day"), rows(main));
        assertEquals(rows(-150, "Science exhibition"), search(main, -160, -140));
        assertEquals(rows(), searchAt(server().url() + "gone/", main, -160, -140));
        noRecords(main, -120, -100);
    }

    @Test
    public void indiscipline() {
        MainActivity main = open("Indiscipline");
        assertEquals(rows(-12, "Late to class"), rows(main));
        assertEquals(rows(-120, "Uniform not proper"), search(main, -130, -100));
        // Port 1 refuses the connection. Unlike a 404, this keeps the previous rows and only shows
        // the network toast.
        assertEquals(rows(-120, "Uniform not proper"), searchAt("http://127.0.0.1:1/", main, -130, -100));
        assertEquals("No Network Connection", ShadowToast.getTextOfLatestToast());
        assertEquals(rows(), searchAt(server().url() + "gone/", main, -130, -100));
        // -100 to -20 lies between the two records (-120 and -12), so nothing matches.
        noRecords(main, -100, -20);
    }

    /** Logs in as 1001PA, taps the menu item and waits for the screen's first list; search without dates asks for them. */
    static MainActivity open(String menu) {
        MainActivity main = login("1001PA", "pass1001");
        openMenu(main, menu);
        waitFor(() -> list(main).getAdapter() != null);
        // Let the first list settle before the click. Without dates, search must only toast and
        // fetch nothing.
        idle();
        main.findViewById(R.id.ssearch).performClick();
        assertEquals("Please Select Date", ShadowToast.getTextOfLatestToast());
        return main;
    }

    /** Picks the start and end days (from today), taps search and waits for the answer; returns the rows shown. */
    static List<String> search(MainActivity main, int from, int to) {
        pickDate(main.findViewById(R.id.startdate), LocalDate.now().plusDays(from));
        pickDate(main.findViewById(R.id.enddate), LocalDate.now().plusDays(to));
        // A search with no records may keep the old adapter and only show no_result, so the wait
        // accepts either change.
        RecyclerView.Adapter<?> shown = list(main).getAdapter();
        main.findViewById(R.id.ssearch).performClick();
        waitFor(() -> list(main).getAdapter() != shown || main.findViewById(R.id.no_result).getVisibility() == View.VISIBLE);
        idle();
        return rows(main);
    }

    /**
     * Searches again with the service at the url (answering 404, or refusing), waits for the progress dialog to
     * close, then points the service back at the server; returns the rows shown.
     */
    static List<String> searchAt(String url, MainActivity main, int from, int to) {
        serviceAt(url);
        pickDate(main.findViewById(R.id.startdate), LocalDate.now().plusDays(from));
        pickDate(main.findViewById(R.id.enddate), LocalDate.now().plusDays(to));
        main.findViewById(R.id.ssearch).performClick();
        // The progress dialog closing is the only sign that the failed request is finished.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        idle();
        // serviceAt is shared state. Later searches in the same test must reach the server again.
        serviceAt(server().url());
        return rows(main);
    }

    /** Searches days without records: the no-result view and its toast show instead of the list. */
    static void noRecords(MainActivity main, int from, int to) {
        assertEquals(rows(), search(main, from, to));
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_result).getVisibility());
        assertEquals("No Record Found...", ShadowToast.getTextOfLatestToast());
    }

    static RecyclerView list(MainActivity main) {
        return (RecyclerView) main.findViewById(R.id.schedule_recycle);
    }

    /** The shown rows of the list, each as its texts joined by a space. */
    static List<String> rows(MainActivity main) {
        List<String> rows = new ArrayList<>();
        // Visibility is tested on every pass, so a hidden list gives no rows even if it still
        // holds children.
        for (int i = 0; list(main).getVisibility() == View.VISIBLE && i < list(main).getChildCount(); i++) {
            rows.add(String.join(" ", texts(list(main).getChildAt(i))));
        }
        return rows;
    }

    /** The rows expected: day (from today), text, day, text, ... */
    static List<String> rows(Object... dayText) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < dayText.length; i += 2) {
            // LocalDate prints as ISO year-month-day, the form the rows show. An odd count of
            // arguments, or a day that is not an Integer, throws.
            rows.add(LocalDate.now().plusDays((Integer) dayText[i]) + " " + dayText[i + 1]);
        }
        return rows;
    }

    /** The drawables of the attendance rows' status icons. */
    static List<Integer> icons(MainActivity main) {
        List<Integer> icons = new ArrayList<>();
        for (int i = 0; i < list(main).getChildCount(); i++) {
            ImageView icon = (ImageView) list(main).getChildAt(i).findViewById(R.id.statusimage);
            // The resource id the drawable was made from, compared with R.drawable.yes and
            // R.drawable.no.
            icons.add(shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        return icons;
    }
}
