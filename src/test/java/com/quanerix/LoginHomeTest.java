/*
 * These tests cover the login screen's input checks and its answers for a wrong password and a
 * failing service, and the values a good login stores in Prefs and registers on the server. They
 * also cover the home screen's student header and menu, and switching to a sibling. Where they
 * can, expected values are read from the server's own data through server().list. That way the
 * menu and device checks follow the served data rather than fixed copies.
 */
package com.quanerix;

import static com.quanerix.AppTestSupport.idle;
import static com.quanerix.AppTestSupport.launch;
import static com.quanerix.AppTestSupport.login;
import static com.quanerix.AppTestSupport.menuTitles;
import static com.quanerix.AppTestSupport.openMenu;
import static com.quanerix.AppTestSupport.pickSibling;
import static com.quanerix.AppTestSupport.server;
import static com.quanerix.AppTestSupport.serviceAt;
import static com.quanerix.AppTestSupport.submit;
import static com.quanerix.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonElement;
import com.quanerix.Attendence_file.Attendece_Record;
import com.quanerix.Dynamic_menu.Home_Screen;
import com.quanerix.Login_Class.Login;
import com.quanerix.utility.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Logging in, the home menu, switching to a sibling. */
@RunWith(RobolectricTestRunner.class)
public class LoginHomeTest {

    @Test
    public void logIn() {
        Login login = launch();
        // Each empty field gives its own toast. The second submit, with a name but no password,
        // shows that the user name is checked first.
        submit(login, "", "pass1001");
        assertEquals("Please Enter Username.", ShadowToast.getTextOfLatestToast());
        submit(login, "1001PA", "");
        assertEquals("Please Enter password.", ShadowToast.getTextOfLatestToast());
        submit(login, "1001PA", "wrong");
        // The answer to a wrong password arrives through the main looper, so the test waits for
        // the toast before comparing its trimmed text.
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Invalid"));
        assertEquals("Invalid Username And Password", ShadowToast.getTextOfLatestToast().trim());
        // With every call answering 404, the login request fails; all that is required is that the
        // progress dialog is dismissed afterwards.
        serviceAt(server().url() + "gone/");
        submit(login, "1001PA", "pass1001");
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        // A fresh launch and a real login; the preferences checked below must come from the login
        // answer and the student data.
        login("1001PA", "pass1001");
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("1001PA", Prefs.getString(app, "userid", null));
        assertEquals("S01", Prefs.getString(app, "schoolid", null));
        assertEquals("Green Valley Public School", Prefs.getString(app, "SchoolName", null));
        assertEquals("1001", Prefs.getString(app, "STUDENT_ID", null));
        assertEquals("Aarav Sharma", Prefs.getString(app, "STUD_NAME", null));
        assertEquals("I", Prefs.getString(app, "STUD_CLASS", null));
        // The token given to the app at launch must appear in the server's devices list, paired
        // with this user id. The |= lets any matching entry among all devices count.
        String token = FirebaseInstanceId.getInstance().getToken();
        boolean registered = false;
        for (JsonElement device : server().list("devices")) {
            registered |= device.getAsJsonObject().get("Userid").getAsString().equals("1001PA")
                    && device.getAsJsonObject().get("DeviceId").getAsString().equals(token);
        }
        assertTrue(registered);
    }

    @Test
    public void homeMenu() {
        MainActivity main = login("1001PA", "pass1001");
        assertEquals("Aarav Sharma", ((TextView) main.findViewById(R.id.studname)).getText().toString());
        assertEquals("Class : I", ((TextView) main.findViewById(R.id.studclass)).getText().toString());
        List<String> served = new ArrayList<>();
        // The expected menu is every served item whose Role is Parents, in served order, so the
        // app must filter by role and keep that order.
        for (JsonElement item : server().list("menu")) {
            if (item.getAsJsonObject().get("Role").getAsString().equals("Parents")) {
                served.add(item.getAsJsonObject().get("AppMenu").getAsString());
            }
        }
        assertEquals(served, menuTitles(main));

        openMenu(main, "Attendance");
        assertEquals("Attendence", MainActivity.txtHeader.getText().toString());
        // The Attendance entry must place an Attendece_Record fragment in content_main.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_main) instanceof Attendece_Record);
    }

    @Test
    public void switchSibling() {
        MainActivity main = login("1001PA", "pass1001");
        // Picking the sibling rebuilds the home screen; its class text and the STUDENT_ID
        // preference must follow the chosen student.
        pickSibling(main, "Riya Sharma");
        idle();
        assertEquals("Class : III", ((TextView) main.findViewById(R.id.studclass)).getText().toString());
        assertEquals("1002", Prefs.getString(main, "STUDENT_ID", null));

        main.onBackPressed();
        idle();
        // After one back press the back stack is empty and content_main holds a Home_Screen again.
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_main) instanceof Home_Screen);
    }
}
