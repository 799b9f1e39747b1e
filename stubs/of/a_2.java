// Stands for org.koin.core.instance.FactoryInstanceFactory (a new instance per lookup), built from the adapter bean definition.
package of;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;

public final class a_2<T> {
    private final mf.a_2<T> definition;
    private InstanceFactory<T> real;

    public a_2(mf.a_2<T> definition) {
        this.definition = definition;
    }

    public InstanceFactory<T> real() {
        if (real == null) {
            real = new FactoryInstanceFactory<>(definition.real());
        }
        return real;
    }
}
