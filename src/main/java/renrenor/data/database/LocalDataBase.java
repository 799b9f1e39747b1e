package renrenor.data.database;

import d1.w_2;
import repository.MushroomDao;

/**
 * Room database class for the app; the concrete schema and open logic live in LocalDataBase_Impl.
 */
public abstract class LocalDataBase extends w_2 {
    public abstract MushroomDao getMushroomDao();
}
