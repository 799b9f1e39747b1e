/*
 * Suspend lambda that makes the close image on the subscription screen's binding visible. invoke
 * uses the coroutine scope it is given only for the cast; it creates a new instance holding the
 * same binding and runs its body straight away.
 */
package subscription;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.jalvevia.inapp.databinding.ActivitySubscriptionBinding;

@DebugMetadata(c = "com.jalvevia.inapp.billing.view.SubscriptionActivity$initView$1$1$1", f = "SubscriptionActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowBindingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivitySubscriptionBinding $binding;

    public ShowBindingCoroutine(ActivitySubscriptionBinding activitySubscriptionBinding, Continuation<? super ShowBindingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$binding = activitySubscriptionBinding;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The cast to CoroutineScope fails if invoke is given any other kind of first argument.
        return ((ShowBindingCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation<Object>) (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowBindingCoroutine(this.$binding, (Continuation) continuation);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Visibility 0 is View.VISIBLE; StartViewLaunchTask launches this body once the activity's
        // lifecycle reaches the started state.
        this.$binding.imgClose.setVisibility(0);
        return Unit.INSTANCE;
    }
}
