// Stands for org.koin.android.ext.android.AndroidKoinScopeExtKt, whose getKoinScope the first commit names f.
package androidx.appcompat.widget;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

public final class m_2 {
    public static Scope f(ComponentCallbacks owner) {
        return AndroidKoinScopeExtKt.getKoinScope(owner);
    }
}
