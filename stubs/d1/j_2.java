// Stands for androidx.room.EntityInsertionAdapter: b() = createQuery, d(statement, entity) = bind, e(entity) = insert.
package d1;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class j_2<T> extends EntityInsertionAdapter<T> {
    public j_2(RoomDatabase database) {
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

    public void e(T entity) {
        insert(entity);
    }
}
