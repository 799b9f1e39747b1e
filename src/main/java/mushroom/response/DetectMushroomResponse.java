package mushroom.response;

import android.os.Parcel;
import android.os.Parcelable;

import q5.e6_2;

/**
 * Parcelable form of the detect response. writeToParcel writes the fields in a fixed order and
 * createFromParcel reads them back in that same order, so any new field must be added to both at
 * the same position.
 */
public final class DetectMushroomResponse implements Parcelable {
    @b9.b_2("error_code")
    public int errorCode;
    @b9.b_2("error_message")
    public String errorMessage;
    @b9.b_2("data")
    public MushroomResponseData data;

    public DetectMushroomResponse(int errorCode, String errorMessage, MushroomResponseData data) {
        e6_2.g(errorMessage, "errorMessage");
        e6_2.g(data, "data");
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
        } else if (!(object instanceof DetectMushroomResponse)) {
            return false;
        } else {
            DetectMushroomResponse that = (DetectMushroomResponse) object;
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
        // Uses the usual multiply-by-31 combination. A null errorMessage or data makes this throw
        // NullPointerException.
        int result = errorCode;
        result = result * 31 + errorMessage.hashCode();
        result = result * 31 + data.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DetectMushroomResponse(errorCode=" + errorCode + ", errorMessage=" + errorMessage + ", data=" + data + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        e6_2.g(out, "out");
        out.writeInt(errorCode);
        out.writeString(errorMessage);
        // The data block is written inline by its own writeToParcel, with no type marker or null
        // flag. The reader must therefore call MushroomResponseData.CREATOR directly, and data
        // must be non-null here.
        data.writeToParcel(out, flags);
    }

    public static final Creator<DetectMushroomResponse> CREATOR = new DetectMushroomResponseCreator();

    public static final class DetectMushroomResponseCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            e6_2.g(parcel, "parcel");
            // Java evaluates these arguments left to right, which matches the write order: int,
            // string, then the data block.
            return new DetectMushroomResponse(
                    parcel.readInt(),
                    parcel.readString(),
                    MushroomResponseData.CREATOR.createFromParcel(parcel)
            );
        }

        @Override
        public Object[] newArray(int size) {
            return new DetectMushroomResponse[size];
        }
    }
}
