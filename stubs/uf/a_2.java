// Stands for org.koin.core.scope.Scope: a(kclass, qualifier, parameters) = get.
package uf;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.scope.Scope;

public final class a_2 {
    public final Scope real;

    public a_2(Scope real) {
        this.real = real;
    }

    public Object a(KClass type, sf.b_2 qualifier, Function0 parameters) {
        return real.get(type, sf.b_2.real(qualifier), parameters);
    }
}
