/*
 * Drives the collection details screen under Robolectric against the local mushroom server that
 * TestApi starts. It checks the screen's fields, the add/remove toggle against the local database,
 * the wiki, 3D-model and video links, the full-image viewer and its downloads, and that the toggle
 * flow ends. Mushrooms are picked by name from the server's discovery list and passed in through
 * the screen's intent extra. The screen's loads and writes finish on other threads, so each check
 * spins the main looper through TestApi.waitUntil.
 */
package renrenor.ui.collections.collectionDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import app.flow.transform.WithLatestFromFlowKt;
import renrenor.data.model.Mushroom;
import renrenor.databinding.ActivityCollectionDetailsBinding;
import renrenor.ui.home.TestApi;

@RunWith(RobolectricTestRunner.class)
public class CollectionDetailsTest {
    /**
     * Must run before any activity is built, since the app takes the server address from system
     * properties; TestApi starts the server only once per JVM and later classes reuse it.
     */
    @BeforeClass
    public static void server() {
        TestApi.use();
    }

    /**
     * Takes the first emission of the remote discovery flow and keeps the entry whose name matches
     * exactly; Optional.get throws NoSuchElementException when no entry has that name.
     */
    private static Mushroom mushroom(String name) {
        return TestApi.first(TestApi.useCase().remoteData.getDiscovery()).data.stream()
                .filter(m -> m.name.equals(name)).findFirst().get();
    }

