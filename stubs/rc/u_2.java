// Stands for kotlin.jvm.internal.Reflection, whose getOrCreateKotlinClass the first commit names a.
package rc;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class u_2 {
    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
