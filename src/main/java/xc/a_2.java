package xc;

/**
 * Generic callable contract; b names it and c runs it with a variable argument list.
 */
public interface a_2<R> {
    String b();

    /** Invoke this instance and return the result **/
    R c(Object... args);
}
