/*
 * Represents a video entry from JSON, whose keys carry a ti_ prefix for title, ytId, thumb and
 * owner, plus kind. It makes the entry Parcelable. writeToParcel and the Creator move the five
 * strings in one fixed order, and equals, hashCode and toString all cover the same five fields.
 */
package appmodel;

import android.os.Parcel;
import android.os.Parcelable;

import hash.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class MushroomVideo implements Parcelable {
    public static final Parcelable.Creator<MushroomVideo> CREATOR = new Creator();
    @SerializedName("ti_title")
    public String title;
    @SerializedName("ti_yt_id")
    public String ytId;
    @SerializedName("ti_thumb")
    public String thumb;
    @SerializedName("ti_owner")
    public String owner;
    @SerializedName("kind")
    public String kind;

    /**
     * Every field starts as an empty string rather than null.
     */
    public MushroomVideo() {
        this("", "", "", "", "");
    }

    /**
     * Each argument is checked and throws if null, so every field starts non-null. hashCode
     * depends on this when it calls title.hashCode and kind.hashCode directly.
     */
    public MushroomVideo(String title, String ytId, String thumb, String owner, String kind) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(ytId, "ytId");
        Intrinsics.checkNotNullParameter(thumb, "thumb");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.title = title;
        this.ytId = ytId;
        this.thumb = thumb;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MushroomVideo(title=");
        sb.append(this.title);
        sb.append(", ytId=");
        sb.append(this.ytId);
        sb.append(", thumb=");
        sb.append(this.thumb);
        sb.append(", owner=");
        sb.append(this.owner);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Starts from title's hash times 31. It folds in ytId, then thumb, then owner through
        // nested HashCombiner.combine calls with multiplier 31, and adds kind's hash last.
        // Reordering the nesting changes hash values.
        return this.kind.hashCode() + HashCombiner.combine(this.owner, HashCombiner.combine(this.thumb, HashCombiner.combine(this.ytId, this.title.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MushroomVideo)) {
            return false;
        }
        MushroomVideo mushroomVideo = (MushroomVideo) obj;
        if (!Intrinsics.areEqual(this.title, mushroomVideo.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ytId, mushroomVideo.ytId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumb, mushroomVideo.thumb)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.owner, mushroomVideo.owner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, mushroomVideo.kind)) {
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
        // This field order is the contract with createFromParcel: title, ytId, thumb, owner, kind.
        parcel.writeString(this.title);
        parcel.writeString(this.ytId);
        parcel.writeString(this.thumb);
        parcel.writeString(this.owner);
        parcel.writeString(this.kind);
    }

    public static final class Creator implements Parcelable.Creator<MushroomVideo> {
        @Override
        public MushroomVideo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right. So the five readString calls take the
            // strings in the order they were written, and each lands on the matching constructor
            // parameter.
            return new MushroomVideo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public MushroomVideo[] newArray(int i) {
            return new MushroomVideo[i];
        }
    }
}
