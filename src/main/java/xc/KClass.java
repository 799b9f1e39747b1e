package xc;

/**
 * A class reference whose hashCode is redeclared so implementations override it.
 */
public interface KClass<T> extends c_2 {
    /** Return true if the given {@link Object} matches this. **/
    boolean isInstance(Object value);

    /**
     * Redeclared here only; Object's hashCode still applies unless an implementation overrides it.
     */
    @Override
    int hashCode();
}
