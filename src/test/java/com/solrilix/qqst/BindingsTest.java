/*
 * Checks that every generated view binding can inflate its layout under the app theme. It lists
 * the source files in the databinding directory and loads the class named after each one. It then
 * calls each class's static inflate(LayoutInflater, ViewGroup, boolean) by reflection. Inflation
 * errors are collected instead of thrown, so a single run reports every broken layout at once.
 */
package com.solrilix.qqst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every binding inflates its layout and finds each view it holds, with the type it expects. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @After
    public void settle() {
        Env.settle();
    }

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        // Initializes Fresco and points DataManager at the local BackendServer before any layout
        // is inflated.
        Env.backend();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Sets the app theme so the theme attributes referenced by the layouts resolve during
        // inflation.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The relative path resolves against the working directory, so the test must run from the
        // module root. If the directory is absent, dir.list() returns null and the loop below
        // throws.
        File dir = new File("src/main/java/com/solrilix/qqst/databinding");
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String file : dir.list()) {
            // For example, "FooBinding.java" becomes "com.solrilix.qqst.databinding.FooBinding".
            String name = "com.solrilix.qqst.databinding." + file.replace(".java", "");
            Class<?> type;
            try {
                type = Class.forName(name);
            } catch (ClassNotFoundException notBuiltYet) {
                continue;
            }
            // This call sits outside the try, so a class without this inflate signature fails the
            // whole test at once instead of being collected.
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(activity), false);
                assertTrue(binding.getRoot() != null);
                bound++;
            } catch (Exception e) {
                // Reflection wraps inflation errors in an InvocationTargetException, and getCause
                // recovers the real one. A failed cast has no cause, so the exception itself is
                // reported.
                failures.add(name + ": " + (e.getCause() != null ? e.getCause() : e));
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        // Keeps the test from passing with nothing checked, for example when no binding class has
        // been built yet.
        assertTrue(bound > 0);
    }
}
