package xc;

/**
 * Marker combination of KProperty1 and g_2, adding no members.
 */
public interface KMutableProperty1<T, V> extends KProperty1<T, V>, g_2<V> {}