    /**
     * Returns the controller, not just the activity, so a test can later drive pause, stop and
     * destroy; setup has already taken the activity through create, start and resume.
     */
    private static ActivityController<CollectionDetailsActivity> screen(Mushroom mushroom) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CollectionDetailsActivity.class)
                .putExtra("ui.collections.collectionDetails.EXTRA_MUSHROOM", mushroom);
        return Robolectric.buildActivity(CollectionDetailsActivity.class, intent).setup();
    }

    private static CollectionDetailsActivity open(Mushroom mushroom) {
        return screen(mushroom).get();
    }

    /**
     * Finds the newest download request by starting at the request count and stepping down until
     * the shadow manager knows the id. After one enqueue the count is 1 and id 1 comes back; after
     * a second, id 2. A request must have been enqueued first.
     */
    private static ShadowDownloadManager.ShadowRequest lastDownload(ShadowDownloadManager manager) {
        DownloadManager.Request request = null;
        for (long id = manager.getRequestCount(); request == null; id--) {
            request = manager.getRequest(id);
        }
        return shadowOf(request);
    }

    /**
     * Names of all rows in the local collection table, from the first emission of the DAO flow.
     */
    private static List<String> saved() {
        return TestApi.first(TestApi.useCase().localData.database.mushroomDao().getAllMushrooms())
                .stream().map(m -> m.name).collect(Collectors.toList());
    }

    private static String label(ActivityCollectionDetailsBinding b) {
        return b.tvAddToCollection.getText().toString();
    }

    /**
     * Each toggle click waits for the label to flip before reading the database, so the write has
     * landed when saved() runs.
     */
    @Test
    public void detailsShowTheMushroomAndTheButtonTogglesTheCollection() {
        CollectionDetailsActivity activity = open(mushroom("Fly Agaric"));
        ActivityCollectionDetailsBinding b = activity.getBinding();
        // The slider's first child is the ViewPager2 holding the pictures; an adapter count of 2
        // is this mushroom's image count on the server.
        ViewPager2 slider = (ViewPager2) b.imageSlider.getChildAt(0);
        TestApi.waitUntil("the details", () -> b.tvName.length() > 0 && slider.getAdapter().getItemCount() == 2);
        assertEquals("Fly Agaric", b.tvName.getText().toString());
        assertTrue(b.tvDesc.getText().toString().startsWith("Red cap with white warts"));
        assertEquals(View.VISIBLE, b.cv3DModels.getVisibility());
        assertEquals(View.VISIBLE, b.cvVideoGallery.getVisibility());

        assertEquals("Add to collection", label(b));
        b.cvAddToCollection.performClick();
        TestApi.waitUntil("the saved mushroom", () -> label(b).equals("Remove from collection"));
        assertEquals(List.of("Fly Agaric"), saved());
        b.cvAddToCollection.performClick();
        TestApi.waitUntil("the removed mushroom", () -> label(b).equals("Add to collection"));
        assertEquals(List.of(), saved());

        // The wiki, 3D-model and video entries open their screens for this mushroom.
        b.cvWiki.performClick();
        // getNextStartedActivity consumes each started intent, so the three checks read the wiki,
        // 3D-model and video starts in click order.
        assertEquals("https://en.wikipedia.org/wiki/Amanita_muscaria",
                shadowOf(activity).getNextStartedActivity().getStringExtra("com.fxc.a160_birdidentifier.ui.webview.URL_KEY"));
        b.tvView3DModel.performClick();
        assertEquals("Fly Agaric", ((Mushroom) shadowOf(activity).getNextStartedActivity()
                .getParcelableExtra("ui.collections.collectionDetails.model3dList.EXTRA_MUSHROOM")).name);
        b.tvWatchVideos.performClick();
        assertEquals("Fly Agaric", ((Mushroom) shadowOf(activity).getNextStartedActivity()
                .getParcelableExtra("ui.collections.collectionDetails.videoList.EXTRA_MUSHROOM")).name);
        b.btnBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void togglesEndWhenTheirRequestsEnd() throws InterruptedException {
        // The toggle requests joined with the selection, as the view model joins them; the selection
        // is a state and never ends, the requests here end after two.
        Flow<Object> toggles = WithLatestFromFlowKt.withLatestFrom(FlowKt.flowOf(Unit.INSTANCE, Unit.INSTANCE),
                StateFlowKt.MutableStateFlow(mushroom("Porcini")), (request, selected, continuation) -> selected);
        // withTimeoutOrNull returns null once 10 000 ms pass, so a null result means toList was
        // still waiting and the join never completed.
        Object toggled = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                TimeoutKt.withTimeoutOrNull(10_000, (inner, c) -> FlowKt.toList(toggles, new ArrayList<>(), c), continuation));
        assertNotNull("the toggles never ended", toggled);
    }

    /**
     * Shiitake is stored before its screen opens, so the label must offer removal without a click.
     * Shiitake lacks 3D models and Honey Fungus lacks videos, so each hides only that section's
     * title and card.
     */
    @Test
    public void emptySectionsAreHiddenAndASavedMushroomOffersRemoval() {
        Mushroom shiitake = mushroom("Shiitake");
        TestApi.first(TestApi.useCase().localData.addMushroomCollection(shiitake));
        ActivityCollectionDetailsBinding b = open(shiitake).getBinding();
        TestApi.waitUntil("the label", () -> label(b).equals("Remove from collection"));
        assertEquals(View.GONE, b.tv3DModels.getVisibility());
        assertEquals(View.GONE, b.cv3DModels.getVisibility());
        assertEquals(View.VISIBLE, b.cvVideoGallery.getVisibility());

        // A second screen is opened with its own binding; Honey Fungus was never stored, so it
        // offers adding.
        ActivityCollectionDetailsBinding honey = open(mushroom("Honey Fungus")).getBinding();
        TestApi.waitUntil("the details", () -> honey.tvName.length() > 0);
        assertEquals(View.GONE, honey.tvVideoGallery.getVisibility());
        assertEquals(View.GONE, honey.cvVideoGallery.getVisibility());
        assertEquals(View.VISIBLE, honey.cv3DModels.getVisibility());
        assertEquals("Add to collection", label(honey));
    }

    /**
     * Uses screen() to keep the controller that the last part needs for destroying the activity.
     */
    @Test
    public void aTappedImageOpensZoomableClosesAndDownloadsToPictures() {
        ActivityController<CollectionDetailsActivity> screen = screen(mushroom("Porcini"));
        CollectionDetailsActivity activity = screen.get();
        ActivityCollectionDetailsBinding b = activity.getBinding();
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child; page views exist
        // only after layout, hence the wait.
        RecyclerView pages = (RecyclerView) ((ViewPager2) b.imageSlider.getChildAt(0)).getChildAt(0);
        TestApi.waitUntil("the slider pages", () -> pages.getChildCount() > 0);
        View page = pages.getChildAt(0);
        page.performClick();
        TestApi.waitUntil("the full image", () -> b.flImageLayout.getVisibility() == View.VISIBLE);
        assertNotNull(b.viewImageLayout.zoomImageView.getDrawable());
        b.viewImageLayout.btnClose.performClick();
        assertEquals(View.GONE, b.flImageLayout.getVisibility());

        // Back closes the open image, not the screen.
        page.performClick();
        TestApi.waitUntil("the full image again", () -> b.flImageLayout.getVisibility() == View.VISIBLE);
        activity.onBackPressed();
        assertEquals(View.GONE, b.flImageLayout.getVisibility());
        assertFalse(activity.isFinishing());

        page.performClick();
        TestApi.waitUntil("the full image to download", () -> b.flImageLayout.getVisibility() == View.VISIBLE);
        b.viewImageLayout.btnDownloadImage.performClick();
        ShadowDownloadManager manager = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, manager.getRequestCount());
        ShadowDownloadManager.ShadowRequest shadow = lastDownload(manager);
        assertTrue(shadow.getUri().toString().endsWith("/images/porcini-1.png"));
        assertTrue(shadow.getDestination().toString().endsWith("Pictures/porcini-1.png"));
        // Statuses are set on the shadow request and the screen sees them by polling, so each
        // toast is waited for rather than read at once.
        shadow.setStatus(DownloadManager.STATUS_RUNNING);
        TestApi.waitUntil("the running toast", () -> "Downloading…".equals(ShadowToast.getTextOfLatestToast()));
        shadow.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        TestApi.waitUntil("the done toast", () -> "Downloaded successfully".equals(ShadowToast.getTextOfLatestToast()));

        // A download that stays paused is polled while the screen lasts, and no longer.
        b.viewImageLayout.btnDownloadImage.performClick();
        // This second request has id 2, which lastDownload reaches because the count is now 2.
        lastDownload(manager).setStatus(DownloadManager.STATUS_PAUSED);
        TestApi.waitUntil("the paused toast", () -> "Paused".equals(ShadowToast.getTextOfLatestToast()));
        screen.pause().stop().destroy();
        // Scans every live thread's stack for frames of the screen's download-image code; none
        // left after destroy means the polling ended with the screen instead of looping on the
        // paused status.
        TestApi.waitUntil("the polling to end", () -> Thread.getAllStackTraces().values().stream()
                .flatMap(Arrays::stream).noneMatch(frame -> frame.getClassName().contains("CollectionDetailsActivity$downloadImage")));
    }
}
