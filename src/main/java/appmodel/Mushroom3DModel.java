/*
 * Describes a 3D model entry parsed from JSON (uid, name, embedUrl and an optional thumbnails
 * object) and makes it Parcelable. writeToParcel writes the three strings, then a presence flag,
 * then the thumbnail's own parcel data if there is a thumbnail. The Creator reads the same
 * sequence back and hands the nested part to Mushroom3DThumbnail.CREATOR.
 */
package appmodel;

import android.os.Parcel;
import android.os.Parcelable;

import hash.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Mushroom3DModel implements Parcelable {
    public static final Parcelable.Creator<Mushroom3DModel> CREATOR = new Creator();
    @SerializedName("uid")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("embedUrl")
    public String embedUrl;
    @SerializedName("thumbnails")
    public Mushroom3DThumbnail thumbnails;

    /**
     * Starts with empty strings and no thumbnails. Of the constructor's four arguments, only
     * thumbnails may be null.
     */
    public Mushroom3DModel() {
        this("", "", "", null);
    }

    /**
     * The three string arguments are checked and throw if null. thumbnails is stored as given.
     */
    public Mushroom3DModel(String id, String name, String embedUrl, Mushroom3DThumbnail thumbnails) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(embedUrl, "embedUrl");
        this.id = id;
        this.name = name;
        this.embedUrl = embedUrl;
        this.thumbnails = thumbnails;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Mushroom3DModel(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", embedUrl=");
        sb.append(this.embedUrl);
        sb.append(", thumbnails=");
        sb.append(this.thumbnails);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Starts from id's hash times 31, then folds in name and then embedUrl through
        // HashCombiner.combine with multiplier 31. The thumbnail's hash is added last. When
        // thumbnails is null it counts as 0, so a model without thumbnails can still be hashed.
        int hash = HashCombiner.combine(this.embedUrl, HashCombiner.combine(this.name, this.id.hashCode() * 31, 31), 31);
        Mushroom3DThumbnail mushroom3DThumbnail = this.thumbnails;
        return hash + (mushroom3DThumbnail == null ? 0 : mushroom3DThumbnail.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mushroom3DModel)) {
            return false;
        }
        Mushroom3DModel mushroom3DModel = (Mushroom3DModel) obj;
        if (!Intrinsics.areEqual(this.id, mushroom3DModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, mushroom3DModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.embedUrl, mushroom3DModel.embedUrl)) {
            return false;
        }
        // areEqual accepts null on either side, so two models that both lack thumbnails match on
        // this field.
        if (!Intrinsics.areEqual(this.thumbnails, mushroom3DModel.thumbnails)) {
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.embedUrl);
        // Writes 0 for a missing thumbnail, or 1 followed by its data. The reader checks this int
        // before deciding whether thumbnail data follows, so the flag must come before the
        // payload.
        Mushroom3DThumbnail mushroom3DThumbnail = this.thumbnails;
        if (mushroom3DThumbnail == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        mushroom3DThumbnail.writeToParcel(parcel, i);
    }

    public static final class Creator implements Parcelable.Creator<Mushroom3DModel> {
        @Override
        public Mushroom3DModel createFromParcel(Parcel parcel) {
            Mushroom3DThumbnail mushroom3DThumbnail;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            String embedUrl = parcel.readString();
            // Any nonzero flag means thumbnail data follows. The reads must mirror writeToParcel's
            // order: id, name, embedUrl, flag, thumbnail.
            if (parcel.readInt() == 0) {
                mushroom3DThumbnail = null;
            } else {
                mushroom3DThumbnail = Mushroom3DThumbnail.CREATOR.createFromParcel(parcel);
            }
            return new Mushroom3DModel(id, name, embedUrl, mushroom3DThumbnail);
        }

        @Override
        public Mushroom3DModel[] newArray(int i) {
            return new Mushroom3DModel[i];
        }
    }
}
