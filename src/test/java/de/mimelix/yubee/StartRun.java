/*
 * Starts two local servers and publishes their root URLs as system properties before the
 * Application is first requested. It then loops: load the launch intent's class, build and set up
 * that activity, drain the main looper, save a screenshot, and take the next started intent as the
 * next launch. Start activities that start nothing get their last enabled visible button pressed,
 * up to six times, with the clock moved ahead each time. Any throwable ends the run and is printed
 * with its cause chain instead of failing the test.
 */
package de.mimelix.yubee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import app.core.SdkCore;
import de.mimelix.yubee.view.start.StartActivity;
import java.time.Duration;
import org.robolectric.shadows.ShadowSystemClock;
import supportbackend.SupportBackendServer;
import java.io.File;
import java.io.FileOutputStream;
import localbackend.LocalBackendServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import de.mimelix.yubee.core.network.BackendSetting;

/**
 * The start command (see README): creates the manifest's Application, launches the launcher activity as Android
 * would, follows each activity it starts, saves a PNG of each screen under target/screens/ and prints the visible
 * texts. Where the start chain stops, it prints why. Not part of the test run (surefire excludes it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = App.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartRun {

    @Test
    public void start() {
        try {
            // The app reads the backend setting when the Application starts, at the first getApplication().
            LocalBackendServer backend = new LocalBackendServer().start();
            System.setProperty(BackendSetting.URL_PROPERTY, backend.rootUrl());
            System.out.println("local backend: " + backend.rootUrl());
            SupportBackendServer support = new SupportBackendServer().start();
            // The support backend's URL goes into SdkCore's property the same way, and it too must
            // be set before the first getApplication().
            System.setProperty(SdkCore.URL_PROPERTY, support.rootUrl());
            System.out.println("local support backend: " + support.rootUrl());
            // The package manager gives the manifest's launcher intent; null means there is no
            // launcher activity, and the loop never runs.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
            // At most five screens are followed, so activities that keep starting each other still
            // end the run; a null next intent ends it early.
            for (int screen = 1; launch != null && screen <= 5; screen++) {
                // The component's class must be an Activity subclass, or asSubclass throws
                // ClassCastException, which the catch prints.
                Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
                // setup() takes the activity through create, start, post-create, resume and
                // visible, so its decor view is attached and can be drawn.
                Activity activity = Robolectric.buildActivity(type, launch).setup().get();
                // Runs work posted to the main thread, such as delayed starts or view updates,
                // before the capture.
                shadowOf(Looper.getMainLooper()).idle();
                save(activity, screen + "-" + type.getSimpleName());
                // The shadow hands out each started intent once, removing it, so a later call only
                // sees newer starts.
                launch = shadowOf(activity).getNextStartedActivity();
                // The start screens wait for the user: press each one's primary button, as a person would.
                for (int step = 1; launch == null && activity instanceof StartActivity && step <= 6; step++) {
                    View button = lastButton(activity.getWindow().getDecorView());
                    if (button == null) break;
                    System.out.println("press the screen's button");
                    // Moves the Robolectric clock one second ahead before each click, so any
                    // timing check in the handler sees time pass between presses.
                    ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
                    button.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    launch = shadowOf(activity).getNextStartedActivity();
                    // A screen that stays is saved again with the step number, e.g.
                    // 2-StartActivity-1, so each press leaves its own image.
                    if (launch == null) save(activity, screen + "-" + type.getSimpleName() + "-" + step);
                }
            }
        } catch (Throwable t) {
            System.out.println("the start chain stops here: " + t);
            // Walks the whole cause chain, since the top throwable often only wraps the reason.
            for (Throwable c = t.getCause(); c != null; c = c.getCause()) System.out.println("  caused by: " + c);
        }
    }

    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A decor view not yet measured has zero width or height, which createBitmap rejects, so
        // each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // mkdirs does nothing when the folder exists; a folder that cannot be made shows up as a
        // failure to open the stream.
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + name + " (target/screens/" + name + ".png):");
        printTexts(root);
    }

    /**
     * Depth-first, children after their parent, keeping the last match, so the result is the
     * enabled Button that comes last in tree order; a view that is not VISIBLE hides its whole
     * subtree.
     */
    private static View lastButton(View view) {
        if (view.getVisibility() != View.VISIBLE) return null;
        View found = view instanceof Button && view.isEnabled() ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = lastButton(((ViewGroup) view).getChildAt(i));
                if (inner != null) found = inner;
            }
        }
        return found;
    }

    /**
     * Uses the same tree order; hidden subtrees are skipped and empty texts left out, and buttons
     * print too, since Button is a TextView.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
