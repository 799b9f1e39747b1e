// Stands for org.koin.core.definition.BeanDefinitionKt (among the helpers the first commit keeps in this class): f = indexKey.
package androidx.lifecycle;

import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinitionKt;

public final class o0_2 {
    public static String f(KClass type, sf.b_2 qualifier, sf.b_2 scopeQualifier) {
        return BeanDefinitionKt.indexKey(type, sf.b_2.real(qualifier), sf.b_2.real(scopeQualifier));
    }
}
