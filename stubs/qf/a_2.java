// Stands for org.koin.core.module.Module as the first commit's module bodies fill it: a = createdAtStart, b = the eager list, a(key, factory, override) = saveMapping; `module` is the real Module handed to Koin.
package qf;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

public final class a_2 {
    public final boolean a;
    public final List<Object> b = new ArrayList<>();
    private final Map<String, Object> mappings = new LinkedHashMap<>();
    public Module module;

    public a_2(boolean createdAtStart) {
        this.a = createdAtStart;
    }

    public void a(String key, Object factory, boolean allowOverride) {
        mappings.put(key, factory);
    }

    /** Builds the real module once the module body has run (bean definitions may still change until then). */
    public Module build() {
        module = new Module(a);
        for (Map.Entry<String, Object> e : mappings.entrySet()) {
            module.saveMapping(e.getKey(), real(e.getValue()));
        }
        for (Object eager : b) {
            module.prepareForCreationAtStart((SingleInstanceFactory<?>) real(eager));
        }
        return module;
    }

    private static InstanceFactory<?> real(Object factory) {
        return factory instanceof of.c_2 ? ((of.c_2<?>) factory).real() : ((of.a_2<?>) factory).real();
    }
}
