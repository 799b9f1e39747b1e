// Stands for kotlin.jvm.functions.Function2 under the name the first commit gives it (its users are suspend lambdas,
// whose base already fixes Function's type argument to Object).
package functions;

import kotlin.jvm.functions.Function2;

public interface ItemClickFunction extends Function2<Object, Object, Object> {
}
