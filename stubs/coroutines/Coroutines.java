// Stands for kotlinx.coroutines.BuildersKt (launch with default arguments).
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Coroutines {
    private Coroutines() {
    }

    /** launch(scope, context, start, block); a null context or a start that is not a CoroutineStart takes the default. */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask, Object marker) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start instanceof CoroutineStart ? (CoroutineStart) start : CoroutineStart.DEFAULT, block);
    }
}
