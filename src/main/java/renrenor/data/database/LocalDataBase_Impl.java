/*
 * Supplies the Room database for the mushroomCollection and History tables. e builds the open
 * helper, whose anonymous delegate creates, drops, opens and checks both tables, and d builds the
 * tracker over the same two table names. getMushroomDao lazily makes one DAO, which the parent's
 * mushroomDao and historyDao both return. The column specs in g must stay in step with the CREATE
 * statements in a, or g reports a mismatch.
 */
package renrenor.data.database;

import d1.g_2;
import d1.o_2;
import d1.x_2;
import androidx.room.migration.Migration;
import repository.MushroomDao;
import repository.MushroomDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class LocalDataBase_Impl extends LocalDataBase {
  /**
   * Written only under the lock in getMushroomDao; volatile so the unlocked null check there sees
   * a fully built DAO.
   */
  public volatile MushroomDao _mushroomDao;

  // Builds the SQLite open helper with the schema delegate below.
  @Override
  public g1.d_2 e(final g_2 configuration) {
    final x_2 _openCallback = new x_2(configuration, new x_2.a_2(2) {
      // Creates all tables.
      @Override
      public void a(final g1.b_2 db) {
        // name is the primary key, so the collection holds at most one row per mushroom name;
        // isFavorite is kept as an INTEGER column.
        db.u("CREATE TABLE IF NOT EXISTS `mushroomCollection` (`name` TEXT NOT NULL, `fullDesc` TEXT NOT NULL, `images` TEXT NOT NULL, `confidence` REAL NOT NULL, `wikiLink` TEXT NOT NULL, `listModel3D` TEXT NOT NULL, `listVideo` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // query is the primary key, so each distinct search text has a single row holding its
        // time.
        db.u("CREATE TABLE IF NOT EXISTS `History` (`query` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`query`))");
        db.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the same hash string that is passed to the x_2 constructor right after
        // this delegate, so a schema change must update both.
        db.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f2d7d13f4c92208d8e2b5d1be7f779a2')");
      }

      // Drops all tables.
      @Override
      public void b(final g1.b_2 db) {
        db.u("DROP TABLE IF EXISTS `mushroomCollection`");
        db.u("DROP TABLE IF EXISTS `History`");
        // Each registered callback is only checked for null here; a null entry throws
        // NullPointerException and ends the loop.
        final List<?> _callbacks = LocalDataBase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(_callbacks.get(_i));
          }
        }
      }

      // Called when the database is created.
      @Override
      public void c(final g1.b_2 db) {
        final List<?> _callbacks = LocalDataBase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(_callbacks.get(_i));
          }
        }
      }

      // Called when the database is opened.
      @Override
      public void d(final g1.b_2 db) {
        // The handle is saved in field a and passed to n before the callback loop, so the
        // callbacks run after both steps.
        LocalDataBase_Impl.this.a = db;
        LocalDataBase_Impl.this.n(db);
        final List<?> _callbacks = LocalDataBase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Unlike b and c, this loop calls a(db) on each callback with the opened handle; it
            // reads g again instead of _callbacks, but both refer to the same list.
            LocalDataBase_Impl.this.g.get(_i).a(db);
          }
        }
      }

      // Runs before a migration.
      @Override
      public void f(final g1.b_2 db) {
        f1.a_2.a(db);
      }

      // Runs after a migration.
      @Override
      public void e(final g1.b_2 db) {
      }

      // Checks that the existing tables match the expected schema.
      @Override
      public x_2.b_2 g(final g1.b_2 db) {
        // Expected columns mirror the CREATE statement in a: the types TEXT, REAL and INTEGER
        // match, and name is the only entry with 1 as the fourth argument and the only PRIMARY KEY
        // column.
        final HashMap<String, f1.b_2.a_2> _columnsMushroomCollection = new HashMap<String, f1.b_2.a_2>(8);
        _columnsMushroomCollection.put("name", new f1.b_2.a_2("name", "TEXT", true, 1, null, 1));
        _columnsMushroomCollection.put("fullDesc", new f1.b_2.a_2("fullDesc", "TEXT", true, 0, null, 1));
        _columnsMushroomCollection.put("images", new f1.b_2.a_2("images", "TEXT", true, 0, null, 1));
        _columnsMushroomCollection.put("confidence", new f1.b_2.a_2("confidence", "REAL", true, 0, null, 1));
        _columnsMushroomCollection.put("wikiLink", new f1.b_2.a_2("wikiLink", "TEXT", true, 0, null, 1));
        _columnsMushroomCollection.put("listModel3D", new f1.b_2.a_2("listModel3D", "TEXT", true, 0, null, 1));
        _columnsMushroomCollection.put("listVideo", new f1.b_2.a_2("listVideo", "TEXT", true, 0, null, 1));
        _columnsMushroomCollection.put("isFavorite", new f1.b_2.a_2("isFavorite", "INTEGER", true, 0, null, 1));
        final HashSet<f1.b_2.b_3> _foreignKeysMushroomCollection = new HashSet<f1.b_2.b_3>(0);
        final HashSet<f1.b_2.d_2> _indicesMushroomCollection = new HashSet<f1.b_2.d_2>(0);
        final f1.b_2 _infoMushroomCollection = new f1.b_2("mushroomCollection", _columnsMushroomCollection, _foreignKeysMushroomCollection, _indicesMushroomCollection);
        // The table found in db is compared with the spec built above; the spec's foreign-key and
        // index sets are empty, matching a CREATE statement that declares neither.
        final f1.b_2 _existingMushroomCollection = f1.b_2.a(db, "mushroomCollection");
        // mushroomCollection is checked first, so when both tables differ only its mismatch is
        // returned, with the expected and found descriptions in the message.
        if (!_infoMushroomCollection.equals(_existingMushroomCollection)) {
          return new x_2.b_2(false, "mushroomCollection(renrenor.data.model.Mushroom).\n"
                  + " Expected:\n" + _infoMushroomCollection + "\n"
                  + " Found:\n" + _existingMushroomCollection);
        }
        final HashMap<String, f1.b_2.a_2> _columnsHistory = new HashMap<String, f1.b_2.a_2>(2);
        _columnsHistory.put("query", new f1.b_2.a_2("query", "TEXT", true, 1, null, 1));
        _columnsHistory.put("time", new f1.b_2.a_2("time", "INTEGER", true, 0, null, 1));
        final HashSet<f1.b_2.b_3> _foreignKeysHistory = new HashSet<f1.b_2.b_3>(0);
        final HashSet<f1.b_2.d_2> _indicesHistory = new HashSet<f1.b_2.d_2>(0);
        final f1.b_2 _infoHistory = new f1.b_2("History", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final f1.b_2 _existingHistory = f1.b_2.a(db, "History");
        if (!_infoHistory.equals(_existingHistory)) {
          return new x_2.b_2(false, "History(renrenor.data.model.History).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        return new x_2.b_2(true, null);
      }
    }, "f2d7d13f4c92208d8e2b5d1be7f779a2", "263fa479b6e16b187929a37677edff94");
    // The builder starts from configuration.a, copies configuration.b and gets the open callback
    // before a() builds the config, so the delegate above is wired into the helper that
    // configuration.c returns.
    final g1.d_2.b_2.a_2 _sqliteConfigBuilder = g1.d_2.b_2.a(configuration.a);
    _sqliteConfigBuilder.b = configuration.b;
    _sqliteConfigBuilder.b(_openCallback);
    final g1.d_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final g1.d_2 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  // Creates the invalidation tracker for both tables.
  @Override
  public o_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views exist, so both maps are empty; the two names given are the only
    // tables tracked.
    return new o_2(this, _shadowTablesMap, _viewTables, "mushroomCollection","History");
  }

  // Type converters required by each DAO.
  @Override
  public Map<Class<?>, List<Class<?>>> j() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // MushroomDao maps to an empty list, so no type-converter class is registered for it.
    _typeConvertersMap.put(MushroomDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // Auto-migration specs; none are used.
  @Override
  public Set<Class<Object>> i() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  // Auto-migrations; none are used.
  @Override
  public List<Migration> f(final Map<Class<Object>, Object> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * Double-checked locking: the unlocked read returns the cached DAO, and the second null check
   * inside synchronized means that when two first calls race, both pass the outer check but only
   * the first to take the lock constructs MushroomDaoImpl.
   */
  @Override
  public MushroomDao getMushroomDao() {
    if (_mushroomDao != null) {
      return _mushroomDao;
    } else {
      synchronized(this) {
        if(_mushroomDao == null) {
          _mushroomDao = new MushroomDaoImpl(this);
        }
        return _mushroomDao;
      }
    }
  }
}
