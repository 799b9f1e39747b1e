/*
 * Holds a mushroom detection reply. Gson fills the three fields from the JSON keys error_code,
 * error_message and data. The Parcelable methods let the object be passed between Android
 * components. writeToParcel and the nested creator must agree field for field, and the nested
 * MushroomResponseData writes and reads its own part of the same stream.
 */
package mushroom.response;

import android.os.Parcel;
import android.os.Parcelable;

import q5.e6_2;

public final class DetectMushroomResponse implements Parcelable {
    @com.google.gson.annotations.SerializedName("error_code")
    public int errorCode;
    @com.google.gson.annotations.SerializedName("error_message")
    public String errorMessage;
    @com.google.gson.annotations.SerializedName("data")
    public MushroomResponseData result;

    public DetectMushroomResponse(int errorCode, String errorMessage, MushroomResponseData data) {
        e6_2.g(errorMessage, "errorMessage");
        e6_2.g(data, "data");
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.result = data;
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
            } else if (!e6_2.b(result, that.result)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Combines the fields with the multiply-by-31 scheme. For errorCode 2, a message hash of 5 and
     * a data hash of 7, the result is (2*31+5)*31+7 = 2084. Both errorMessage and result must be
     * set here.
     */
    @Override
    public int hashCode() {
        int result = errorCode;
        result = result * 31 + errorMessage.hashCode();
        result = result * 31 + this.result.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DetectMushroomResponse(errorCode=" + errorCode + ", errorMessage=" + errorMessage + ", data=" + result + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        e6_2.g(out, "out");
        out.writeInt(errorCode);
        out.writeString(errorMessage);
        // The data block goes last and is read last by the creator. It has no length prefix of its
        // own, so both orders must stay in step.
        result.writeToParcel(out, flags);
    }

    public static final Creator<DetectMushroomResponse> CREATOR = new DetectMushroomResponseCreator();

    public static final class DetectMushroomResponseCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            e6_2.g(parcel, "parcel");
            // Java evaluates these arguments left to right. The int, the string and the data block
            // are therefore read in the order writeToParcel wrote them.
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
