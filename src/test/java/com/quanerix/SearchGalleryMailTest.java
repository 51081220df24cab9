/*
 * Covers the class activities, marks, photo gallery, video gallery and mail box screens, each
 * opened from the menu after logging in. Each test follows the same pattern: wait for the server's
 * first answer to fill a RecyclerView, check the rows, then walk the search form through its
 * validation toasts before a valid search. Because each answer installs a new adapter, a search is
 * finished when the list's adapter is no longer the one captured before the tap. Dates are days
 * counted from TODAY, so the expected rows and the picked ranges agree on any run day.
 */
package com.quanerix;

import static com.quanerix.AppTestSupport.assertDownload;
import static com.quanerix.AppTestSupport.awayAndBack;
import static com.quanerix.AppTestSupport.row;
import static com.quanerix.AppTestSupport.rows;
import static com.quanerix.AppTestSupport.idle;
import static com.quanerix.AppTestSupport.login;
import static com.quanerix.AppTestSupport.openMenu;
import static com.quanerix.AppTestSupport.pickDate;
import static com.quanerix.AppTestSupport.select;
import static com.quanerix.AppTestSupport.server;
import static com.quanerix.AppTestSupport.serviceAt;
import static com.quanerix.AppTestSupport.texts;
import static com.quanerix.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.JsonObject;
import com.quanerix.Mail_Box_file.Mail_Adapter;
import com.quanerix.Photo_Gallery_file.Gallery_Sub_Class;
import com.quanerix.Video_gallery_file.VideoViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Class activities, marks, photo gallery, video gallery and the mail box. */
@RunWith(RobolectricTestRunner.class)
public class SearchGalleryMailTest {

    /**
     * Taken once, when the class is loaded, so every day() string and every picked date in one run
     * count from the same day.
     */
    static final LocalDate TODAY = LocalDate.now();

    @Test
    public void classActivities() {
        MainActivity main = login("1001PA", "pass1001");
        openMenu(main, "Class Activities");
        // loaded blocks until the first answer has given the list an adapter; only then are its
        // rows worth reading.
        RecyclerView list = loaded(main.findViewById(R.id.schedule_recycle));
        assertEquals(Arrays.asList(
                Arrays.asList("Inter-house relay race", day(-40)),
                Arrays.asList("Painting competition", day(-8)),
                Arrays.asList("Football match", day(-4))), rows(list));
        Spinner type = (Spinner) main.findViewById(R.id.typee);
        waitFor(() -> type.getCount() > 0);
        // Position 0 is a prompt entry, not a real type, and the screen treats it as nothing
        // chosen.
        assertEquals(Arrays.asList("Activity Type", "Homework", "Sports", "Art"), entries(type));

        assertPopup(row(list, 0).findViewById(R.id.imageviewww));
        row(list, 0).findViewById(R.id.download).performClick();
        // assertDownload checks that tapping download on the first row asked for that file path on
        // the server.
        assertDownload(main, "files/activity1.png");

        pickDate(main.findViewById(R.id.startdate), TODAY.minusDays(30));
        pickDate(main.findViewById(R.id.enddate), TODAY);
        main.findViewById(R.id.ssearch).performClick();
        // With both dates picked but the type still on its prompt, search is refused with this
        // toast.
        assertEquals("Select Activities Type", ShadowToast.getTextOfLatestToast());
        select(type, "Sports");
        // The adapter is saved before the tap because each search answer replaces it, and the wait
        // below watches for that change.
        RecyclerView.Adapter latest = list.getAdapter();
        main.findViewById(R.id.ssearch).performClick();
        waitFor(() -> list.getAdapter() != latest);
        // Of the three activities only the football match, four days ago, is a Sports activity
        // inside the last 30 days.
        assertEquals(Arrays.asList(Arrays.asList("Football match", day(-4))), rows(list));

        noRecordDownload(main, list);
    }

