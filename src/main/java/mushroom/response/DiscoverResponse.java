/*
 * Carries a discover reply whose data is a flat list of Mushroom entries, filled by Gson from the
 * error_code, error_message and data keys. For Parcel transport, the list is written as an int
 * count followed by each Mushroom's own parcel form. The nested creator reads the same sequence
 * back to rebuild an ArrayList before calling the constructor.
 */
package mushroom.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import renrenor.data.model.Mushroom;

import q5.e6_2;

public final class DiscoverResponse implements Parcelable {
    @com.google.gson.annotations.SerializedName("error_code")
    public int errorCode;
    @com.google.gson.annotations.SerializedName("error_message")
    public String errorMessage;
    @com.google.gson.annotations.SerializedName("data")
    public List<Mushroom> data;

    public DiscoverResponse(int errorCode, String errorMessage, List<Mushroom> data) {
        e6_2.g(errorMessage, "errorMessage");
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof DiscoverResponse)) {
            return false;
        } else {
            DiscoverResponse that = (DiscoverResponse) object;
            if (errorCode != that.errorCode) {
                return false;
            } else if (!e6_2.b(errorMessage, that.errorMessage)) {
                return false;
            } else if (!e6_2.b(data, that.data)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based mixing as the other responses. A List hash depends on element
        // order, so the same mushrooms in a different order usually give a different result.
        int result = errorCode;
        result = result * 31 + errorMessage.hashCode();
        result = result * 31 + data.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DiscoverResponse(errorCode=" + errorCode + ", errorMessage=" + errorMessage + ", data=" + data + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        e6_2.g(out, "out");
        out.writeInt(errorCode);
        out.writeString(errorMessage);
        var data = this.data;
        // The count comes before the entries so the reader knows how many Mushroom records to
        // pull. A count of zero yields an empty list on the other side.
        out.writeInt(data.size());
        for (var mushroom : data) {
            mushroom.writeToParcel(out, flags);
        }
    }

    public static final Creator<DiscoverResponse> CREATOR = new DiscoverResponseCreator();

    public static final class DiscoverResponseCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            e6_2.g(parcel, "parcel");
            int errorCode = parcel.readInt();
            String errorMessage = parcel.readString();
            // The count has to be read after the two header fields, matching the write order. A
            // negative count would make the ArrayList constructor throw IllegalArgumentException.
            int size = parcel.readInt();
            List<Mushroom> data = new ArrayList<>(size);
            for (int i = 0; i != size; ++i) {
                data.add(Mushroom.CREATOR.createFromParcel(parcel));
            }
            return new DiscoverResponse(errorCode, errorMessage, data);
        }

        @Override
        public Object[] newArray(int size) {
            return new DiscoverResponse[size];
        }
    }
}
