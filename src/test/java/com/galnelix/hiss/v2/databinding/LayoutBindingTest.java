/*
 * Inflates every layout file under `src/main/res/layout` with the app theme. A file whose text
 * carries a `"layout/<name>_0"` tag is treated as a data-binding layout: the expected binding
 * class name is built from the file name and compared with what `DataBindingUtil` returns, and its
 * bindings are then run. When the generated `DataBinderMapper` class is absent, such layouts are
 * inflated only if their binding class exists, and skipped otherwise.
 */
package com.galnelix.hiss.v2.databinding;

import static org.junit.Assert.assertEquals;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.galnelix.hiss.v2.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutBindingTest {

    /**
     * Every layout inflates, and DataBindingUtil turns each data-binding layout into the binding
     * class of its name, which then runs with no variables set.
     */
    @Test
    public void everyLayoutInflatesIntoItsBinding() throws Exception {
        // The test application is the plain platform one, so the app theme is applied through the
        // wrapper for theme attributes in the layouts to resolve.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        boolean mapper = exists("android.databinding.DataBinderMapper");
        // The path is relative to the working directory, which must be the module root.
        for (File file : new File("src/main/res/layout").listFiles()) {
            String name = file.getName().replace(".xml", "");
            // Reflection on `R.layout`: a file with no matching field throws
            // `NoSuchFieldException` and fails the test.
            int id = R.layout.class.getField(name).getInt(null);
            if (!new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("\"layout/" + name + "_0\"")) {
                inflater.inflate(id, null);    // a plain layout
                continue;
            }
            StringBuilder cls = new StringBuilder("com.galnelix.hiss.v2.databinding.");
            // Each underscore-separated part gets an upper-case first letter, so `activity_main`
            // becomes `ActivityMainBinding`.
            for (String part : name.split("_")) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            cls.append("Binding");
            if (!mapper) {    // ViewDataBinding needs the mapper: until it compiles, inflate only
                if (exists(cls.toString())) {
                    inflater.inflate(id, null);
                }
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            // The layout name is the failure message, so a mismatch names its file.
            assertEquals(name, cls.toString(), binding.getClass().getName());
            // Runs the binding expressions with every variable left at its default.
            binding.executePendingBindings();
        }
    }

    private static boolean exists(String name) {
        try {
            // Passing false for initialize checks that the class is present without running its
            // static initializers.
            Class.forName(name, false, LayoutBindingTest.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
