// Stands for org.koin.core.registry.ScopeRegistry: e = its Companion, f = Companion.getRootScopeQualifier().
package tf;

import org.koin.core.registry.ScopeRegistry;

public final class a_2 {
    public static final a_2 e = new a_2();
    public static final sf.b_2 f = new sf.b_2(ScopeRegistry.Companion.getRootScopeQualifier());
}
