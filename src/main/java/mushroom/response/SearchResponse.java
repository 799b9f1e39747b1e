/*
 * Carries a search reply shaped like the discover reply: an error code, a message and a list of
 * Mushroom results mapped by Gson from error_code, error_message and data. The parcel stream is
 * the code, the message, an int count and then each Mushroom in list order. SearchResponseCreator
 * reads these back in exactly that sequence.
 */
package mushroom.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import renrenor.data.model.Mushroom;

import q5.e6_2;

public final class SearchResponse implements Parcelable {
    @com.google.gson.annotations.SerializedName("error_code")
    public int errorCode;
    @com.google.gson.annotations.SerializedName("error_message")
    public String errorMessage;
    @com.google.gson.annotations.SerializedName("data")
    public List<Mushroom> data;

    public SearchResponse(int errorCode, String errorMessage, List<Mushroom> data) {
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
        } else if (!(object instanceof SearchResponse)) {
            return false;
        } else {
            SearchResponse that = (SearchResponse) object;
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
        // Starts from errorCode and folds in the message and list hashes with factor 31. For
        // example, code 1, message hash 4 and list hash 3 give (1*31+4)*31+3 = 1088.
        int result = errorCode;
        result = result * 31 + errorMessage.hashCode();
        result = result * 31 + data.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SearchResponse(errorCode=" + errorCode + ", errorMessage=" + errorMessage + ", data=" + data + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        e6_2.g(out, "out");
        out.writeInt(errorCode);
        out.writeString(errorMessage);
        var data = this.data;
        // Writing the size first lets the creator allocate the list and know when to stop reading
        // Mushroom records.
        out.writeInt(data.size());
        for (var mushroom : data) {
            mushroom.writeToParcel(out, flags);
        }
    }

    public static final Creator<SearchResponse> CREATOR = new SearchResponseCreator();

    public static final class SearchResponseCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            e6_2.g(parcel, "parcel");
            // These reads must mirror writeToParcel: int, string, count, then entries. Any change
            // to one side has to be made on the other.
            int errorCode = parcel.readInt();
            String errorMessage = parcel.readString();
            int size = parcel.readInt();
            // The list is sized from the count. A negative count throws IllegalArgumentException,
            // and a count of zero gives an empty list.
            List<Mushroom> data = new ArrayList<>(size);
            for (int i = 0; i != size; ++i) {
                data.add(Mushroom.CREATOR.createFromParcel(parcel));
            }
            return new SearchResponse(errorCode, errorMessage, data);
        }

        @Override
        public Object[] newArray(int size) {
            return new SearchResponse[size];
        }
    }
}
