// Stands for androidx.room.util.TableInfo: a(db, table) = read; a_2 = Column, b_3 = ForeignKey, d_2 = Index.
package f1;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import androidx.room.util.TableInfo;

public final class b_2 {
    public final TableInfo real;

    private b_2(TableInfo real) {
        this.real = real;
    }

    public b_2(String name, Map<String, a_2> columns, Set<b_3> foreignKeys, Set<d_2> indices) {
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        for (Map.Entry<String, a_2> column : columns.entrySet()) {
            realColumns.put(column.getKey(), column.getValue().real);
        }
        // The foreign keys and indices passed in are ignored, so TableInfo gets empty sets,
        // whereas Room keeps the sets it is given.
        real = new TableInfo(name, realColumns, new HashSet<>(), new HashSet<>());
    }

    public static b_2 a(g1.b_2 db, String tableName) {
        return new b_2(TableInfo.read(db.real, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && real.equals(((b_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }

    public static final class a_2 {
        public final TableInfo.Column real;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            real = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    public static final class b_3 {
    }

    public static final class d_2 {
    }
}
