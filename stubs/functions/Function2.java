// Stands for kotlin.jvm.functions.Function2 under the name the first commit gives it (its users are suspend lambdas,
// whose base already fixes Function's type argument to Object).
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
