// Stands for com.chibatching.kotpref.pref.AbstractPref, the delegate of one Kotpref property (read and written as PrefProperty / PrefStorage).
package delegates;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.pref.AbstractPref;

import kotlin.reflect.KProperty;

public final class PrefDelegate implements property.PrefProperty, prefs.PrefStorage {
    private final AbstractPref<Object> real;

    @SuppressWarnings("unchecked")
    public PrefDelegate(AbstractPref<?> real) {
        this.real = (AbstractPref<Object>) real;
    }

    public PrefDelegate provideDelegate(KotprefModel thisRef, KProperty<?> property) {
        real.provideDelegate(thisRef, property);
        return this;
    }

    @Override
    public Object getValue(Object thisRef, KProperty<?> property) {
        return real.getValue((KotprefModel) thisRef, property);
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Object value) {
        real.setValue((KotprefModel) thisRef, property, value);
    }

    @Override
    public void put(Object thisRef, KProperty<?> property, Object value) {
        setValue(thisRef, property, value);
    }
}
