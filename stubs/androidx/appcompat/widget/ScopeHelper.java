// Stands for org.koin.android.ext.android.AndroidKoinScopeExtKt, whose getKoinScope the first commit names getScope.
package androidx.appcompat.widget;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

public final class ScopeHelper {
    public static Scope getScope(ComponentCallbacks owner) {
        return AndroidKoinScopeExtKt.getKoinScope(owner);
    }
}
