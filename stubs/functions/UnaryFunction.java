// Stands for kotlin.jvm.functions.Function1 under the name the first commit gives it.
package functions;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction<P, R> extends Function1<P, R> {
}
