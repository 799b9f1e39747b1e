package xc;

import qc.l_2;

/**
 * getGetter returns the nested Getter, which pairs KFunction with the same l_2 types.
 */
public interface KProperty1<T, V> extends g_2<V>, l_2<T, V> {
    Getter<T, V> getGetter();

    /**
     * Getter extends the raw KFunction type, so its call result is unchecked.
     */
    interface Getter<T, V> extends KFunction, l_2<T, V> {}

}
