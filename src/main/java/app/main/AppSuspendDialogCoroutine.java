/*
 * Suspend lambda bound to a MainActivity. Given a non-null AppConfig, it shows an alert with the
 * suspend title, message and launcher icon, and its OK button opens a URL taken from that config.
 * The dialog can be dismissed only when requireUpdate is false. A null value shows nothing, and in
 * both cases it returns Unit without suspending.
 */
package app.main;

import androidx.appcompat.app.AlertDialog;

import appmodel.AppConfig;

import com.mushroom.fungi.identifier.finder.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import renrenor.ui.main.MainActivity;

import q5.e6_2;

@DebugMetadata(c = "renrenor.ui.main.MainActivity$bindViewModel$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class AppSuspendDialogCoroutine
    extends SuspendLambda
    implements Function2<Object, Object, Object>
{
    // Set from the lambda argument in create; it is cast to AppConfig in invokeSuspend, so any
    // other type throws ClassCastException there.
    public Object appConfig;
    public final MainActivity activity;

    public AppSuspendDialogCoroutine(MainActivity mainActivity, Continuation<? super AppSuspendDialogCoroutine> continuation)
    {
        super(2, (Continuation)continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation)
    {
        // Each call builds a fresh instance for the same activity, so every run holds its own
        // argument.
        AppSuspendDialogCoroutine coroutine = 
                new AppSuspendDialogCoroutine(activity, (Continuation<? super AppSuspendDialogCoroutine>)continuation);
        coroutine.appConfig = obj;
        return (Continuation<Unit>)(Continuation)coroutine;
    }

    @Override
    public Object invoke(Object object1, Object object2)
    {
        // Builds a fresh instance for the argument and runs its body at once with Unit as the
        // resume result.
        return ((AppSuspendDialogCoroutine)(Continuation)create(object1, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object)
    {
        gd.h_2.f(object);
        AppConfig config = (AppConfig)appConfig;
        if (config != null) {
            String title = activity.getString(R.string.app_suspend_title);
            e6_2.f(title, "getString(R.string.app_suspend_title)");
            String message = activity.getString(R.string.app_suspend_message);
            e6_2.f(message, "getString(R.string.app_suspend_message)");
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setIcon(R.mipmap.ic_launcher);
            // A required update makes the dialog non-cancelable, so back presses and outside taps
            // do not dismiss it and the OK button remains the user's way out.
            builder.setCancelable(!config.requireUpdate);
            // The listener gets this same config, so the URL it opens comes from the value checked
            // above.
            builder.setPositiveButton(activity.getString(R.string.ok), new OpenAppUrlListener(activity, config));
            builder.show();
        }
        return Unit.INSTANCE;
    }
}
