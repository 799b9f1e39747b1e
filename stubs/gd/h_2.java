// Stands for kotlin.ResultKt, whose throwOnFailure the first commit names f.
package gd;

import kotlin.ResultKt;

public final class h_2 {
    public static void f(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
