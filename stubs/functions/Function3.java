// Stands for kotlin.jvm.functions.Function3 under the name the first commit gives it (its users are suspend lambdas,
// whose base already fixes Function's type argument to Object).
package functions;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
