// Stands for androidx.sqlite.db.SupportSQLiteOpenHelper; b_2 = its Configuration (a(context) = builder; builder field b = name, b(callback), a() = build), c_2 = its Factory (a(configuration) = create).
package g1;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * d_2 only holds the created helper in real and has none of SupportSQLiteOpenHelper's methods,
 * such as getWritableDatabase, so callers must go through real.
 */
public final class d_2 {
    public final SupportSQLiteOpenHelper real;

    d_2(SupportSQLiteOpenHelper real) {
        this.real = real;
    }

    public static final class b_2 {
        final SupportSQLiteOpenHelper.Configuration real;

        b_2(SupportSQLiteOpenHelper.Configuration real) {
            this.real = real;
        }

        public static a_2 a(Context context) {
            return new a_2(SupportSQLiteOpenHelper.Configuration.builder(context));
        }

        public static final class a_2 {
            public String b;
            private final SupportSQLiteOpenHelper.Configuration.Builder real;

            a_2(SupportSQLiteOpenHelper.Configuration.Builder real) {
                this.real = real;
            }

            public a_2 b(SupportSQLiteOpenHelper.Callback callback) {
                real.callback(callback);
                return this;
            }

            public b_2 a() {
                return new b_2(real.name(b).build());
            }
        }
    }

    public static final class c_2 {
        private final SupportSQLiteOpenHelper.Factory real;

        public c_2(SupportSQLiteOpenHelper.Factory real) {
            this.real = real;
        }

        public d_2 a(b_2 configuration) {
            return new d_2(real.create(configuration.real));
        }
    }
}
