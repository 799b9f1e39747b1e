// Stands for org.koin.core.definition.BeanDefinition: b = primaryType, c = qualifier, a_5 = scopeQualifier, f = secondaryTypes; kind 1 = Singleton, 2 = Factory.
package mf;

import java.util.List;

import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

public final class a_2<T> {
    public final sf.b_2 a_5;
    public final KClass b;
    public final sf.b_2 c;
    public List f;
    private final qc.p definition;
    private final int kind;
    private BeanDefinition<T> real;

    public a_2(sf.b_2 scopeQualifier, KClass primaryType, sf.b_2 qualifier, qc.p definition, int kind, List secondaryTypes) {
        this.a_5 = scopeQualifier;
        this.b = primaryType;
        this.c = qualifier;
        this.definition = definition;
        this.kind = kind;
        this.f = secondaryTypes;
    }

    /** The real definition, made when the module is built; Koin's Scope and parameters reach the first commit's lambdas wrapped. */
    @SuppressWarnings("unchecked")
    public BeanDefinition<T> real() {
        if (real == null) {
            real = new BeanDefinition<T>(sf.b_2.real(a_5), b, sf.b_2.real(c),
                    (scope, parameters) -> (T) definition.i(new uf.a_2(scope), new rf.a_2(parameters)),
                    kind == 1 ? Kind.Singleton : Kind.Factory, f);
        }
        return real;
    }
}
