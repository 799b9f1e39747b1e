/*
 * Suspend lambda bound to a MainActivity. Given a non-null Boolean, it shows a new-version alert
 * with title, message and launcher icon. The flag decides whether the dialog can be dismissed, and
 * the OK button hands off to a NewVersionOkListener for the activity. A null value shows nothing,
 * and in both cases it returns Unit without suspending.
 */
package app.main;

import androidx.appcompat.app.AlertDialog;

import com.mushroom.fungi.identifier.finder.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import renrenor.ui.main.MainActivity;

import q5.e6_2;

@DebugMetadata(c = "renrenor.ui.main.MainActivity$bindViewModel$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class NewVersionDialogCoroutine
    extends SuspendLambda
    implements Function2<Object, Object, Object>
{
    // Holds the argument set by create; it is read as a Boolean, so any other type throws
    // ClassCastException in invokeSuspend.
    public Object value;
    public final MainActivity activity;

    public NewVersionDialogCoroutine(MainActivity mainActivity, Continuation<? super NewVersionDialogCoroutine> continuation)
    {
        super(2, (Continuation)continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation)
    {
        NewVersionDialogCoroutine coroutine = 
                new NewVersionDialogCoroutine(activity, (Continuation<? super NewVersionDialogCoroutine>)continuation);
        coroutine.value = obj;
        return (Continuation<Unit>)(Continuation)coroutine;
    }

    @Override
    public Object invoke(Object obj, Object obj2)
    {
        // Builds a fresh instance for the argument and runs its body straight away with Unit as
        // the resume result.
        return ((NewVersionDialogCoroutine)(Continuation)create(obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object)
    {
        gd.h_2.f(object);
        Boolean requireUpdate = (Boolean)value;
        if (requireUpdate != null) {
            String title = activity.getString(R.string.new_version_title);
            e6_2.f(title, "getString(R.string.new_version_title)");
            String message = activity.getString(R.string.new_version_message);
            e6_2.f(message, "getString(R.string.new_version_message)");
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setIcon(R.mipmap.ic_launcher);
            // The null check above keeps this unboxing from throwing; true makes the dialog
            // non-cancelable, false lets back or outside taps dismiss it.
            builder.setCancelable(!requireUpdate);
            // Unlike the suspend dialog, this listener receives only the activity, not the flag or
            // any config.
            builder.setPositiveButton(activity.getString(R.string.ok), new NewVersionOkListener(activity));
            builder.show();
        }
        return Unit.INSTANCE;
    }
}
