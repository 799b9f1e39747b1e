// Stands for androidx.room.RoomOpenHelper; a_2 = its Delegate (a createAllTables, b dropAllTables, c onCreate, d onOpen, e onPostMigrate, f onPreMigrate, g onValidateSchema), b_2 = ValidationResult.
package d1;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class x_2 extends RoomOpenHelper {
    public x_2(g_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(configuration.real, delegate, identityHash, legacyHash);
    }

    public abstract static class a_2 extends RoomOpenHelper.Delegate {
        public a_2(int version) {
            super(version);
        }

        public abstract void a(g1.b_2 db);

        public abstract void b(g1.b_2 db);

        public abstract void c(g1.b_2 db);

        public abstract void d(g1.b_2 db);

        public abstract void e(g1.b_2 db);

        public abstract void f(g1.b_2 db);

        public abstract b_2 g(g1.b_2 db);

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            a(new g1.b_2(db));
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            b(new g1.b_2(db));
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            c(new g1.b_2(db));
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            d(new g1.b_2(db));
        }

        @Override
        public void onPostMigrate(SupportSQLiteDatabase db) {
            e(new g1.b_2(db));
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase db) {
            f(new g1.b_2(db));
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return g(new g1.b_2(db));
        }
    }

    public static class b_2 extends RoomOpenHelper.ValidationResult {
        public b_2(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
