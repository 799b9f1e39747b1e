/*
 * Starts MainActivity under Robolectric against a local mushroom server whose config answer comes
 * from a temp file. It checks the launcher hand-off, tab switching from the bottom bar and the
 * drawer, the drawer links, double back to exit, the dialogs the remote config raises and the
 * connectivity toasts. The server and the app's URL properties are set once for the class. Only
 * the remote-config test rewrites the file, and it expects each screen it opens to fetch the
 * config as last written.
 */
package renrenor.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.test.core.app.ApplicationProvider;

import com.mushroom.fungi.identifier.finder.R;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import renrenor.databinding.ActivityMainBinding;
import renrenor.ui.webview.WebViewActivity;
import server.MushroomApiServer;

/** The main screen as the app starts it: launcher, tabs, drawer, back to exit, remote config, network notice. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Kept so stopServer can shut it down after the last test.
     */
    private static HttpServer server;
    /**
     * Temp file served as the config answer; writeConfig replaces its whole content each time.
     */
    private static Path config;

    @BeforeClass
    public static void startServer() throws Exception {
        // The file must hold a config before the server starts; version 1.0 with neither flag set
        // is what every test sees unless it rewrites the file.
        config = Files.createTempFile("configs", ".json");
        writeConfig("1.0", false, false);
        server = MushroomApiServer.start(0, config, Paths.get("stubs/server/mushrooms.jsonl"));
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // The same two properties TestApi.use sets; they must be in place before any activity is
        // built.
        System.setProperty("app.api.url", base);
        System.setProperty("app.config.url", base + "api/v1/configs/com.mushroom.fungi.identifier.finder");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    /**
     * Builds the JSON by concatenation: writeConfig("5.1", true, false) gives "version":"5.1",
     * "requireUpdate":true and "isSuspend":false, with fixed storeAppId and newApp values.
     */
    private static void writeConfig(String version, boolean requireUpdate, boolean suspended) throws Exception {
        Files.writeString(config, "{\"version\":\"" + version + "\",\"storeAppId\":\"x\",\"requireUpdate\":" + requireUpdate
                + ",\"isSuspend\":" + suspended + ",\"newApp\":\"https://apps.example/new\"}", StandardCharsets.UTF_8);
    }

    /** Runs the main thread's queue until the condition holds (network answers arrive there). */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of idle plus a 30 ms sleep, about 3 s of wall time. It returns the
        // last check instead of failing, so callers assert on it, and waitFor(() -> false) runs
        // the full span.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        return condition.getAsBoolean();
    }

    /** Lets the drawer slide to its end (each step of the slide runs when the drawer is drawn). */
    private static void slide(DrawerLayout drawer) {
        // 40 steps of 20 ms move the main looper clock on by 800 ms; computeScroll is called by
        // hand because nothing draws the drawer here.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    /**
     * First checks the application class. It then builds the activity the package manager resolves
     * for the launcher intent, which must hand off to MainActivity and finish itself.
     */
    @Test
    public void launcherOpensMainScreenOnHomeTab() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof renrenor.MushroomApplication);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String launcher = app.getPackageManager().resolveActivity(launch, 0).activityInfo.name;
        Activity first = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), launch).setup().get();
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(first.isFinishing());

        // Built from the handed-off intent, so MainActivity starts as the launcher would leave it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ActivityMainBinding binding = main.getBinding();
        assertEquals(0, binding.viewPager.getCurrentItem());
        assertEquals(R.id.itemHome, binding.bottomNavigationView.getSelectedItemId());
        // 5.0 is also the config version that, in the remote-config test, raises no dialog even
        // with an update required.
        assertEquals("Version: 5.0", binding.leftNavigationView.tvVersion.getText().toString());
    }

    @Test
    public void tabsFollowBottomNavigationAndDrawerItems() throws Exception {
        ActivityMainBinding binding = Robolectric.buildActivity(MainActivity.class).setup().get().getBinding();
        binding.bottomNavigationView.setSelectedItemId(R.id.itemCollections);
        assertEquals(1, binding.viewPager.getCurrentItem());

        // With animate false the drawer opens at once; the item click then starts the closing
        // slide that slide() runs to its end.
        binding.drawerLayout.openDrawer(GravityCompat.START, false);
        binding.leftNavigationView.tvHome.performClick();
        slide(binding.drawerLayout);
        assertEquals(0, binding.viewPager.getCurrentItem());
        assertEquals(R.id.itemHome, binding.bottomNavigationView.getSelectedItemId());
        assertFalse(binding.drawerLayout.isDrawerOpen(GravityCompat.START));

        // The drawer is already closed here; the collection item still switches the tab and syncs
        // the bottom bar.
        binding.leftNavigationView.tvCollection.performClick();
        slide(binding.drawerLayout);
        assertEquals(1, binding.viewPager.getCurrentItem());
        assertEquals(R.id.itemCollections, binding.bottomNavigationView.getSelectedItemId());
        assertFalse(binding.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerOpensClosesAndOpensItsPages() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding binding = activity.getBinding();
        // btnMenu opens with animation, so slide() must run before isDrawerOpen reports true.
        binding.btnMenu.performClick();
        slide(binding.drawerLayout);
        assertTrue(binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        binding.leftNavigationView.ivBack.performClick();
        slide(binding.drawerLayout);
        assertFalse(binding.drawerLayout.isDrawerOpen(GravityCompat.START));

        binding.btnMenu.performClick();
        // Clicked right after btnMenu without letting the opening slide run; the started page is
        // read once the drawer has slid shut.
        binding.leftNavigationView.tvPrivacy.performClick();
        slide(binding.drawerLayout);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://legal.example/privacy", page.getStringExtra(WebViewActivity.URL_KEY));
        assertFalse(binding.drawerLayout.isDrawerOpen(GravityCompat.START));

        binding.leftNavigationView.tvTerm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://legal.example/terms", shadowOf(activity).getNextStartedActivity().getStringExtra(WebViewActivity.URL_KEY));

        binding.leftNavigationView.tvRate.performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        // Rate opens a market URI for the app's own package.
        assertEquals("market://details?id=com.mushroom.fungi.identifier.finder", rate.getDataString());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        assertEquals("Please click back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void remoteConfigShowsSuspendedAndNewVersionDialogs() throws Exception {
        // Suspended config: its dialog's positive button opens the config's newApp address.
        writeConfig("1.0", false, true);
        MainActivity suspended = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("App unavailable", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://apps.example/new", shadowOf(suspended).getNextStartedActivity().getDataString());

        // A newer version with an update required gives a dialog that cannot be cancelled; the
        // same version without the requirement, next, gives one that can.
        writeConfig("5.1", true, false);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != dialog));
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("New version available", ((TextView) update.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertFalse(shadowOf(update).isCancelable());

        writeConfig("5.1", false, false);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != update));
        assertTrue(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());

        // The app's own version, 5.0, with an update required: no dialog is expected. waitFor(()
        // -> false) spends its whole span so a late dialog could appear before the identity check.
        writeConfig("5.0", true, false);
        Dialog last = ShadowDialog.getLatestDialog();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> false);
        assertSame(last, ShadowDialog.getLatestDialog());
    }

    @Test
    public void networkLossAndReturnAreNoticed() throws Exception {
        // A MainActivity is set up before the broadcasts; each state change is sent as a
        // CONNECTIVITY_ACTION broadcast and read as the latest toast after the main queue runs.
        Robolectric.buildActivity(MainActivity.class).setup();
        Application app = ApplicationProvider.getApplicationContext();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // With no active network info the expected notice is the no-connection string.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());

        // A connected Wi-Fi info brings the restored notice.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.internet_connection_restored), ShadowToast.getTextOfLatestToast());
    }
}
