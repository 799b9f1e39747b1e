/*
 * Runs MainActivity against the local mushroom server and checks the home feed. It expects fifteen
 * entries with Fly Agaric first and a banner ad for free users. A tap must start the details
 * screen once the interstitial step is through, and pull-to-refresh must reload the same fifteen
 * entries.
 */
package renrenor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;
import com.mushroom.fungi.identifier.finder.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import renrenor.data.model.Mushroom;
import renrenor.ui.collections.collectionDetails.CollectionDetailsActivity;
import renrenor.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    @BeforeClass
    public static void server() {
        TestApi.use();
    }

    @Test
    public void homeListsTheServersMushroomsAndATapOpensDetailsAfterTheInterstitial() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.requireViewById(R.id.rv_discover);
        SwipeRefreshLayout refresh = activity.requireViewById(R.id.refreshLayout);
        // Both parts are needed: the adapter count arrives with the data, but row views exist only
        // after layout.
        TestApi.waitUntil("the discovery list", () -> list.getAdapter().getItemCount() == 15 && list.getChildCount() > 0);
        assertFalse(refresh.isRefreshing());
        assertEquals("Fly Agaric", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // Free users get the banner in the top slot.
        FrameLayout banner = activity.requireViewById(R.id.bannerView);
        TestApi.waitUntil("the banner", () -> banner.getChildAt(0) instanceof AdView);

        // A tap goes through the interstitial gate, which opens details once the ad is closed.
        list.getChildAt(0).performClick();
        // peekNextStartedActivity leaves the intent queued, so the wait does not consume what the
        // next line reads.
        TestApi.waitUntil("details", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CollectionDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Fly Agaric", ((Mushroom) intent.getParcelableExtra("ui.collections.collectionDetails.EXTRA_MUSHROOM")).name);

        // Pull to refresh asks again and stops the spinner when the answer is in.
        refresh.setRefreshing(true);
        // No swipe gesture is simulated, so the test turns the spinner on itself and calls the
        // layout's private listener by reflection, as a finished pull would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        TestApi.waitUntil("the refreshed list", () -> !refresh.isRefreshing());
        // The count is still 15, so the refresh replaces the entries rather than appending them.
        assertEquals(15, list.getAdapter().getItemCount());
    }
}
