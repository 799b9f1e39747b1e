// Stands for androidx.room.EntityDeletionOrUpdateAdapter: b() = createQuery, d(statement, entity) = bind, a() = acquire, c(statement) = release.
package d1;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class i<T> extends EntityDeletionOrUpdateAdapter<T> {
    public i(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    public abstract void d(g1.g_2 statement, T entity);

    @Override
    protected String createQuery() {
        return b();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        d(new g1.g_2(statement), entity);
    }

    public g1.g_2 a() {
        return new g1.g_2(acquire());
    }

    public void c(g1.g_2 statement) {
        release(statement.real);
    }
}
