package renrenor;

import static org.robolectric.Shadows.shadowOf;

import android.content.IntentFilter;

import com.android.vending.billing.InAppBillingService;

import org.robolectric.shadows.ShadowPackageManager;

import app.billing.BillingManager;

/**
 * Robolectric starts this instead of MushroomApplication (it looks for Test + the manifest's application
 * name), in the tests and in the start command. Before the app starts it puts the stand-in Play billing
 * service (stubs/com/android/vending/billing) where the billing library looks for the Play Store, and makes
 * each run start as a fresh process would: nothing bought, a new BillingManager.
 */
public class TestMushroomApplication extends MushroomApplication {
    @Override
    public void onCreate() {
        // All of this runs before super.onCreate(), so app startup already sees an empty purchase
        // state, a new process-wide BillingManager and a bindable service.
        InAppBillingService.reset();
        BillingManager.instance = new BillingManager();
        ShadowPackageManager packageManager = shadowOf(getPackageManager());
        // The component and its intent filter let the package manager resolve the service action.
        // bindService is then answered with the given instance.
        packageManager.addServiceIfNotPresent(InAppBillingService.COMPONENT);
        packageManager.addIntentFilterForService(InAppBillingService.COMPONENT, new IntentFilter(InAppBillingService.ACTION));
        shadowOf(this).setComponentNameAndServiceForBindService(InAppBillingService.COMPONENT, new InAppBillingService());
        super.onCreate();
    }
}
