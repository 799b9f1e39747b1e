// Stands for androidx.room.RoomSQLiteQuery: e(sql, argCount) = acquire, f() = release.
package d1;

import androidx.room.RoomSQLiteQuery;

public final class y {
    public final RoomSQLiteQuery real;

    private y(RoomSQLiteQuery real) {
        this.real = real;
    }

    public static y e(String sql, int argCount) {
        return new y(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void f() {
        real.release();
    }
}
