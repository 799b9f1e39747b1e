/*
 * Robolectric tests for the 3D model list, the video list, the YouTube player and the web page
 * screens. Each test builds its screen from an Intent carrying a Mushroom or a video and idles the
 * main looper. The list tests then lay out the RecyclerView so its rows exist, tap a row or the
 * back button, and check the Intent that was started or whether the screen is finishing. The
 * player tests first report a network as available, then drive the player's WebView and
 * WebChromeClient by hand. The shared static helpers do the starting, layout, text reading and
 * view search.
 */
package renrenor.ui.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

import com.mushroom.fungi.identifier.finder.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import appmodel.Mushroom3DModel;
import appmodel.MushroomVideo;
import renrenor.data.model.Mushroom;
import renrenor.ui.collections.collectionDetails.model3dList.Model3DListActivity;
import renrenor.ui.collections.collectionDetails.videoList.VideoListActivity;
import renrenor.ui.watchVideo.WatchVideoActivity;
import renrenor.ui.webview.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class MediaScreensTest {
    /**
     * Extra keys spelled out as strings, so they must match the keys Model3DListActivity and
     * VideoListActivity read; if either changes, these tests start a screen without its mushroom.
     */
    private static final String MODELS = "ui.collections.collectionDetails.model3dList.EXTRA_MUSHROOM";
    private static final String VIDEOS = "ui.collections.collectionDetails.videoList.EXTRA_MUSHROOM";

    /**
     * Only the models and videos vary between tests; every other constructor argument is a fixed
     * empty string, empty list, 0.0 or false, and the name is always Amanita.
     */
    private static Mushroom mushroom(List<Mushroom3DModel> models, List<MushroomVideo> videos) {
        return new Mushroom("Amanita", "", Collections.emptyList(), 0.0, "", models, videos, false);
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setClass changes the caller's Intent in place, so tests can pass a bare Intent with
        // extras only; setup() takes the activity through create, start and resume.
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        // Runs work the screen posted during setup, such as list updates, before the test asserts
        // on it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rvResults);
        // A fixed 1080 by 1920 pass lays out the list so that its visible rows are bound and
        // findViewHolderForAdapterPosition can find them; each call repeats the pass and so picks
        // up adapter changes made since the last one.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(View row, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // row has no view with that id.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search in child order that returns the view itself when it matches, else the
     * first match among its descendants, or null when none matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row, lets the interstitial run, and returns the screen it opened. */
    private static Intent tapRow(Activity activity, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which makes
        // this line throw; the idle lets the click's posted work finish.
        list(activity).findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns and consumes the next Intent the activity started, or null if it started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void modelListShowsModelsAndOpensEmbedInWebView() {
        Mushroom3DModel first = new Mushroom3DModel("m1", "Cap", "https://models.test/embed/m1", null);
        Mushroom3DModel second = new Mushroom3DModel("m2", "Gills", "https://models.test/embed/m2", null);
        Model3DListActivity activity = start(Model3DListActivity.class,
                new Intent().putExtra(MODELS, mushroom(Arrays.asList(first, second), Collections.emptyList())));

        RecyclerView list = list(activity);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is checked rather than row 0, so a screen that always bound the first model would
        // fail.
        assertEquals("Gills", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tvTitle));
        assertEquals(View.GONE, activity.findViewById(R.id.tvEmpty).getVisibility());
        ViewGroup banner = activity.findViewById(R.id.bannerView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner counts as filled only when it holds at least one child view.
        assertTrue(banner.getChildCount() > 0);

        Intent opened = tapRow(activity, 1);
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        // The tapped row is the second one, so the m2 URL shows that each row opens its own model.
        assertEquals("https://models.test/embed/m2", opened.getStringExtra(WebViewActivity.URL_KEY));

        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoListShowsVideosAndOpensPlayerWithTheVideo() {
        // The second argument is the YouTube id that later comes back as ytId, and the fourth is
        // the text expected in the row's description.
        MushroomVideo video = new MushroomVideo("Foraging", "yt-abc123", "", "Fungi Channel", "video");
        VideoListActivity activity = start(VideoListActivity.class,
                new Intent().putExtra(VIDEOS, mushroom(Collections.emptyList(), Collections.singletonList(video))));

        RecyclerView list = list(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Foraging", text(row, R.id.tvTitle));
        assertEquals("Fungi Channel", text(row, R.id.tvDescription));
        assertEquals(View.GONE, activity.findViewById(R.id.tvEmpty).getVisibility());

        Intent opened = tapRow(activity, 0);
        assertEquals(WatchVideoActivity.class.getName(), opened.getComponent().getClassName());
        // The video travels as a Parcelable under WatchVideoActivity.EXTRA_VIDEO, and only its
        // YouTube id is compared here.
        MushroomVideo sent = opened.getParcelableExtra(WatchVideoActivity.EXTRA_VIDEO);
        assertEquals("yt-abc123", sent.ytId);

        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listsWithoutItemsShowTheEmptyText() {
        // The same empty mushroom is sent to both screens, each under its own extra key.
        Mushroom none = mushroom(Collections.emptyList(), Collections.emptyList());
        Activity models = start(Model3DListActivity.class, new Intent().putExtra(MODELS, none));
        Activity videos = start(VideoListActivity.class, new Intent().putExtra(VIDEOS, none));
        for (Activity activity : Arrays.asList(models, videos)) {
            assertEquals(0, list(activity).getAdapter().getItemCount());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.tvEmpty).getVisibility());
        }
    }

    /** The player screen, once its player has seen the network come up (the library starts the player then). */
    private static WatchVideoActivity player(String ytId) {
        WatchVideoActivity activity = start(WatchVideoActivity.class, new Intent().putExtra(WatchVideoActivity.EXTRA_VIDEO,
                new MushroomVideo("Foraging", ytId, "", "Fungi Channel", "video")));
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // Robolectric's ConnectivityManager keeps every registered NetworkCallback; calling
        // onAvailable on each with a made-up network of id 1 reports a network coming up.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        // Runs whatever the callbacks posted to the main thread before the screen is handed back.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void playerLoadsTheVideoIdWhenReady() {
        WatchVideoActivity activity = player("yt-abc123");
        WebView playerWebView = find(activity.getBinding().videoPlayerView, WebView.class);
        // The player library registers this object on its WebView under the name
        // YouTubePlayerBridge; calling its methods from Java imitates messages from the player
        // page.
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) shadowOf(playerWebView).getJavascriptInterface("YouTubePlayerBridge");

        // Called in this order, the two methods report the IFrame API loaded and then the player
        // ready; after the second, the screen asks for its video.
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        shadowOf(Looper.getMainLooper()).idle();

        String call = shadowOf(playerWebView).getLastLoadedUrl();
        // The player library sends its JavaScript calls through loadUrl, so the last loaded URL
        // carries the loadVideo call; the URL is the failure message, so a failure shows what was
        // loaded.
        assertTrue(call, call.contains("loadVideo('yt-abc123'"));
    }

    @Test
    public void backLeavesFullscreenFirstThenClosesThePlayer() {
        WatchVideoActivity activity = player("yt-abc123");
        WebView playerWebView = find(activity.getBinding().videoPlayerView, WebView.class);
        WebChromeClient chrome = shadowOf(playerWebView).getWebChromeClient();
        View fullscreen = new View(activity);

        // A plain View serves as the fullscreen content. The screen is expected to attach it to
        // rootView and hide the normal player view.
        chrome.onShowCustomView(fullscreen, chrome::onHideCustomView);
        assertSame(activity.getBinding().rootView, fullscreen.getParent());
        assertEquals(View.GONE, activity.getBinding().videoPlayerView.getVisibility());

        // While fullscreen is showing, the back button must leave fullscreen rather than close the
        // screen.
        activity.getBinding().btnBack.performClick();
        assertFalse(activity.isFinishing());
        assertNull(fullscreen.getParent());
        assertEquals(View.VISIBLE, activity.getBinding().videoPlayerView.getVisibility());

        // The system back follows the same order: the first press leaves fullscreen, and only the
        // second finishes the activity.
        chrome.onShowCustomView(fullscreen, chrome::onHideCustomView);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void webViewLoadsTheUrlOfItsIntentAndClosesWithBack() {
        WebViewActivity activity = start(WebViewActivity.class,
                new Intent().putExtra(WebViewActivity.URL_KEY, "https://wiki.test/Amanita"));
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("https://wiki.test/Amanita", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // Until the page reports it has finished, the WebView stays hidden and the progress bar
        // shows.
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar).getVisibility());

        // Calls the screen's WebViewClient directly, because under Robolectric no real page loads.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://wiki.test/Amanita");
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());

        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
