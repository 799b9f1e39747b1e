// Stands for com.chibatching.kotpref.pref.StringNullablePref(default, key, commitByDefault).
package delegates;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.pref.StringNullablePref;

import kotlin.reflect.KProperty;

public final class StringPref {
    private final StringNullablePref real;

    public StringPref(String defaultValue, String key, boolean commitByDefault) {
        real = new StringNullablePref(defaultValue, key, commitByDefault);
    }

    public PrefDelegate provideDelegate(KotprefModel thisRef, KProperty<?> property) {
        return new PrefDelegate(real).provideDelegate(thisRef, property);
    }
}
