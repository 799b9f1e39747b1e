// Stands for kotlin.jvm.functions.Function1 under the name the first commit gives it.
package qc;

import kotlin.jvm.functions.Function1;

public interface l_2<P, R> extends Function1<P, R> {
}
