// Stands for androidx.room.RoomDatabase as the first commit's generated code uses it: a() assertNotMainThread, l() beginTransaction, q() setTransactionSuccessful, m() endTransaction, n(db) internalInitInvalidationTracker, fields a = mDatabase, g = mCallbacks; e/d/j/i/f are createOpenHelper, createInvalidationTracker, getRequiredTypeConverters, getRequiredAutoMigrationSpecs, getAutoMigrations.
package d1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class w_2 extends RoomDatabase {
    public g1.b_2 a;
    public List<Callback> g;

    /** A registered RoomDatabase.Callback: a(db) = onOpen. */
    public static final class Callback {
        private final RoomDatabase.Callback real;

        Callback(RoomDatabase.Callback real) {
            this.real = real;
        }

        public void a(g1.b_2 db) {
            real.onOpen(db.real);
        }
    }

    public abstract g1.d_2 e(g_2 configuration);

    public abstract o_2 d();

    public abstract Map<Class<?>, List<Class<?>>> j();

    public abstract Set<Class<Object>> i();

    public abstract List<Migration> f(Map<Class<Object>, Object> autoMigrationSpecsMap);

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        if (mCallbacks != null) {
            g = new ArrayList<>();
            for (RoomDatabase.Callback callback : mCallbacks) {
                g.add(new Callback(callback));
            }
        }
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return e(new g_2(configuration)).real;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return j();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return (Set) i();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return f((Map) autoMigrationSpecs);
    }

    @Override
    public void clearAllTables() {
        // This stub always throws, whereas the clearAllTables that Room generates for each
        // database deletes all rows from its tables.
        throw new UnsupportedOperationException("clearAllTables");
    }

    public void a() {
        assertNotMainThread();
    }

    public void l() {
        beginTransaction();
    }

    public void q() {
        setTransactionSuccessful();
    }

    public void m() {
        endTransaction();
    }

    public void n(g1.b_2 db) {
        mDatabase = db.real;
        internalInitInvalidationTracker(db.real);
    }

    /** RoomDatabase.Builder: j = allowMainThreadQueries, a(migrations) = addMigrations, b() = build. */
    public static final class a_2<T extends RoomDatabase> {
        public boolean j;
        private final RoomDatabase.Builder<T> real;

        a_2(RoomDatabase.Builder<T> real) {
            this.real = real;
        }

        public a_2<T> a(Migration... migrations) {
            real.addMigrations(migrations);
            return this;
        }

        public T b() {
            if (j) {
                real.allowMainThreadQueries();
            }
            return real.build();
        }
    }
}
