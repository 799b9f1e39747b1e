/*
 * Suspend lambda bound to a MainActivity that takes a Boolean, sets the premium button's
 * visibility from it, and completes with Unit without suspending. invoke creates a fresh instance
 * holding the unboxed flag and runs its body at once.
 */
package app.main;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import renrenor.ui.main.MainActivity;

@DebugMetadata(c = "renrenor.ui.main.MainActivity$bindViewModel$3", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class DrawerVisibilityCoroutine
    extends SuspendLambda
    implements Function2<Object, Object, Object>
{
    // Copied from the argument in create; true hides the button and false shows it.
    public boolean visible;
    public final MainActivity activity;

    @Override
    public Object invoke(Object object, Object object2)
    {
        // A null argument makes the unboxing throw NullPointerException before create runs.
        return ((DrawerVisibilityCoroutine)(Continuation)create(Boolean.valueOf(((Boolean)object).booleanValue()), (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    public DrawerVisibilityCoroutine(MainActivity mainActivity, Continuation<? super DrawerVisibilityCoroutine> continuation)
    {
        super(2, (Continuation)continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation<Unit> create(Object objectObj, Continuation<?> continuation)
    {
        DrawerVisibilityCoroutine drawer_visibility_coroutine = 
                new DrawerVisibilityCoroutine(activity, (Continuation<? super DrawerVisibilityCoroutine>)continuation);
        drawer_visibility_coroutine.visible = ((Boolean)objectObj).booleanValue();
        return (Continuation<Unit>)(Continuation)drawer_visibility_coroutine;
    }

    @Override
    public final Object invokeSuspend(Object object1)
    {
        gd.h_2.f(object1);
        boolean visible = this.visible;
        // 8 is View.GONE, which also removes the button from layout, and 0 is View.VISIBLE.
        activity.getBinding().btnPremium.setVisibility(visible ? 8 : 0);
        return Unit.INSTANCE;
    }
}
