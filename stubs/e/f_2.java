// Stands for androidx.room.util.CursorUtil: c(cursor, name) = getColumnIndexOrThrow.
package e;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class f_2 {
    public static int c(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
