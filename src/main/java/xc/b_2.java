package xc;

/**
 * A matcher type whose hashCode is redeclared so implementations override it.
 */
public interface b_2<T> extends c_2 {
    /** Return true if the given {@link Object} matches this. **/
    boolean a(Object value);

    @Override
    int hashCode();
}
