// Stands for androidx.room.util.DBUtil: a(db) = dropFtsSyncTriggers, b(db, query, maybeCopy, signal) = query.
package f1;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

public final class a_2 {
    public static void a(g1.b_2 db) {
        DBUtil.dropFtsSyncTriggers(db.real);
    }

    public static Cursor b(RoomDatabase db, d1.y query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, query.real, maybeCopy, signal);
    }
}
