/*
 * Each test logs in as the same parent account, opens one list screen from the home menu, compares
 * the rows against the server's data, then taps a row's action and checks what follows. Outcomes
 * include a queued download with its toast, a view intent, a playing MediaPlayer, or a toast when
 * no app can open a link. All of this runs through the shared helpers: open taps the menu and
 * waits for the list's adapter, then rows or row read or tap the rows. Some tests also repoint the
 * service or leave a screen early, so the failure path and the dialog dismissal run too.
 */
package com.quanerix;

import static com.quanerix.AppTestSupport.assertDownload;
import static com.quanerix.AppTestSupport.awayAndBack;
import static com.quanerix.AppTestSupport.row;
import static com.quanerix.AppTestSupport.rows;
import static com.quanerix.AppTestSupport.idle;
import static com.quanerix.AppTestSupport.leaveBeforeAnswer;
import static com.quanerix.AppTestSupport.login;
import static com.quanerix.AppTestSupport.openMenu;
import static com.quanerix.AppTestSupport.pickSibling;
import static com.quanerix.AppTestSupport.server;
import static com.quanerix.AppTestSupport.serviceAt;
import static com.quanerix.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The list screens of the home menu and their row actions. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @Test
    public void circulars() {
        MainActivity main = login("1001PA", "pass1001");
        RecyclerView list = open(main, "Circulars", R.id.schedule_recycle);
        // The header is read through MainActivity's static txtHeader, not through main, so it
        // holds whatever text this screen set when it opened.
        assertEquals("Circulars", MainActivity.txtHeader.getText().toString());
        // rows gives each row's visible texts in view order, so each inner list is the title and
        // then the button label, and the outer list follows the adapter's order.
        assertEquals(Arrays.asList(Arrays.asList("School closed on Friday", "Download"),
                Arrays.asList("Class I picnic consent form", "Download")), rows(list));
        // The second row is tapped. assertDownloadSaid then requires exactly one queued request,
        // whose URI is the server URL plus files/circular1.pdf, and the "File Downloading..."
        // toast.
        row(list, 1).findViewById(R.id.download_doc_pdf).performClick();
        assertDownloadSaid(main, "files/circular1.pdf");
    }

    @Test
    public void syllabus() {
        MainActivity main = login("1001PA", "pass1001");
        RecyclerView list = open(main, "Syllabus", R.id.schedule_recycle);
        assertEquals(Arrays.asList(Arrays.asList("Mathematics, Class I", "Download"),
                Arrays.asList("English, Class I", "Download")), rows(list));
        row(list, 0).findViewById(R.id.download_doc_pdf).performClick();
        assertDownloadSaid(main, "files/syllabus1.pdf");
    }

    @Test
    public void syllabusOfSiblingWithNone() {
        MainActivity main = login("1001PA", "pass1001");
        // The sibling has no syllabus in the server data, so the screen must handle an empty
        // answer.
        pickSibling(main, "Riya Sharma");
        openMenu(main, "Syllabus");
        // The empty answer comes back through the main looper, so the test polls until the
        // no-result view shows; the list itself must be hidden.
        waitFor(() -> main.findViewById(R.id.no_result).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.schedule_recycle).getVisibility());
        assertEquals("No Record Found...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void driverDetails() {
        MainActivity main = login("1001PA", "pass1001");
        // This screen's list uses a different view id from the other list screens, so open is
        // given R.id.recyclerview; each row yields four texts.
        RecyclerView list = open(main, "Driver Details", R.id.recyclerview);
        assertEquals(Arrays.asList(Arrays.asList("Bus 1 (Lajpat Nagar)", "DL 1P A 4521", "Ramesh Kumar", "9876500011"),
                Arrays.asList("Bus 2 (Saket)", "DL 1P B 7310", "Suresh Yadav", "9876500022")), rows(list));
    }

    @Test
    public void payFee() {
        MainActivity main = login("1001PA", "pass1001");
        RecyclerView list = open(main, "Pay Fee", R.id.schedule_recycle);
        assertEquals(Arrays.asList(Arrays.asList("Pay the term fee")), rows(list));
        // The fee link opens in a viewer: assertViews takes the next started intent and checks it
        // is ACTION_VIEW on the server URL plus files/fees.html.
        row(list, 0).findViewById(R.id.feelinkk).performClick();
        assertViews(main, "files/fees.html");

        // back to the fee screen from another one: its links once each
        awayAndBack(main);
        // awayAndBack rebuilds the fee screen from the back stack, so the list is looked up again;
        // the old reference belongs to the view that was replaced.
        RecyclerView again = (RecyclerView) main.findViewById(R.id.schedule_recycle);
        waitFor(() -> again.getAdapter() != null);
        // Still one row: a rebuild that added the same data a second time would show the link
        // twice.
        assertEquals(Arrays.asList(Arrays.asList("Pay the term fee")), rows(again));

        // the user leaves before the server's error arrives
        main.onBackPressed();
        idle();
        // Back on the home screen, every service call is pointed at the gone/ path, which answers
        // 404, so the next fee request fails.
        serviceAt(server().url() + "gone/");
        // The fee screen is popped at once, so the failing answer arrives after its fragment has
        // left.
        leaveBeforeAnswer(main, "Pay Fee");
        // The error path must still close the progress dialog that DialogHelper keeps, even with
        // the screen gone.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void assignmentPapers() {
        MainActivity main = login("1001PA", "pass1001");
        RecyclerView list = open(main, "Assignments", R.id.schedule_recycle);
        // Expected dates are computed from LocalDate.now(), three and eleven days back, and
        // compared in LocalDate's yyyy-MM-dd text, so the test holds on any day it runs.
        assertEquals(Arrays.asList(
                Arrays.asList("Addition worksheet", "Sub : Mathematics", "Type : Worksheet", LocalDate.now().minusDays(3).toString(), "Download"),
                Arrays.asList("Spelling practice", "Sub : English", "Type : Practice Test", LocalDate.now().minusDays(11).toString(), "Download")),
                rows(list));
        row(list, 1).findViewById(R.id.download_doc_pdf).performClick();
        assertDownloadSaid(main, "files/assignment1.pdf");
    }

    @Test
    public void emergencyMessages() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // The create listener collects the shadow of every MediaPlayer made from here on, so the
        // one that the row tap creates is the last in the list.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        MainActivity main = login("1001PA", "pass1001");
        RecyclerView list = open(main, "Emergency Messages", R.id.schedule_recycle);
        assertEquals(Arrays.asList(Arrays.asList("Early closing today at noon", LocalDate.now().minusDays(1).toString()),
                Arrays.asList("Bus 2 running late", LocalDate.now().minusDays(9).toString())), rows(list));

        DataSource audio = DataSource.toDataSource(server().url() + "files/message1.wav");
        // Registers the message URL as media 3000 ms long with a 50 ms preparation delay;
        // Robolectric's player needs registered info for a source before it can play it.
        ShadowMediaPlayer.addMediaInfo(audio, new ShadowMediaPlayer.MediaInfo(3000, 50));
        View row = row(list, 0);
        row.performClick();
        TextView playing = (TextView) row.findViewById(R.id.message_playing);
        // The label is checked before any idle, so it must be shown inside the click itself.
        assertEquals(View.VISIBLE, playing.getVisibility());
        assertEquals("Playing...", playing.getText().toString());
        // The 100 ms idle passes the 50 ms preparation, so the player is playing by the next
        // check.
        idle();
        ShadowMediaPlayer player = players.get(players.size() - 1);
        assertEquals(audio, player.getDataSource());
        assertTrue(player.isReallyPlaying());
        // the label goes when the message has played
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(ShadowMediaPlayer.State.STOPPED, player.getState());
        assertEquals(View.GONE, playing.getVisibility());
        // leaving the screen releases its player
        main.onBackPressed();
        idle();
        // END is the MediaPlayer state after release(), so leaving the screen must release its
        // player.
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }

    @Test
    public void importantLinks() {
        MainActivity main = login("1001PA", "pass1001");
        RecyclerView list = open(main, "Important Links", R.id.schedule_recycle);
        assertEquals(Arrays.asList(Arrays.asList("Holiday list", "Open Link"), Arrays.asList("Fee details", "Open Link")),
                rows(list));
        row(list, 0).findViewById(R.id.linkss).performClick();
        // The first link is checked as an ACTION_VIEW intent on the server URL plus
        // files/holidays.txt.
        assertViews(main, "files/holidays.txt");

        // a link that no app on the device opens
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row(list, 1).findViewById(R.id.linkss).performClick();
        assertEquals("Cannot Open This Link", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the home menu item and waits for the screen's list to be filled from the server. */
    static RecyclerView open(MainActivity main, String title, int listId) {
        openMenu(main, title);
        RecyclerView list = (RecyclerView) main.findViewById(listId);
        // A set adapter is taken as the sign that the server's list has arrived.
        waitFor(() -> list.getAdapter() != null);
        // One more idle lets the RecyclerView lay out its rows before row or rows look up view
        // holders.
        idle();
        return list;
    }



    /** The tap queued one download, of this file of the server, and said so. */
    static void assertDownloadSaid(MainActivity main, String file) {
        assertDownload(main, file);
        assertEquals("File Downloading...", ShadowToast.getTextOfLatestToast());
    }

    /** The tap started a view intent for this file of the server. */
    static void assertViews(MainActivity main, String file) {
        // getNextStartedActivity removes the intent from the queue, so each check sees the intent
        // of the latest unchecked start.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(server().url() + file), started.getData());
    }
}
