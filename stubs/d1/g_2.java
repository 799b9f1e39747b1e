// Stands for androidx.room.DatabaseConfiguration: a = context, b = name, c = sqliteOpenHelperFactory.
package d1;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

public final class g_2 {
    public final DatabaseConfiguration real;
    public final Context a;
    public final String b;
    public final g1.d_2.c_2 c;

    public g_2(DatabaseConfiguration real) {
        this.real = real;
        this.a = real.context;
        this.b = real.name;
        this.c = new g1.d_2.c_2(real.sqliteOpenHelperFactory);
    }
}
