// Stands for kotlin.jvm.functions.Function0 under the name the first commit gives it.
package functions;

import kotlin.jvm.functions.Function0;

public interface Producer<R> extends Function0<R> {
}
