package com.quanerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.quanerix.Login_Class.Login;
import com.quanerix.Notification.MyFirebaseInstanceIDService;
import com.quanerix.Retrofittt.RetrofitHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import schoolserver.SchoolServer;

/**
 * What the tests share: the school server stand-in (once per JVM, on a free 127.0.0.1 port, with the data of
 * stubs/school.json as it ships), the app started from its launcher, and the taps a user makes.
 */
public class AppTestSupport {

    private static SchoolServer server;

    /** The server stand-in; the first call starts it; each call points the app's two base URLs at it. */
    public static synchronized SchoolServer server() {
        // Started at most once per JVM; later calls in any test reuse the same server.
        if (server == null) {
            try {
                // Port 0 lets the system pick a free port; url() reports the one chosen.
                server = SchoolServer.start(0, Paths.get("stubs/school.json"));
            } catch (IOException e) {
                // Unchecked, so tests calling this need not declare IOException.
                throw new UncheckedIOException(e);
            }
        }
        // Set on every call, so an address set by serviceAt in an earlier step or test is undone
        // before the next launch.
        System.setProperty("quanerix.service.url", server.url());
        System.setProperty("quanerix.upload.url", server.url());
        return server;
    }

    /**
     * Points the app's REST calls at another address from now on, e.g. server().url() + "gone/" (every call answers
     * 404) or "http://127.0.0.1:1/" (every call fails to connect); the next launch points them back at the server.
     */
    public static void serviceAt(String url) {
        System.setProperty("quanerix.service.url", url);
        // Re-initialised so the new property takes effect for the calls made after this, not only
        // on the next launch.
        RetrofitHelper.getInstance().init();
    }

    /** Runs what is due on the main looper, 100 ms on. */
    public static void idle() {
        // 100 ms of looper time: posted work runs, and so does work delayed by up to 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Idles until the condition holds (server answers arrive through the main looper); fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        // The real-time sleep gives network threads time to post their answers, which the next
        // idle then runs; the 10 s limit is wall-clock time.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Checked once more, so a condition that became true on the last pass still passes and a
        // timeout fails with this message.
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    /**
     * The launcher activity, as the app starts; Firebase has given the app its token, as it does on a first start, and
     * the user has allowed the location the app asks for.
     */
    public static Login launch() {
        server();
        // Granted before the activity starts, so no permission prompt comes up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Run before Login starts, so the token exists when the app sends it with the login.
        Robolectric.setupService(MyFirebaseInstanceIDService.class).onTokenRefresh();
        return Robolectric.buildActivity(Login.class).setup().get();
    }

    /** Types the user name and password on the login screen and taps login. */
    public static void submit(Login login, String user, String password) {
        ((TextView) login.findViewById(R.id.username)).setText(user);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        // Runs the click's posted work; the server's answer may still be pending, so callers wait
        // for it.
        idle();
    }

    /** Logs in from the app's start and returns the MainActivity that login opens, its home menu shown. */
    public static MainActivity login(String user, String password) {
        Login login = launch();
        submit(login, user, password);
        // Peek leaves the intent queued, so the get below returns the same one.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent started = shadowOf(login).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        // The menu comes from the server; its adapter is set only once the answer has arrived.
        waitFor(() -> menu(main).getAdapter() != null);
        return main;
    }

    /** The titles of the home menu, in order. */
    public static List<String> menuTitles(MainActivity main) {
        List<String> titles = new ArrayList<>();
        // getItemCount counts every item, not only those laid out; menuItem scrolls each into view
        // first.
        for (int i = 0; i < menu(main).getAdapter().getItemCount(); i++) {
            titles.add(((TextView) menuItem(main, i).findViewById(R.id.menuname)).getText().toString());
        }
        return titles;
    }

    /** Taps the home menu item with this title. */
    public static void openMenu(MainActivity main, String title) {
        waitFor(() -> menu(main).getAdapter() != null);
        int i = menuTitles(main).indexOf(title);
        if (i < 0) {
            fail("no menu item " + title);
        }
        menuItem(main, i).performClick();
        idle();
    }

    static RecyclerView menu(MainActivity main) {
        return (RecyclerView) main.findViewById(R.id.dynamic_menu_recycler);
    }

    static View menuItem(MainActivity main, int i) {
        menu(main).scrollToPosition(i);
        idle();
        // findViewHolderForAdapterPosition gives null for a position not laid out, hence the
        // scroll and idle before it.
        return menu(main).findViewHolderForAdapterPosition(i).itemView;
    }

    /** Taps the home menu item with this title and leaves its screen (back) before the server's answer arrives. */
    public static void leaveBeforeAnswer(MainActivity main, String title) {
        waitFor(() -> menu(main).getAdapter() != null);
        menuItem(main, menuTitles(main).indexOf(title)).performClick();
        // Commits the screen's fragment transaction, so the pop below removes that screen while
        // its request is still open.
        main.getSupportFragmentManager().executePendingTransactions();
        main.getSupportFragmentManager().popBackStackImmediate();
    }

    /** Opens another screen from the options menu and comes back: the screen before is rebuilt from the back stack. */
    public static void awayAndBack(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.support_details);
        idle();
        main.onBackPressed();
        idle();
    }

    /** Taps the date field and sets the date on the DatePickerDialog that the screen opens. */
    public static void pickDate(View field, LocalDate date) {
        field.performClick();
        // The dialog that the click just opened.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0 and LocalDate months from 1: March is 3 here and 2 on the
        // picker.
        dialog.getDatePicker().updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Picks the entry with this text in the spinner. */
    public static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            // Entries are matched by the toString of the adapter's item.
            if (item.equals(spinner.getItemAtPosition(i).toString())) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        fail("no spinner entry " + item);
    }

    /** The texts of the shown TextViews (and Buttons, EditTexts) under the view, e.g. a list's rows. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE adds nothing, children included; texts come depth first, a
        // parent before its children.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Picks a sibling on the home screen and waits for the new home screen that shows that student. */
    public static void pickSibling(MainActivity main, String name) {
        // Waits until more than one entry has been loaded before picking.
        waitFor(() -> ((Spinner) main.findViewById(R.id.siblinggg)).getCount() > 1);
        select((Spinner) main.findViewById(R.id.siblinggg), name);
        // The switch is complete only when the home screen shows the sibling's name.
        waitFor(() -> ((TextView) main.findViewById(R.id.studname)).getText().toString().equals(name));
    }

    /** The row of the list at the position, scrolled into view. */
    static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        idle();
        // Null position means the row is not laid out; the scroll and idle above prevent that.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The texts of each row of the list. */
    static List<List<String>> rows(RecyclerView list) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(texts(row(list, i)));
        }
        return rows;
    }

    /** One download is queued, for the server's file. */
    static void assertDownload(Context context, String file) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        // Counts every request queued in this test, so any earlier download in the same test fails
        // this.
        assertEquals(1, downloads.getRequestCount());
        assertEquals(server().url() + file, shadowOf(downloads.getRequest(0)).getUri().toString());
    }
}
