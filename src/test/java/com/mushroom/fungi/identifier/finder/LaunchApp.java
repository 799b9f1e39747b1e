/*
 * Drives the whole app under Robolectric as a scripted walk: run starts the launcher activity,
 * then plays each step from the STEPS variable and records the screen after it. start builds an
 * activity through its lifecycle onto stack. settle runs queued work, supplies what the emulated
 * phone lacks (downloads, network callbacks, camera surface, player page) and follows activities
 * started or finished. play turns one step into a click, key, permission answer or network change.
 * The top of stack is the screen every step acts on, and callers links each result-started
 * activity to its requester.
 */
package com.mushroom.fungi.identifier.finder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.otaliastudios.cameraview.CameraView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.otaliastudios.cameraview.controls.Preview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import renrenor.ui.camera.CameraDevice;

/**
 * Run by {@link AppMain} on a phone with a back and a front camera ({@link CameraDevice}): launches the MAIN/LAUNCHER activity, follows the activities it starts, then
 * plays the steps (click:ID, item:LIST=N, scroll:LIST, type:ID=TEXT, enter:ID, menu:ID, allow, deny, pick:FILE,
 * offline, online, refresh:ID, back, wait:MS), printing and saving each screen. An activity started for a result hands it back when it ends.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-hdpi", shadows = CameraDevice.class)
public class LaunchApp {
    /**
     * Activities the walk has entered, newest on top. settle never pops the last one, so the
     * bottom activity stays.
     */
    private final Deque<Activity> stack = new ArrayDeque<>();
    /**
     * Numbers the saved PNG files in the order they are taken.
     */
    private int shot;
    /**
     * The toast text printed last, so the same toast is not printed again on every later screen.
     */
    private CharSequence lastToast;
    /** A request for a result: the activity that asked and the intent it asked with. */
    private record Asked(Activity caller, Intent intent) {
        void answer(int resultCode, Intent data) {
            // Delivers the result to the caller, as if the activity it started had returned it.
            shadowOf(caller).receiveResult(intent, resultCode, data);
        }
    }

    /** Each activity started for a result, with its request. */
    private final Map<Activity, Asked> callers = new HashMap<>();
    /** A request for a result that went outside the app (the gallery), answered by pick:FILE. */
    private Asked outside;
    /** The network watchers and player pages already told that the network is up and the page ready. */
    private final Set<Object> told = new HashSet<>();

    @Test
    public void run() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        System.out.println("Application: " + app.getClass().getName());
        CameraDevice.install(app);
        // Resolving MAIN/LAUNCHER inside the app's own package finds the entry activity its
        // manifest declares.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        start(launch.setClassName(app, info.activityInfo.name));
        screen("launch");
        // When STEPS is unset, nothing is played and only the launch screen is recorded.
        String steps = System.getenv("STEPS") != null ? System.getenv("STEPS") : "";
        // Steps are split on semicolons and blank ones are skipped. Each step's text names its
        // screenshot, with every run of other characters turned into a dash, so click:btnScan
        // gives click-btnScan.
        for (String step : steps.split(";")) {
            if (!step.isBlank()) {
                play(step.trim());
                screen(step.trim().replaceAll("[^A-Za-z0-9]+", "-"));
            }
        }
    }

    private void start(Intent intent) throws Exception {
        // The %.300s format cuts the extras to 300 characters, so large parcelables do not flood
        // the log.
        System.out.println("(start " + intent.getComponent().getShortClassName()
                + (intent.getExtras() != null ? " " + String.format("%.300s", intent.getExtras()) : "") + ")");
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The activity is only created here, so its views exist and the camera preview can be
        // changed before start and resume run.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
        // There is no GPU here: the camera screen gets the plain surface preview in place of the GL one.
        CameraView camera = find(controller.get().getWindow().getDecorView(), CameraView.class);
        if (camera != null) {
            camera.setPreview(Preview.SURFACE);
        }
        stack.push(controller.start().postCreate(null).resume().visible().get());
        if (camera != null) {
            // The fake holder does not fire its callbacks by itself. Each one is called by hand
            // with a 640 by 480 surface, looping over a copy of the list so a callback that
            // changes the list cannot break the loop.
            FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(find(camera, SurfaceView.class))).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                callback.surfaceCreated(holder);
                callback.surfaceChanged(holder, 0, 640, 480);
            }
        }
        settle();
        // No JavaScript runs here: the YouTube player's page tells the player it is ready, as on a phone.
        WebView page = find(stack.peek().getWindow().getDecorView(), WebView.class);
        Object bridge = page != null ? shadowOf(page).getJavascriptInterface("YouTubePlayerBridge") : null;
        // told.add returns false for a bridge already told, so the ready calls go to each bridge
        // only once.
        if (bridge instanceof YouTubePlayerBridge && told.add(bridge)) {
            ((YouTubePlayerBridge) bridge).sendYouTubeIFrameAPIReady();
            ((YouTubePlayerBridge) bridge).sendReady();
            settle();
        }
    }

    /**
     * Runs what the app has queued (network answers come back on the main thread) and draws the screen
     * as the clock moves on (animations step as they are drawn), then follows started and finished activities.
     */
    private void settle() throws Exception {
        // Downloads are finished first, so the work run below finds the files in place.
        download();
        // While the phone is online, each new network watcher hears so.
        ConnectivityManager connectivity = stack.peek().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            // A callback is told only while a network is active, and only once. offline removes
            // callbacks from told, so online tells them again here.
            if (connectivity.getActiveNetworkInfo() != null && told.add(callback)) {
                callback.onAvailable(ShadowNetwork.newInstance(1));
            }
        }
        // A 1 by 1 bitmap is enough: drawing only drives the animations, and the pixels are thrown
        // away.
        Canvas scratch = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // 30 rounds of 20 ms of looper time give the app 600 ms per settle. The 30 ms sleeps let
        // background threads answer in the meantime.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            stack.peek().getWindow().getDecorView().draw(scratch);
            Thread.sleep(30);
        }
        ShadowActivity.IntentForResult forResult = shadowOf(stack.peek()).peekNextStartedActivityForResult();
        Intent next = shadowOf(stack.peek()).getNextStartedActivity();
        // The result request counts only if it is the very intent started next. When it is, its
        // queue entry is taken too, so it is not seen again.
        if (forResult != null && forResult.intent != next) {
            forResult = null;
        } else if (forResult != null) {
            shadowOf(stack.peek()).getNextStartedActivityForResult();
        }
        // Finished activities are popped down to the last one. One that was started for a result
        // answers its caller, and settle starts over so the caller's reaction is followed too.
        while (stack.size() > 1 && stack.peek().isFinishing()) {
            Activity done = stack.pop();
            Asked asked = callers.remove(done);
            if (asked != null) {
                asked.answer(shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                settle();
                return;
            }
        }
        // Only activities of the app's own package are started. Anything else is logged, and a
        // request for a result sent outside is kept for pick:FILE.
        if (next != null && next.getComponent() != null
                && next.getComponent().getPackageName().equals(stack.peek().getPackageName())) {
            Activity from = stack.peek();
            start(next);
            if (forResult != null) {
                callers.put(stack.peek(), new Asked(from, forResult.intent));
            }
            // An activity that finished itself while starting the next one is dropped from the
            // stack, so back does not return to it.
            if (from.isFinishing()) {
                stack.remove(from);
            }
        } else if (next != null) {
            System.out.println("(started outside the app: " + next + ")");
            if (forResult != null) {
                outside = new Asked(stack.peek(), forResult.intent);
            }
        }
    }

    /** The phone's download service: fetches what the screen queued to its destination and marks it done. */
    private void download() throws Exception {
        DownloadManager manager = (DownloadManager) stack.peek().getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        // Probes every id from 0 up to and including the request count, skipping missing ones. A
        // request already marked successful is not fetched again.
        for (long id = 0; id <= downloads.getRequestCount(); id++) {
            DownloadManager.Request request = downloads.getRequest(id);
            if (request != null && shadowOf(request).getStatus() != DownloadManager.STATUS_SUCCESSFUL) {
                File to = new File(shadowOf(request).getDestination().getPath());
                to.getParentFile().mkdirs();
                // The file is copied from the request's URI with plain Java networking, replacing
                // any older copy.
                try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
                    Files.copy(in, to.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
                System.out.println("(downloaded " + to.length() + " bytes to " + to + ")");
            }
        }
    }

    private void play(String step) throws Exception {
        // Only the first colon splits, so the argument may itself hold colons, as a file path may.
        String[] parts = step.split(":", 2);
        Activity activity = stack.peek();
        switch (parts[0]) {
            case "click":
                view(parts[1]).performClick();
                break;
            case "item":
                String[] listIndex = parts[1].split("=", 2);
                // The position must already be laid out, because only a bound holder has an item
                // view to click.
                list(listIndex[0]).findViewHolderForAdapterPosition(Integer.parseInt(listIndex[1])).itemView.performClick();
                break;
            case "scroll":
                RecyclerView recycler = list(parts[1]);
                // Jumps to the adapter's last position.
                recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
                break;
            case "menu":
                // The id is resolved like a view id and handed straight to the activity, with no
                // real menu involved.
                activity.onOptionsItemSelected(new RoboMenuItem(id(parts[1])));
                break;
            case "allow":
            case "deny":
                ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                // A new int array is all zeros, which equals PERMISSION_GRANTED, so allow needs no
                // fill. deny fills the array with PERMISSION_DENIED.
                int[] results = new int[request.requestedPermissions.length];
                if (parts[0].equals("allow")) {
                    // The application's permission state changes too, so later permission checks
                    // agree with the answer given.
                    shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
                } else {
                    shadowOf(activity.getApplication()).denyPermissions(request.requestedPermissions);
                    Arrays.fill(results, PackageManager.PERMISSION_DENIED);
                }
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                break;
            case "offline":
                ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
                // A null active network is what settle reads as offline. Callbacks already told
                // hear the network lost and leave told, and the broadcast reaches receivers of the
                // connectivity action.
                shadowOf(connectivity).setActiveNetworkInfo(null);
                for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                    if (told.remove(callback)) {
                        callback.onLost(ShadowNetwork.newInstance(1));
                    }
                }
                activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
                break;
            case "online":
                // A connected Wi-Fi network. Callbacks are told about it in the following settle,
                // not here.
                shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
                activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
                break;
            case "refresh":
                // What a pull ends in: the spinner shows and the layout's listener runs.
                SwipeRefreshLayout layout = (SwipeRefreshLayout) view(parts[1]);
                layout.setRefreshing(true);
                ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
                break;
            case "pick":
                // Answers the last outside request with RESULT_OK and a file URI for the path,
                // resolved against the working directory. A request for a result must have gone
                // outside first.
                outside.answer(Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(new File(parts[1]).getAbsoluteFile())));
                break;
            case "type":
                String[] idText = parts[1].split("=", 2);
                ((EditText) view(idText[0])).setText(idText[1]);
                break;
            case "enter":
                View field = view(parts[1]);
                // A full press, down then up, so listeners on either action react.
                field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
                break;
            case "back":
                // A dialog that is showing takes back before the screen does.
                Dialog dialog = shownDialog();
                if (dialog != null) {
                    dialog.onBackPressed();
                } else {
                    activity.onBackPressed();
                }
                break;
            case "wait":
                // Moves only the main looper's clock. settle then runs, as it does after every
                // step.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(parts[1])));
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
        settle();
    }

    /**
     * Depth-first search that returns the first view of the type, checking the view itself before
     * its children.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list of that id, or the list inside that view (an image slider). */
    private RecyclerView list(String name) {
        return find(view(name), RecyclerView.class);
    }

    /**
     * Looks in the app's ids first, then in the platform's, so menu:home reaches
     * android.R.id.home.
     */
    private int id(String name) {
        Activity activity = stack.peek();
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        if (id == 0) {
            id = activity.getResources().getIdentifier(name, "id", "android");
        }
        if (id == 0) {
            throw new IllegalArgumentException("no id " + name);
        }
        return id;
    }

    /** The dialog that shows on top of the screen, if one does. */
    private static Dialog shownDialog() {
        // Only the latest dialog is checked. If it has been dismissed, there is no dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The view of that id in the dialog on top, else in the current screen. */
    private View view(String name) {
        Activity activity = stack.peek();
        int id = id(name);
        Dialog dialog = shownDialog();
        // The dialog is searched first, so an id found in both resolves to the dialog's view.
        View found = dialog != null ? dialog.getWindow().getDecorView().findViewById(id) : null;
        if (found == null) {
            found = activity.getWindow().getDecorView().findViewById(id);
        }
        if (found == null) {
            throw new IllegalArgumentException("no view " + name + " on " + activity.getClass().getSimpleName());
        }
        return found;
    }

    private void screen(String name) throws Exception {
        Activity activity = stack.peek();
        // Two-digit numbering keeps the files in step order, for example 03-click-btnScan.png.
        String file = String.format("%02d-%s.png", ++shot, name);
        System.out.println("=== " + file + "  " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
        View decor = activity.getWindow().getDecorView();
        texts(decor, "  ");
        Dialog dialog = shownDialog();
        if (dialog != null) {
            System.out.println("  [dialog]");
            texts(dialog.getWindow().getDecorView(), "    ");
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("  [toast] " + toast);
        }
        lastToast = toast;
        // Width and height are at least 1, because a bitmap cannot be empty while the window is
        // not yet laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null) {
            View top = dialog.getWindow().getDecorView();
            // A translucent black scrim dims the screen, then the dialog is drawn centred over it.
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((decor.getWidth() - top.getWidth()) / 2f, (decor.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
            canvas.restore();
        }
        // The folder is relative to the working directory.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, file))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void texts(View view, String indent) {
        if (view instanceof WebView) {
            // A web view's last URL is printed before the visibility check, so it shows even when
            // the view is hidden.
            System.out.println(indent + "(web page " + shadowOf((WebView) view).getLastLoadedUrl() + ")");
        }
        // A hidden or off-screen view is skipped together with all its children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Only non-empty texts are printed, each on one line, followed by the id name when the
        // view has one.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = "";
            try {
                id = view.getId() != View.NO_ID ? view.getResources().getResourceEntryName(view.getId()) : "";
            } catch (RuntimeException generated) {
                // an id made at run time has no name
            }
            System.out.println(indent + ((TextView) view).getText().toString().replace('\n', ' ') + (id.isEmpty() ? "" : "  [" + id + "]"));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), indent);
            }
        }
    }
}
