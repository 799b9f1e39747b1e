package xc;

/**
 * Combines this package's a_2 with fc.a_2 under one type with the same result type.
 */
public interface d_2<R> extends a_2<R>, fc.a_2<R> {
}
