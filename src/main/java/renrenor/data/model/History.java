/*
 * Holds one search-history entry, a query text and a long time, with value equality and Parcel
 * support through the nested Creator.
 */
package renrenor.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class History implements Parcelable {
    public static final Parcelable.Creator<History> CREATOR = new Creator();
    public String query;
    public long time;

    public History() {
        // Defaults to an empty query and time 0.
        this("", 0L);
    }

    public History(String query, long time) {
        this.query = query;
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof History)) {
            return false;
        }
        History history = (History) o;
        if (!Objects.equals(query, history.query)) {
            return false;
        }
        return time == history.time;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit time into an int by xoring its halves; for example, time 4294967296
        // xors to 4294967297, which casts to 1. query must be non-null here.
        return query.hashCode() * 31 + (int) (time ^ (time >>> 32));
    }

    @Override
    public String toString() {
        return new StringBuilder("History(query=").append(query).append(", time=").append(time).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The string is written before the long, and createFromParcel reads them in the same
        // order, so the two must change together.
        out.writeString(query);
        out.writeLong(time);
    }

    public static final class Creator implements Parcelable.Creator<History> {
        @Override
        public History createFromParcel(Parcel parcel) {
            return new History(parcel.readString(), parcel.readLong());
        }

        @Override
        public History[] newArray(int size) {
            return new History[size];
        }
    }
}
