// Stands for org.koin.core.instance.SingleInstanceFactory (one shared instance), built from the adapter bean definition.
package of;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

public final class c_2<T> {
    private final mf.a_2<T> definition;
    private InstanceFactory<T> real;

    public c_2(mf.a_2<T> definition) {
        this.definition = definition;
    }

    public InstanceFactory<T> real() {
        if (real == null) {
            real = new SingleInstanceFactory<>(definition.real());
        }
        return real;
    }
}
