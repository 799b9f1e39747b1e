/*
 * Suspend lambda that receives a list of in-app products and pushes it into the activity's product
 * adapter. invoke casts its first argument to List, and create stores it in L$0 on a new instance.
 * invokeSuspend reads it back, replaces the adapter's products and redraws the list.
 */
package subscription;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.iap.ui.ProductAdapter;

import com.jalvevia.inapp.billing.view.SubscriptionActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

@DebugMetadata(c = "com.jalvevia.inapp.billing.view.SubscriptionActivity$listenerViewModel$3", f = "SubscriptionActivity.kt", l = {}, m = "invokeSuspend")
public final class ProductListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final SubscriptionActivity this$0;

    public ProductListCoroutine(SubscriptionActivity subscriptionActivity, Continuation<? super ProductListCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = subscriptionActivity;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ProductListCoroutine) (Continuation) create((List) obj, (Continuation<Object>) (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ProductListCoroutine productListCoroutine = new ProductListCoroutine(this.this$0, (Continuation) continuation);
        // The list travels through L$0 because invokeSuspend receives only the resume result, not
        // the lambda's argument.
        productListCoroutine.L$0 = obj;
        return (Continuation<Unit>) (Continuation) productListCoroutine;
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List list = (List) this.L$0;
        ProductAdapter productAdapter = (ProductAdapter) this.this$0.productAdapter.getValue();
        Objects.requireNonNull(productAdapter);
        // A null list fails here, before the adapter is touched.
        Intrinsics.checkNotNullParameter(list, "iapProducts");
        productAdapter.products = list;
        // notifyDataSetChanged redraws every row, since no per-item change is worked out for the
        // new list.
        productAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
