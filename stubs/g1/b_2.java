// Stands for androidx.sqlite.db.SupportSQLiteDatabase: u(sql) = execSQL.
package g1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class b_2 {
    public final SupportSQLiteDatabase real;

    public b_2(SupportSQLiteDatabase real) {
        this.real = real;
    }

    public void u(String sql) {
        real.execSQL(sql);
    }
}
