/*
 * Runs the app from its launcher entry twice on Robolectric, a first start and then a second, with
 * the stored state the first one left. In each run it follows the activities the app starts, up to
 * five per run, and lets three seconds pass on each. The `show` step lays each screen out at the
 * display size, prints its visible texts and, when `PICTURES` holds, draws it to a PNG. `Runner`
 * sets the graphics-mode property while its class loads, so the property is already in place when
 * the runner is built.
 */
package com.galnelix.hiss.v2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start (README): the app on Robolectric against the cloud stand-in. Launches the manifest's
 * launcher activity twice (first run, then a later run), follows each activity it starts, and
 * prints each screen with its visible texts and saves it as target/screens/N-Activity.png.
 * Not in the default test run (its name is not a test name). Pictures need Robolectric's native
 * graphics, which has no Linux Arm build: there the screens are printed only.
 */
@RunWith(StartApp.Runner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {
    /**
     * This is true on any system whose name does not start with Linux, and on Linux only for the
     * amd64 or x86_64 architecture names; Linux on aarch64, for example, gives false.
     */
    static final boolean PICTURES = !System.getProperty("os.name").startsWith("Linux")
            || System.getProperty("os.arch").matches("amd64|x86_64");

    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        static {
            // A static block runs when the class is initialized, which comes before the
            // constructor and its super call.
            if (PICTURES) {
                System.setProperty("robolectric.graphicsMode", GraphicsMode.Mode.NATIVE.name());
            }
        }
    }

    /**
     * Counts screens across both runs, so run 2's file numbers continue after run 1's instead of
     * overwriting them.
     */
    private int screens;

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        for (int run = 1; run <= 2; run++) {
            System.out.println("== run " + run);
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // After each screen the loop takes the latest started intent. A null intent ends the
            // run, and a run stops after five screens even if more were started.
            for (int i = 0; next != null && i < 5; i++, next = nextStarted()) {
                // An intent with no component is not launched. The loop's update step still runs
                // after `continue`, so the next started intent is read.
                if (next.getComponent() == null) {
                    System.out.println("(not an app screen: " + next + ")");
                    continue;
                }
                show(launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next));
                // Main-looper tasks posted with delays of up to three seconds run here, so a
                // screen that starts the next one after a delay has done so before `nextStarted`
                // is read.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            }
        }
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        // The decor view is measured and laid out exactly at the display's pixel size; for the
        // configured qualifiers, 360dp by 640dp at xhdpi's factor of 2 gives 720 by 1280.
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, screen.widthPixels, screen.heightPixels);
        List<String> texts = new ArrayList<>();
        // Texts are collected before the `PICTURES` check, so every platform prints them.
        texts(root, texts);
        String name = ++screens + "-" + activity.getClass().getSimpleName();
        System.out.println(name + ": " + texts);
        if (!PICTURES) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        // The directory is relative to the working directory; an existing one is left as it is.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void texts(View view, List<String> out) {
        // `isShown` is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A non-empty text is added as it is, an empty field adds its hint in parentheses, and
            // a field with neither adds an empty string; for example, an empty field hinted
            // "Phone" adds "(Phone)".
            out.add(text.length() > 0 ? text.getText().toString() : text.getHint() == null ? "" : "(" + text.getHint() + ")");
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
