// Stands for androidx.room.Room: a(context, class, name) = databaseBuilder.
package d1;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class v_2 {
    public static <T extends RoomDatabase> w_2.a_2<T> a(Context context, Class<T> type, String name) {
        return new w_2.a_2<>(Room.databaseBuilder(context, type, name));
    }
}
