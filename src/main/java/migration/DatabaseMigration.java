package migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Brings a version 1 database to version 2: creates whichever of the two tables is missing, in the
 * version 2 shape, and keeps the rows of the tables that exist.
 */
public final class DatabaseMigration extends Migration {
    public DatabaseMigration() {
        // Runs only for the step from version 1 to version 2.
        super(1, 2);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        // IF NOT EXISTS leaves an existing table and its rows untouched, in whatever shape they
        // have. These columns must match the Mushroom entity.
        db.execSQL("CREATE TABLE IF NOT EXISTS `mushroomCollection` (`name` TEXT NOT NULL, `fullDesc` TEXT NOT NULL, `images` TEXT NOT NULL, `confidence` REAL NOT NULL, `wikiLink` TEXT NOT NULL, `listModel3D` TEXT NOT NULL, `listVideo` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `History` (`query` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`query`))");
    }
}
