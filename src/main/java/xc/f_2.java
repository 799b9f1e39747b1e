package xc;

import qc.l_2;

/**
 * j returns the nested a_2, which pairs d_2 with the same l_2 types.
 */
public interface f_2<T, V> extends g_2<V>, l_2<T, V> {
    a_2<T, V> j();

    interface a_2<T, V> extends d_2, l_2<T, V> {}

}
