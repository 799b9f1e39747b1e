/*
 * Holds the list of images for a 3D model thumbnail, parsed from the JSON key "images". It parcels
 * the list as a count followed by each image's data. Equality and hashing delegate to the list, so
 * two thumbnails match when their images match in the same order.
 */
package appmodel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Mushroom3DThumbnail implements Parcelable {
    public static final Parcelable.Creator<Mushroom3DThumbnail> CREATOR = new Creator();

    @SerializedName("images")
    public List<Mushroom3DImage> images;

    /**
     * Starts with Kotlin's shared empty list rather than null, so size, hashCode and the parcel
     * writer work on a default instance.
     */
    public Mushroom3DThumbnail() {
        this(EmptyList.INSTANCE);
    }

    /**
     * Stores the caller's list object itself, so later changes to that list show through this
     * thumbnail.
     */
    public Mushroom3DThumbnail(List<Mushroom3DImage> images) {
        this.images = images;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Mushroom3DThumbnail(images=");
        sb.append(this.images);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        return this.images.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mushroom3DThumbnail)) {
            return false;
        }
        return Intrinsics.areEqual(this.images, ((Mushroom3DThumbnail) obj).images);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        List<Mushroom3DImage> list = this.images;
        // The count written first tells createFromParcel how many images to read. For three images
        // the parcel holds 3 and then three URL strings.
        parcel.writeInt(list.size());
        for (Mushroom3DImage image : list) {
            image.writeToParcel(parcel, i);
        }
    }

    public static final class Creator implements Parcelable.Creator<Mushroom3DThumbnail> {
        @Override
        public Mushroom3DThumbnail createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int readInt = parcel.readInt();
            // Presizes the list to the stored count, then reads that many images in sequence,
            // which rebuilds them in their original order.
            ArrayList arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                arrayList.add(Mushroom3DImage.CREATOR.createFromParcel(parcel));
            }
            return new Mushroom3DThumbnail(arrayList);
        }

        @Override
        public Mushroom3DThumbnail[] newArray(int i) {
            return new Mushroom3DThumbnail[i];
        }
    }
}
