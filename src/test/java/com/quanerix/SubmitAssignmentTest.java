/*
 * Fills the assignment form and submits it once without a file, then again after the file picker
 * returns a real temporary file. Along the way it checks the validation toast, that choose_file
 * starts a GET_CONTENT request, and that the result is fed back through the activity. At the end
 * it checks the server's newest completed-assignment record and compares the uploaded bytes with
 * the file's.
 */
package com.quanerix;

import static com.quanerix.AppTestSupport.idle;
import static com.quanerix.AppTestSupport.login;
import static com.quanerix.AppTestSupport.openMenu;
import static com.quanerix.AppTestSupport.pickDate;
import static com.quanerix.AppTestSupport.select;
import static com.quanerix.AppTestSupport.server;
import static com.quanerix.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;

/** Submitting an assignment uploads the picked file and saves the assignment under the stored name. */
@RunWith(RobolectricTestRunner.class)
public class SubmitAssignmentTest {

    /**
     * TemporaryFolder creates a new folder before each test and deletes it afterwards, so the
     * picked file never outlives the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void submitAssignment() throws IOException {
        File file = folder.newFile("sums.txt");
        // The file is given known contents so the upload can be checked byte for byte at the end.
        Files.write(file.toPath(), "1 + 1 = 2".getBytes(StandardCharsets.UTF_8));
        MainActivity main = login("1001PA", "pass1001");
        openMenu(main, "Submit Assignment");
        Spinner subjects = (Spinner) main.findViewById(R.id.subjects);
        // The spinner must hold more than its prompt entry before "Mathematics" can be selected.
        waitFor(() -> subjects.getCount() > 1);
        select(subjects, "Mathematics");
        ((TextView) main.findViewById(R.id.assignment_title)).setText("Sums page 12");
        LocalDate date = LocalDate.now().minusDays(1);
        pickDate(main.findViewById(R.id.assignment_date), date);
        main.findViewById(R.id.submit).performClick();
        // Every other field is filled, so the only thing missing here is the file.
        assertEquals("Please Select File", ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.choose_file).performClick();
        // Peeking leaves the started intent in place; the test needs it to send the picker's
        // result back.
        Intent pick = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The file's URI is returned with RESULT_OK, as if the user had picked the file in a
        // document picker.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
        main.findViewById(R.id.submit).performClick();
        waitFor(() -> "Assignment Submitted Sucessfully".equals(ShadowToast.getTextOfLatestToast()));

        // The newest record is last in "completedassignments", so it is the one this submit
        // created.
        JsonObject saved = server().list("completedassignments").get(server().list("completedassignments").size() - 1).getAsJsonObject();
        assertEquals("1001", saved.get("StudentId").getAsString());
        assertEquals("S01", saved.get("school_id").getAsString());
        assertEquals("Mathematics", saved.get("Subject").getAsString());
        assertEquals(date.toString(), saved.get("ActivityDate").getAsString());
        assertEquals("Sums page 12", saved.get("AssignmentTitle").getAsString());
        // The record's FileName is the name the upload was stored under, and the stored bytes must
        // match the original file.
        assertArrayEquals(Files.readAllBytes(file.toPath()),
                Files.readAllBytes(server().uploads().resolve(saved.get("FileName").getAsString())));
    }
}
