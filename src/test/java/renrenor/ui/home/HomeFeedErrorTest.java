/*
 * Checks that the home feed copes with an unreachable server: the list stays empty and the refresh
 * spinner stops.
 */
package renrenor.ui.home;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mushroom.fungi.identifier.finder.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import renrenor.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedErrorTest {
    @BeforeClass
    public static void noServer() {
        // No server from these tests listens on this local port, so every feed request made after
        // this fails.
        TestApi.use("http://127.0.0.1:9/");
    }

    @Test
    public void aFailedRequestLeavesTheListEmptyAndStopsTheSpinner() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SwipeRefreshLayout refresh = activity.requireViewById(R.id.refreshLayout);
        // A stopped spinner marks the failed request as handled; only then is the empty adapter
        // checked.
        TestApi.waitUntil("the failed request", () -> !refresh.isRefreshing());
        assertEquals(0, ((RecyclerView) activity.requireViewById(R.id.rv_discover)).getAdapter().getItemCount());
    }
}
