package xc;

/**
 * Marker combination of f_2 and g_2, adding no members.
 */
public interface e_2<T, V> extends f_2<T, V>, g_2<V> {}
