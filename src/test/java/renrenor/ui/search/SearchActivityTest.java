/*
 * Robolectric tests for the search screen against a local HTTP server. The server is started once
 * per class with the shipped mushroom data plus 14 boletes, and a system property points the app
 * at it. Tests start a search with the screen's extra keyword or by typing and pressing Enter.
 * They then poll through waitUntil, because the requests and the search history storage answer on
 * other threads while the main looper must be idled by hand. The static helpers open, results,
 * names and waitUntil are package-visible so SearchPremiumTest can reuse them.
 */
package renrenor.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import app.collection.ui.SearchResultAdapter;

import com.google.android.gms.ads.nativead.NativeAd;
import com.jalvevia.inapp.billing.view.SubscriptionActivity;
import com.mushroom.fungi.identifier.finder.R;
import com.sun.net.httpserver.HttpServer;

import history.HistoryAdapter;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import renrenor.data.model.History;
import renrenor.data.model.Mushroom;
import renrenor.databinding.ActivitySearchBinding;
import renrenor.ui.collections.collectionDetails.CollectionDetailsActivity;
import renrenor.ui.main.MainActivity;
import server.MushroomApiServer;

/** The search screen against the API stand-in: results, paging, refresh, navigation and history. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private static HttpServer server;
    /**
     * Kept so that a restarted server serves the same data file.
     */
    private static Path data;

    @BeforeClass
    public static void startServer() throws Exception {
        // The shipped mushrooms plus 14 boletes, so that "bolete" fills one page and part of the next.
        List<String> lines = new ArrayList<>(Files.readAllLines(Paths.get("stubs/server/mushrooms.jsonl")));
        // Adds Bolete 1 to Bolete 14 with no images; at the ten results per page the tests expect,
        // page 0 holds Bolete 1 to 10 and page 1 holds Bolete 11 to 14.
        for (int i = 1; i <= 14; i++) {
            lines.add("{\"name\":\"Bolete " + i + "\",\"images\":[]}");
        }
        // A temporary copy, so the shipped data file is never changed.
        data = Files.createTempFile("mushrooms", ".jsonl");
        Files.write(data, lines);
        // Started with port 0; the port actually used is read back from the returned HttpServer on
        // the next line.
        server = MushroomApiServer.start(0, Paths.get("stubs/server/configs.json"), data);
        // Set before the first test's application starts, as the app reads it when it builds its API.
        System.setProperty("app.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopServer() {
        // Stops with no delay; this may be the server that failedRequestShowsAnError restarted.
        server.stop(0);
    }

    @Test
    public void enterInTheHomeSearchBoxOpensTheSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().edtSearch.setText("morel");
        // Only ACTION_DOWN is sent, so the home box has to act on the key press alone; it must
        // also empty itself after starting the search.
        main.getBinding().edtSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("morel", started.getStringExtra("extra_keyword"));
        assertEquals("", main.getBinding().edtSearch.getText().toString());
    }

    @Test
    public void keywordListsMatchingMushroomsUnderABanner() {
        SearchActivity activity = open("cap");
        waitUntil(() -> names(activity).equals(Arrays.asList("Death Cap", "Shaggy Ink Cap")));
        ActivitySearchBinding binding = activity.getBinding();
        assertEquals(View.VISIBLE, binding.rvSearch.getVisibility());
        assertEquals(View.GONE, binding.rvHistory.getVisibility());
        // With only two results the count has no extra footer row and no ad, which shows that both
        // come only with a full page.
        assertEquals(2, results(activity).getItemCount());
        assertTrue(binding.bannerView.getChildCount() > 0);

        // A second search has to replace the earlier results, not add to them.
        search(activity, "morel");
        waitUntil(() -> names(activity).equals(Arrays.asList("Morel")));
        assertEquals(View.VISIBLE, binding.btnClear.getVisibility());
    }

    @Test
    public void footerLoadsTheNextPageUntilTheLastAndRefreshStartsOver() throws Exception {
        SearchActivity activity = open("bolete");
        waitUntil(() -> names(activity).size() == 10);
        SearchResultAdapter adapter = results(activity);
        // A free user gets a native ad after every fifth result, and the page ends with the footer.
        assertTrue(adapter.getItems().get(5) instanceof NativeAd);
        // The adapter's items mix Mushroom and NativeAd entries, which is why names() filters
        // them, and the footer row is counted on top of the items.
        assertEquals(adapter.getItems().size() + 1, adapter.getItemCount());

        // Scrolling to the footer asks for page 1, which is short, so the footer goes.
        activity.getBinding().rvSearch.scrollToPosition(adapter.getItemCount() - 1);
        waitUntil(() -> names(activity).size() == 14);
        assertEquals("Bolete 11", names(activity).get(10));
        // Page 1 brought only 4 results, fewer than a full page, so the count no longer has the
        // footer row.
        assertEquals(adapter.getItems().size(), adapter.getItemCount());

        // Pulled from the top of the list, a refresh starts again at page 0.
        activity.getBinding().rvSearch.scrollToPosition(0);
        // Lets the scroll settle so the list is really at its top before the refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly, instead of imitating a pull gesture; this depends on that androidx
        // field name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.getBinding().refreshLayout)).onRefresh();
        // The refresh must clear the items at once, before the new page arrives.
        assertTrue(adapter.getItems().isEmpty());
        waitUntil(() -> names(activity).size() == 10);
        assertEquals("Bolete 1", names(activity).get(0));
        assertFalse(activity.getBinding().refreshLayout.isRefreshing());
    }

    @Test
    public void resultOpensDetailsPremiumOpensSubscriptionBackLeaves() {
        SearchActivity activity = open("morel");
        waitUntil(() -> names(activity).equals(Arrays.asList("Morel")));
        // Gives the list time to lay out a first row, so getChildAt(0) is not null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.getBinding().rvSearch.getChildAt(0).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(CollectionDetailsActivity.class.getName(), details.getComponent().getClassName());
        Mushroom mushroom = details.getParcelableExtra("ui.collections.collectionDetails.EXTRA_MUSHROOM");
        assertEquals("Morel", mushroom.name);

        activity.getBinding().btnPremium.performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.getBinding().btnBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchesAreSavedShownOnAClearedBoxRerunAndDeleted() {
        SearchActivity activity = open("cap");
        // Each search run is saved in order, oldest first, as the later list of cap then morel
        // shows.
        waitUntil(() -> queries(activity).equals(Arrays.asList("cap")));
        search(activity, "morel");
        waitUntil(() -> queries(activity).equals(Arrays.asList("cap", "morel")) && names(activity).equals(Arrays.asList("Morel")));

        ActivitySearchBinding binding = activity.getBinding();
        clear(activity);
        assertEquals("", binding.edtSearch.getText().toString());
        assertEquals(View.VISIBLE, binding.rvHistory.getVisibility());
        assertEquals(View.GONE, binding.rvSearch.getVisibility());

        // Tapping a saved query fills the box and runs it again, and the results list then hides
        // the history.
        historyRow(activity, "cap").performClick();
        assertEquals("cap", binding.edtSearch.getText().toString());
        waitUntil(() -> names(activity).equals(Arrays.asList("Death Cap", "Shaggy Ink Cap")));
        assertEquals(View.GONE, binding.rvHistory.getVisibility());

        clear(activity);
        // The row's delete icon removes only that query from the stored history.
        historyRow(activity, "cap").findViewById(R.id.iv_delete).performClick();
        waitUntil(() -> queries(activity).equals(Arrays.asList("morel")));

        // The stored history shows as soon as the screen opens again.
        SearchActivity reopened = open(null);
        waitUntil(() -> queries(reopened).equals(Arrays.asList("morel")));
    }

    @Test
    public void emptyBoxShowsTheHistoryAndSearchesNothing() {
        SearchActivity activity = open(null);
        ActivitySearchBinding binding = activity.getBinding();
        // Sends both the press and the release of Enter, so neither event may start a search from
        // an empty box; the one-second idle leaves time for any that would.
        binding.edtSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        binding.edtSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, binding.rvHistory.getVisibility());
        assertEquals(View.GONE, binding.rvSearch.getVisibility());
        assertTrue(results(activity).getItems().isEmpty());
        // No query may be stored for the empty box.
        assertTrue(queries(activity).isEmpty());
    }

    @Test
    public void failedRequestShowsAnError() throws Exception {
        int port = server.getAddress().getPort();
        // Stopping the server makes the screen's request fail.
        server.stop(0);
        try {
            SearchActivity activity = open("cap");
            waitUntil(() -> "An error occurred".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(View.GONE, activity.getBinding().rvSearch.getVisibility());
        } finally {
            // Restarts on the old port because the app's API address, set once in app.api.url,
            // still names that port; later tests in the class need the server back.
            server = MushroomApiServer.start(port, Paths.get("stubs/server/configs.json"), data);
        }
    }

    /**
     * A null keyword leaves the extra out, so the screen opens with an empty box.
     */
    static SearchActivity open(String keyword) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchActivity.class);
        if (keyword != null) {
            intent.putExtra("extra_keyword", keyword);
        }
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    private static void search(SearchActivity activity, String keyword) {
        activity.getBinding().edtSearch.setText(keyword);
        // Only ACTION_DOWN is dispatched, as in the home screen test.
        activity.getBinding().edtSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    private static void clear(SearchActivity activity) {
        activity.getBinding().btnClear.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Checks only the rows currently laid out and fails with an AssertionError if none shows the
     * query.
     */
    private static View historyRow(SearchActivity activity, String query) {
        RecyclerView rows = activity.getBinding().rvHistory;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (query.equals(((TextView) rows.getChildAt(i).findViewById(R.id.tvQuery)).getText().toString())) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no history row " + query);
    }

    static SearchResultAdapter results(SearchActivity activity) {
        return (SearchResultAdapter) activity.getBinding().rvSearch.getAdapter();
    }

    /**
     * Keeps Mushroom items only, skipping the NativeAd entries the adapter mixes in, and preserves
     * their order.
     */
    static List<String> names(SearchActivity activity) {
        List<String> names = new ArrayList<>();
        for (Object item : results(activity).getItems()) {
            if (item instanceof Mushroom) {
                names.add(((Mushroom) item).name);
            }
        }
        return names;
    }

    /**
     * Reads the saved queries in the history adapter's order.
     */
    private static List<String> queries(SearchActivity activity) {
        List<String> queries = new ArrayList<>();
        for (History history : ((HistoryAdapter) activity.getBinding().rvHistory.getAdapter()).getItems()) {
            queries.add(history.query);
        }
        return queries;
    }

    /** Runs the main looper while the network and the database answer on their own threads. */
    static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline && !condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
