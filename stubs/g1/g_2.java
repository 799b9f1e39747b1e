// Stands for androidx.sqlite.db.SupportSQLiteStatement: G bindNull, v bindString, J bindDouble, b0 bindLong, A executeUpdateDelete.
package g1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class g_2 {
    public final SupportSQLiteStatement real;

    public g_2(SupportSQLiteStatement real) {
        this.real = real;
    }

    public void G(int index) {
        real.bindNull(index);
    }

    public void v(int index, String value) {
        real.bindString(index, value);
    }

    public void J(int index, double value) {
        real.bindDouble(index, value);
    }

    public void b0(int index, long value) {
        real.bindLong(index, value);
    }

    public int A() {
        return real.executeUpdateDelete();
    }
}
