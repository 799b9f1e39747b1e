package xc;

/**
 * Generic callable contract; getName names it and call runs it with a variable argument list.
 */
public interface KCallable<R> {
    /**
     * Names this callable; call below takes any number of arguments.
     */
    String getName();

    /** Invoke this instance and return the result **/
    R call(Object... args);
}
