// Stand-in for the device: hosts the app the way Robolectric does in the tests, against the school server stand-in on
// a free 127.0.0.1 port, opens the manifest's launcher activity and prints the texts of the views it shows.
// Run by `mvn -q -B test-compile exec:exec@device` (README, "Running").
package launcher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

import schoolserver.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    public static void main(String[] args) throws Exception {
        SchoolServer server = SchoolServer.start(0, Paths.get("stubs/school.json"));
        System.setProperty("quanerix.service.url", server.url());
        System.setProperty("quanerix.upload.url", server.url());
        Result result = JUnitCore.runClasses(LaunchApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        System.out.println(launcher.getName() + " shows:");
        print(activity.getWindow().getDecorView());
    }

    /**
     * Unlike a device, which draws the views, this prints one line per visible TextView with its
     * text, or its hint in brackets when empty; a view that is not VISIBLE hides its whole
     * subtree.
     */
    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println("  " + view.getClass().getSimpleName() + ": "
                    + (text.length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
