// Stands for kotlin.ResultKt (throwOnFailure) under the name the first commit gives it.
package coroutines.threadcontext;

import kotlin.ResultKt;

public final class ResultUtils {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
