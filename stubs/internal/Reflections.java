// Stands for kotlin.jvm.internal.Reflection, whose getOrCreateKotlinClass the first commit names kotlinClass and whose private factory field it reads.
package internal;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public final class Reflections {
    public static final ReflectionFactory factory = new ReflectionFactory();

    public static KClass kotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
