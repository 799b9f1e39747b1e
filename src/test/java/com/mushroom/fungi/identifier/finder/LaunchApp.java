package com.mushroom.fungi.identifier.finder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Run by {@link AppMain}: launches the MAIN/LAUNCHER activity, follows the activities it starts, then
 * plays the steps (click:ID, type:ID=TEXT, enter:ID, back, wait:MS), printing and saving each screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-hdpi")
public class LaunchApp {
    private final Deque<Activity> stack = new ArrayDeque<>();
    private int shot;
    private CharSequence lastToast;

    @Test
    public void run() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        System.out.println("Application: " + app.getClass().getName());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        start(launch.setClassName(app, info.activityInfo.name));
        screen("launch");
        String steps = System.getenv("STEPS") != null ? System.getenv("STEPS") : "";
        for (String step : steps.split(";")) {
            if (!step.isBlank()) {
                play(step.trim());
                screen(step.trim().replaceAll("[^A-Za-z0-9]+", "-"));
            }
        }
    }

    private void start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(type, intent).setup().get());
        settle();
    }

    /**
     * Runs what the app has queued (network answers come back on the main thread) and draws the screen
     * as the clock moves on (animations step as they are drawn), then follows started and finished activities.
     */
    private void settle() throws Exception {
        Canvas scratch = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            stack.peek().getWindow().getDecorView().draw(scratch);
            Thread.sleep(30);
        }
        Intent next = shadowOf(stack.peek()).getNextStartedActivity();
        while (stack.size() > 1 && stack.peek().isFinishing()) {
            stack.pop();
        }
        if (next != null && next.getComponent() != null
                && next.getComponent().getPackageName().equals(stack.peek().getPackageName())) {
            Activity from = stack.peek();
            start(next);
            if (from.isFinishing()) {
                stack.remove(from);
            }
        } else if (next != null) {
            System.out.println("(started outside the app: " + next + ")");
        }
    }

    private void play(String step) throws Exception {
        String[] parts = step.split(":", 2);
        Activity activity = stack.peek();
        switch (parts[0]) {
            case "click":
                view(parts[1]).performClick();
                break;
            case "type":
                String[] idText = parts[1].split("=", 2);
                ((EditText) view(idText[0])).setText(idText[1]);
                break;
            case "enter":
                View field = view(parts[1]);
                field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
                break;
            case "back":
                activity.onBackPressed();
                break;
            case "wait":
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(parts[1])));
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
        settle();
    }

    /** The view of that id in the dialog on top, else in the current screen. */
    private View view(String name) {
        Activity activity = stack.peek();
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        if (id == 0) {
            id = activity.getResources().getIdentifier(name, "id", "android");
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (id == 0) {
            throw new IllegalArgumentException("no id " + name);
        }
        View found = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView().findViewById(id) : null;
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
        String file = String.format("%02d-%s.png", ++shot, name);
        System.out.println("=== " + file + "  " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
        View decor = activity.getWindow().getDecorView();
        texts(decor, "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean dialogShown = dialog != null && dialog.isShowing();
        if (dialogShown) {
            System.out.println("  [dialog]");
            texts(dialog.getWindow().getDecorView(), "    ");
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("  [toast] " + toast);
        }
        lastToast = toast;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialogShown) {
            View top = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((decor.getWidth() - top.getWidth()) / 2f, (decor.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, file))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void texts(View view, String indent) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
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