    @Test
    public void marks() {
        MainActivity main = login("1001PA", "pass1001");
        openMenu(main, "Marks");
        RecyclerView list = loaded(main.findViewById(R.id.schedule_recycle));
        assertEquals(5, list.getAdapter().getItemCount());
        // The two spaces after "Test Date :" are part of the row's text as the screen builds it.
        assertEquals(Arrays.asList("Test Date :  " + day(-40), "Subject : Mathematics", "Test-Type : Written",
                "M O : 18", "M M : 20"), texts(row(list, 0)));
        Spinner subjects = (Spinner) main.findViewById(R.id.subjects);
        Spinner testTypes = (Spinner) main.findViewById(R.id.exam_type);
        waitFor(() -> subjects.getCount() > 0 && testTypes.getCount() > 0);
        assertEquals(Arrays.asList("Select Subject", "English", "Mathematics", "EVS", "Hindi"), entries(subjects));
        assertEquals(Arrays.asList("Test Type", "Unit Test", "Half Yearly"), entries(testTypes));

        View search = main.findViewById(R.id.ssearch);
        // The form checks its fields in a fixed order: start date, then subject, then test type,
        // with one toast per missing field.
        search.performClick();
        assertEquals("Select Start Date", ShadowToast.getTextOfLatestToast());
        pickDate(main.findViewById(R.id.startdate), TODAY.minusDays(30));
        pickDate(main.findViewById(R.id.enddate), TODAY);
        search.performClick();
        assertEquals("Select Subject", ShadowToast.getTextOfLatestToast());
        select(subjects, "Mathematics");
        search.performClick();
        assertEquals("Select Test Type", ShadowToast.getTextOfLatestToast());
        select(testTypes, "Unit Test");
        RecyclerView.Adapter latest = list.getAdapter();
        search.performClick();
        waitFor(() -> list.getAdapter() != latest);
        // Rows from a filtered search label the type "Sub-Type", where the first list says
        // "Test-Type".
        assertEquals(Arrays.asList(Arrays.asList("Test Date :  " + day(-9), "Subject : Mathematics",
                "Sub-Type : Written", "M O : 19", "M M : 20")), rows(list));

        // the same search answered 404: the earlier report's row goes
        serviceAt(server().url() + "gone/");
        search.performClick();
        // The progress dialog closing is the only sign that the failed request has finished; idle
        // then lets the UI update run.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        idle();
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void marksOfStudentWithNoSubjects() {
        // Student 1003 has no subjects, so search must stop at the subject check even with dates
        // and test types filled in.
        MainActivity main = login("1003PA", "pass1003");
        openMenu(main, "Marks");
        Spinner testTypes = (Spinner) main.findViewById(R.id.exam_type);
        // The wait covers only the test types; the subject spinner may never fill for this
        // student.
        waitFor(() -> testTypes.getCount() > 0);
        pickDate(main.findViewById(R.id.startdate), TODAY.minusDays(30));
        pickDate(main.findViewById(R.id.enddate), TODAY);
        main.findViewById(R.id.ssearch).performClick();
        assertEquals("Select Subject", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void photoGallery() {
        MainActivity main = login("1001PA", "pass1001");
        openMenu(main, "Photo Gallery");
        RecyclerView albums = loaded(main.findViewById(R.id.schedule_recycle));
        assertEquals(Arrays.asList(Arrays.asList("Sports Day", "2  Photos"), Arrays.asList("Annual Day", "1  Photos")),
                rows(albums));

        // Tapping an album puts a Gallery_Sub_Class fragment in content_main; idle runs the
        // fragment transaction before the lookup.
        row(albums, 0).findViewById(R.id.photo).performClick();
        idle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.content_main);
        assertTrue(shown instanceof Gallery_Sub_Class);
        RecyclerView photos = loaded(shown.getView().findViewById(R.id.schedule_recycle));
        assertEquals(2, photos.getAdapter().getItemCount());
        // Row 1 is the album's second photo, checking that the popup also works past the first
        // row.
        assertPopup(row(photos, 1).findViewById(R.id.sub_image));
    }

    @Test
    public void videoGallery() {
        MainActivity main = login("1001PA", "pass1001");
        openMenu(main, "Video Gallery");
        RecyclerView list = loaded(main.findViewById(R.id.schedule_recycle));
        assertEquals(Arrays.asList(Arrays.asList("Addition with carrying", day(-6), "Watch before doing page 12")),
                rows(list));

        Spinner type = (Spinner) main.findViewById(R.id.typee);
        waitFor(() -> type.getCount() > 0);
        select(type, "Sports");
        pickDate(main.findViewById(R.id.startdate), TODAY.minusDays(30));
        pickDate(main.findViewById(R.id.enddate), TODAY);
        RecyclerView.Adapter first = list.getAdapter();
        main.findViewById(R.id.ssearch).performClick();
        waitFor(() -> list.getAdapter() != first);
        assertEquals(Arrays.asList(Arrays.asList("Sports day highlights", day(-7), "The relay and the march past")),
                rows(list));

        // Tapping a row does not play the video in place; it starts VideoViewActivity with the
        // full server URL in the "videoUri" extra.
        row(list, 0).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(server().url() + "files/video1.mp4", started.getStringExtra("videoUri"));
        VideoViewActivity player = Robolectric.buildActivity(VideoViewActivity.class, started).setup().get();
        VideoView video = (VideoView) player.findViewById(R.id.view_view);
        assertEquals(server().url() + "files/video1.mp4", shadowOf(video).getVideoURIString());
        // Playback starts only in the prepared callback, so the test calls it by hand; a plain
        // MediaPlayer is enough to trigger it.
        shadowOf(video).getOnPreparedListener().onPrepared(new MediaPlayer());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());

        row(list, 0).findViewById(R.id.download).performClick();
        assertDownload(main, "files/video1.mp4");

        noRecordDownload(main, list);

        // the types could not be had: search asks for one
        main.onBackPressed();
        idle();
        serviceAt("http://127.0.0.1:1/");
        openMenu(main, "Video Gallery");
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        pickDate(main.findViewById(R.id.startdate), TODAY.minusDays(30));
        pickDate(main.findViewById(R.id.enddate), TODAY);
        main.findViewById(R.id.ssearch).performClick();
        // When the types cannot load, the spinner offers no type to pick, so search stops at the
        // same type toast as in classActivities.
        assertEquals("Select Activities Type", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mailBox() {
        MainActivity main = login("1001PA", "pass1001");
        openMenu(main, "Mail Box");
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewPager);
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tabLayout);
        assertEquals(Arrays.asList("Compose", "Inbox", "Sent"), texts(tabs));

        // The compose page's validation order is recipient, subject, then content, each missing
        // field giving its own toast.
        View compose = page(pager, 0), send = compose.findViewById(R.id.send);
        send.performClick();
        assertEquals("Please Select School / Teacher", ShadowToast.getTextOfLatestToast());
        // R.id.in picks the school as the recipient; the saved mail below records MailTo as
        // "School".
        compose.findViewById(R.id.in).performClick();
        send.performClick();
        assertEquals("Please Write Subject", ShadowToast.getTextOfLatestToast());
        ((TextView) compose.findViewById(R.id.subjectt)).setText("Bus timing");
        send.performClick();
        assertEquals("Please Write Mail Content", ShadowToast.getTextOfLatestToast());
        ((TextView) compose.findViewById(R.id.headdd)).setText("Please share the new bus timings.");
        send.performClick();
        // The toast text is spelled exactly as the app shows it.
        waitFor(() -> "Mail Sent Sucessfully".equals(ShadowToast.getTextOfLatestToast()));
        // New mails are added at the end of the "sentmails" list, so the last entry is the one
        // just sent.
        JsonObject sent = server().list("sentmails").get(server().list("sentmails").size() - 1).getAsJsonObject();
        assertEquals(Arrays.asList("S01", "1001", "School", "Bus timing", "Please share the new bus timings."),
                Arrays.asList(sent.get("school_id").getAsString(), sent.get("Studentid").getAsString(),
                        sent.get("MailTo").getAsString(), sent.get("MailTitle").getAsString(),
                        sent.get("MailDetails").getAsString()));

        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        idle();
        RecyclerView inbox = loaded(page(pager, 1).findViewById(R.id.schedule_recycle));
        assertEquals(Arrays.asList(
                Arrays.asList("From : School Office", day(-2), "Fee reminder", "The term fee is due on the 10th."),
                Arrays.asList("From : Class Teacher", day(-6), "Well done, Aarav",
                        "Aarav did very well in the unit test.")),
                rows(inbox));

        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        idle();
        List<List<String>> sentRows = rows(loaded(page(pager, 2).findViewById(R.id.schedule_recycle)));
        // The mail sent above must appear as the last Sent row, dated today (day(0)).
        assertEquals(Arrays.asList(day(0), "Bus timing", "Please share the new bus timings."),
                sentRows.get(sentRows.size() - 1));

        // back to the mail box from another screen: its pages show again
        awayAndBack(main);
        // The pager is found again, not reused, because returning to the mail box may have built
        // new views.
        ViewPager again = (ViewPager) main.findViewById(R.id.viewPager);
        assertTrue(again.getChildCount() > 0);
    }

    /** The date that many days from today, as the data and the screens write it. */
    static String day(int days) {
        // LocalDate.toString gives year-month-day, so day(-4) is the ISO date four days before
        // TODAY, the format the screens show.
        return TODAY.plusDays(days).toString();
    }

    /** A search from two days ago finds nothing: the no-record row it shows has nothing to download, and says so. */
    static void noRecordDownload(MainActivity main, RecyclerView list) {
        // Only the start date changes; the end date stays as the caller last picked it, which is
        // today in both callers. For example, the nearest Sports records, four days back for
        // activities and seven for videos, fall outside the last two days.
        pickDate(main.findViewById(R.id.startdate), TODAY.minusDays(2));
        RecyclerView.Adapter shown = list.getAdapter();
        main.findViewById(R.id.ssearch).performClick();
        waitFor(() -> list.getAdapter() != shown);
        // An empty answer still leaves one row in the list, and its download button must report
        // that there is no record rather than fetch a file.
        row(list, 0).findViewById(R.id.download).performClick();
        assertEquals("No Record Found...", ShadowToast.getTextOfLatestToast());
    }

    /** The list once the server's answer has filled it. */
    static RecyclerView loaded(View view) {
        RecyclerView list = (RecyclerView) view;
        waitFor(() -> list.getAdapter() != null);
        return list;
    }



    /** The spinner's entries, in order. */
    static List<String> entries(Spinner spinner) {
        List<String> entries = new ArrayList<>();
        // The list includes the prompt at position 0, so expected lists start with it.
        for (int i = 0; i < spinner.getCount(); i++) {
            entries.add(spinner.getItemAtPosition(i).toString());
        }
        return entries;
    }

    /** The view of the mail box's page at the position. */
    static View page(ViewPager pager, int i) {
        // This reads the fragment the pager's Mail_Adapter gives for that position and returns
        // that fragment's view.
        return ((Mail_Adapter) pager.getAdapter()).getItem(i).getView();
    }

    /** Once Picasso has loaded the image, a tap shows that image in the popup's dialog. */
    static void assertPopup(ImageView image) {
        // Picasso loads the image in the background, and the tap handler passes the view's current
        // drawable to the popup, so the test waits for it first.
        waitFor(() -> image.getDrawable() != null);
        image.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // setContentView puts the popup's ImageView inside the dialog's android.R.id.content
        // frame, so it is that frame's first child.
        ViewGroup content = (ViewGroup) popup.findViewById(android.R.id.content);
        // assertSame requires the very same Drawable object, not only an equal-looking image.
        assertSame(image.getDrawable(), ((ImageView) content.getChildAt(0)).getDrawable());
    }

}
