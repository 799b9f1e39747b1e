// Stands for com.chibatching.kotpref.KotprefModel (super(null, null, 3) = the no-argument constructor); xPref$default(model, default, key, commit, mask, marker) = xPref(default, key, commit) with the arguments the mask leaves out at their defaults, the delegate handed on as a PrefDelegate.
package preferences;

import com.chibatching.kotpref.KotprefModel;

import delegates.PrefDelegate;

public abstract class BasePref extends KotprefModel {
    public BasePref(Object contextProvider, Object preferencesProvider, int mask) {
        super();
    }

    private static String key(String key, int mask) {
        return (mask & 2) != 0 ? null : key;
    }

    private static boolean commit(BasePref model, boolean commitByDefault, int mask) {
        return (mask & 4) != 0 ? model.getCommitAllPropertiesByDefault() : commitByDefault;
    }

    public static PrefDelegate intPref$default(BasePref model, int defaultValue, String key, boolean commitByDefault, int mask, Object marker) {
        return new PrefDelegate(model.intPref(defaultValue, key(key, mask), commit(model, commitByDefault, mask)));
    }

    public static PrefDelegate stringPref$default(BasePref model, String defaultValue, String key, boolean commitByDefault, int mask, Object marker) {
        return new PrefDelegate(model.stringPref(defaultValue, key(key, mask), commit(model, commitByDefault, mask)));
    }

    public static PrefDelegate booleanPref$default(BasePref model, boolean defaultValue, String key, boolean commitByDefault, int mask, Object marker) {
        return new PrefDelegate(model.booleanPref(defaultValue, key(key, mask), commit(model, commitByDefault, mask)));
    }
}
