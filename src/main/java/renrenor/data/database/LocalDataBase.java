package renrenor.data.database;

import d1.w_2;
import repository.MushroomDao;

/**
 * Room database class for the app; the concrete schema and open logic live in LocalDataBase_Impl.
 */
public abstract class LocalDataBase extends w_2 {
    public abstract MushroomDao getMushroomDao();

    /** The DAO under the name the data layer's Kotlin callers use. */
    public MushroomDao mushroomDao() {
        return getMushroomDao();
    }

    /** The same DAO, which also keeps the search history, under the name the search screen uses. */
    public MushroomDao historyDao() {
        return getMushroomDao();
    }
}
