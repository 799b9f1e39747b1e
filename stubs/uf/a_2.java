// Stands for org.koin.core.scope.Scope: a(kclass, qualifier, parameters) = get.
package uf;

import kotlin.reflect.KClass;
import org.koin.core.scope.Scope;

public final class a_2 {
    public final Scope real;

    public a_2(Scope real) {
        this.real = real;
    }

    public Object a(KClass type, sf.b_2 qualifier, kotlin.jvm.functions.Function0 parameters) {
        return real.get(type, sf.b_2.real(qualifier), parameters);
    }
}
