// Stands for org.koin.android.ext.koin.ModuleExtKt: c(scope) = androidContext(scope).
package d3;

import android.content.Context;
import org.koin.android.ext.koin.ModuleExtKt;

public final class b_2 {
    public static Context c(uf.a_2 scope) {
        return ModuleExtKt.androidContext(scope.real);
    }
}
