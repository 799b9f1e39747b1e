/*
 * Suspend lambda that takes a selected index and a product list and marks which product is chosen.
 * invoke skips create: it builds a new instance that holds the index in I$0 and the list in L$0.
 * It then runs the body at once and returns the same list with its selected flags rewritten.
 */
package subscription;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import model.IapProduct;

import java.util.List;

@DebugMetadata(c = "com.jalvevia.inapp.billing.view.SubscriptionActivity$listenerViewModel$1", f = "SubscriptionActivity.kt", l = {}, m = "invokeSuspend")
public final class SelectedIndexCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public int I$0;
    public Object L$0;

    public SelectedIndexCoroutine(Continuation<? super SelectedIndexCoroutine> continuation) {
        super(3, (Continuation) continuation);
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Number) obj).intValue();
        List list = (List) obj2;
        SelectedIndexCoroutine selectedIndexCoroutine = new SelectedIndexCoroutine((Continuation<? super SelectedIndexCoroutine>) (Continuation) obj3);
        selectedIndexCoroutine.I$0 = intValue;
        selectedIndexCoroutine.L$0 = list;
        return selectedIndexCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    // Marks only the product at the selected index as selected.
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int i = this.I$0;
        List list = (List) this.L$0;
        Iterable<IapProduct> iterable = list;
        int i2 = 0;
        for (Object next : iterable) {
            int i3 = i2 + 1;
            // The counter turns negative only after overflowing int, and that path ends the loop
            // with an exception.
            if (i2 < 0) {
                a0.a_2.p();
                throw null;
            }
            ((IapProduct) next).selected = i == i2;
            i2 = i3;
        }
        return list;
    }
}
