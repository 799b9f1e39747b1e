/*
 * Matching rule for subscriptions, identical to the in-app one. Given a Pair of catalogue entry
 * and ProductDetails, it returns Boolean true when their product ids are equal.
 */
package app.billing;

import com.android.billingclient.api.ProductDetails;

import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import model.IapProduct;

public final class SubsProductKeyMatcher extends Lambda implements Function1 {
    public final static SubsProductKeyMatcher instance = new SubsProductKeyMatcher();

    @Override
    public Object invoke(Object object) {
        Pair pair = (Pair) object;
        // Objects.equals treats two null ids as equal rather than throwing.
        return Boolean.valueOf(Objects.equals(((IapProduct) pair.getFirst()).productId, ((ProductDetails) pair.getSecond()).getProductId()));
    }

    public SubsProductKeyMatcher() {
        // Arity 1, for the single Pair argument.
        super(1);
    }
}
