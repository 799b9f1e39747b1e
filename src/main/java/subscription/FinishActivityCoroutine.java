/*
 * Kotlin suspend lambda that finishes the subscription activity when invoked with a Unit value.
 * invoke builds a fresh copy through create, bound to the same activity and the given
 * continuation, and runs invokeSuspend on it at once. Nothing in the body suspends, so the call
 * completes in one step.
 */
package subscription;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.jalvevia.inapp.billing.view.SubscriptionActivity;

@DebugMetadata(c = "com.jalvevia.inapp.billing.view.SubscriptionActivity$listenerViewModel$4", f = "SubscriptionActivity.kt", l = {}, m = "invokeSuspend")
public final class FinishActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionActivity this$0;

    public FinishActivityCoroutine(SubscriptionActivity subscriptionActivity, Continuation<? super FinishActivityCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = subscriptionActivity;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((FinishActivityCoroutine) (Continuation) create((Unit) obj, (Continuation<Object>) (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FinishActivityCoroutine(this.this$0, (Continuation) continuation);
    }

    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows if the resumed value is a failure result, and does so before the
        // activity is finished.
        ResultKt.throwOnFailure(obj);
        this.this$0.finish();
        return Unit.INSTANCE;
    }
}
