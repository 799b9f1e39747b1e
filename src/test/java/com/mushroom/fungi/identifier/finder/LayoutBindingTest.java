/*
 * Checks that each listed view-binding class can inflate its layout under the app theme in a
 * Robolectric test. The classes are looked up by name through reflection, so bindings from the app
 * module and the in-app purchase module are covered the same way without compile-time references.
 * Each class's static inflate(LayoutInflater) is called, and its root view must be non-null.
 * Inflation errors are collected rather than thrown at once, so a single run reports every broken
 * layout together.
 */
package com.mushroom.fungi.identifier.finder;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every view-binding class inflates its layout and finds each view it binds, of the type it casts to. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    /**
     * Names are resolved with Class.forName at run time. A misspelled or missing name throws
     * ClassNotFoundException, which the catch below does not handle, so the test fails at once
     * instead of adding the name to the failure list.
     */
    private static final String[] BINDINGS = {
        "renrenor.databinding.ActivityCameraBinding", "renrenor.databinding.ActivityCollectionDetailsBinding",
        "renrenor.databinding.ActivityDetectResultsBinding", "renrenor.databinding.ActivityLauncherBinding",
        "renrenor.databinding.ActivityMainBinding", "renrenor.databinding.ActivityModel3dListBinding",
        "renrenor.databinding.ActivitySearchBinding", "renrenor.databinding.ActivityVideoListBinding",
        "renrenor.databinding.ActivityWatchVideoBinding", "renrenor.databinding.ActivityWebviewBinding",
        "renrenor.databinding.CollectionsFragmentBinding", "renrenor.databinding.ContentNavigationLeftBinding",
        "renrenor.databinding.DialogWarningBinding", "renrenor.databinding.HomeFragmentBinding",
        "renrenor.databinding.Item3dModelBinding", "renrenor.databinding.ItemDiscoveryBinding",
        "renrenor.databinding.ItemLoadMoreBinding", "renrenor.databinding.ItemMushromCollectionBinding",
        "renrenor.databinding.ItemMushroomSliderBinding", "renrenor.databinding.ItemSearchHistoryBinding",
        "renrenor.databinding.ItemVideoBinding", "renrenor.databinding.NavHeaderBinding",
        "renrenor.databinding.ProgressBarBinding", "renrenor.databinding.ViewImageLayoutBinding",
        "com.jalvevia.inapp.databinding.ActivitySubscriptionBinding", "com.jalvevia.inapp.databinding.BannerAdapterBinding",
        "com.jalvevia.inapp.databinding.DialogFoxAdsBinding", "com.jalvevia.inapp.databinding.ItemIapInfoBinding",
        "com.jalvevia.inapp.databinding.ItemIapProductBinding",
    };

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Inflating through a wrapper themed with AppTheme gives the layouts theme attributes to
        // resolve against. The plain application context is not themed this way.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        for (String name : BINDINGS) {
            try {
                // The LayoutInflater parameter type picks the one-argument inflate overload.
                // Generated bindings also have an overload that takes a parent and an attach flag.
                Method inflate = Class.forName(name).getMethod("inflate", LayoutInflater.class);
                // The method is static, so the receiver is null. An error thrown during inflation
                // or view lookup arrives wrapped in InvocationTargetException.
                Object binding = inflate.invoke(null, inflater);
                // If a listed class is not a ViewBinding, the cast throws ClassCastException
                // outside the catch and ends the test.
                assertNotNull(name, ((androidx.viewbinding.ViewBinding) binding).getRoot());
            } catch (java.lang.reflect.InvocationTargetException e) {
                // The cause is recorded instead of the wrapper, so the message shows the real
                // inflation error.
                failures.add(name + ": " + e.getCause());
            }
        }
        // One assertion reports every failing binding, one per line. An empty list means every
        // layout inflated.
        if (!failures.isEmpty()) throw new AssertionError(String.join("\n", failures));
    }
}
