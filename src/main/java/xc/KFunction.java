package xc;

/**
 * Combines this package's KCallable with fc.a_2 under one type with the same result type.
 */
public interface KFunction<R> extends KCallable<R>, fc.a_2<R> {
}
