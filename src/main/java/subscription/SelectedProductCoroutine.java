/*
 * Suspend lambda that receives the product list and records the selected product on the
 * subscription activity, where the purchase click reads it. create stores the list in L$0 on a new
 * instance bound to the same activity, and invoke runs that instance's body at once.
 */
package subscription;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import model.IapProduct;

import com.jalvevia.inapp.billing.view.SubscriptionActivity;

import java.util.List;

@DebugMetadata(c = "com.jalvevia.inapp.billing.view.SubscriptionActivity$listenerViewModel$2", f = "SubscriptionActivity.kt", l = {}, m = "invokeSuspend")
public final class SelectedProductCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final SubscriptionActivity this$0;

    public SelectedProductCoroutine(SubscriptionActivity subscriptionActivity, Continuation<? super SelectedProductCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = subscriptionActivity;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SelectedProductCoroutine) (Continuation) create((List) obj, (Continuation<Object>) (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SelectedProductCoroutine selectedProductCoroutine = new SelectedProductCoroutine(this.this$0, (Continuation) continuation);
        selectedProductCoroutine.L$0 = obj;
        return (Continuation<Unit>) (Continuation) selectedProductCoroutine;
    }

    // Remembers the first selected product, or null when none is selected.
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Object obj2 = null;
        // When several products are flagged, the earliest wins. An empty list, or one with no
        // flagged product, sets selectedProduct to null, so a purchase click then does nothing.
        for (Object next : (List) this.L$0) {
            if (((IapProduct) next).selected) {
                obj2 = next;
                break;
            }
        }
        // The field is overwritten on every call, so a stale selection does not survive a new
        // list.
        this.this$0.selectedProduct = (IapProduct) obj2;
        return Unit.INSTANCE;
    }
}
