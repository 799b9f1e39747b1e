/*
 * Wraps one image URL, read from the JSON key "url", so it can be passed between Android
 * components as a Parcelable. The nested Creator rebuilds it from the single string that
 * writeToParcel writes. Equality, hashing and toString depend on the URL alone.
 */
package appmodel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Mushroom3DImage implements Parcelable {
    public static final Parcelable.Creator<Mushroom3DImage> CREATOR = new Creator();
    @SerializedName("url")
    public String url;

    public Mushroom3DImage() {
        this("");
    }

    /**
     * Rejects a null url with an exception, so the field starts non-null and hashCode can call it
     * directly.
     */
    public Mushroom3DImage(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Mushroom3DImage(url=");
        sb.append(this.url);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mushroom3DImage)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((Mushroom3DImage) obj).url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The parcel holds only the URL string. createFromParcel must read exactly one string to
        // stay in step. Mushroom3DThumbnail writes images back to back and relies on this.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.url);
    }

    public static final class Creator implements Parcelable.Creator<Mushroom3DImage> {
        @Override
        public Mushroom3DImage createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Mushroom3DImage(parcel.readString());
        }

        @Override
        public Mushroom3DImage[] newArray(int i) {
            return new Mushroom3DImage[i];
        }
    }
}
