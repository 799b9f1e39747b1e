// Stands for kotlin.jvm.internal.Reflection, whose private factory field the first commit reads.
package internal;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public final class Reflection {
    public static final PropertyReferenceFactory factory = new PropertyReferenceFactory();

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
