/*
 * Matching rule for pairing an in-app catalogue entry with a ProductDetails result. It takes a
 * Pair of the two and returns Boolean true when their product ids are equal.
 */
package app.billing;

import com.android.billingclient.api.ProductDetails;

import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import model.IapProduct;

public final class InAppProductKeyMatcher extends Lambda implements Function1 {
    public final static InAppProductKeyMatcher instance = new InAppProductKeyMatcher();

    @Override
    public Object invoke(Object object) {
        Pair pair = (Pair) object;
        // Objects.equals makes two null ids a match instead of throwing.
        return Boolean.valueOf(Objects.equals(((IapProduct) pair.getFirst()).productId, ((ProductDetails) pair.getSecond()).getProductId()));
    }

    public InAppProductKeyMatcher() {
        // Arity 1, because the function takes the single Pair.
        super(1);
    }
}
