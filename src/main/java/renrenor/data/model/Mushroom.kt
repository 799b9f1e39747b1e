package renrenor.data.model

import android.os.Parcel
import android.os.Parcelable
import appmodel.Mushroom3DModel
import appmodel.MushroomVideo

/**
 * A mushroom as the API sends it (discovery, search, detection results) and as My Collection stores
 * it (Room table mushroomCollection, keyed by name). Passed between screens as a Parcelable extra.
 * The table's columns are named fullDesc, wikiLink, listModel3D, listVideo and isFavorite; the
 * properties of those names read the fields below.
 */
data class Mushroom(
    @JvmField var name: String = "",
    @JvmField var description: String = "",
    @JvmField var images: List<String> = emptyList(),
    @JvmField var confidence: Double = 0.0,
    @JvmField var wikiUrl: String = "",
    @JvmField var models3d: List<Mushroom3DModel> = emptyList(),
    @JvmField var videos: List<MushroomVideo> = emptyList(),
    @JvmField var inCollection: Boolean = false,
) : Parcelable {

    val fullDesc: String get() = description
    val wikiLink: String get() = wikiUrl
    val listModel3D: List<Mushroom3DModel> get() = models3d
    val listVideo: List<MushroomVideo> get() = videos
    val isFavorite: Boolean get() = inCollection

    /**
     * title and collected are further names for name and inCollection.
     */
    val title: String get() = name

    /** The first image, shown in lists. */
    val imagePath: String? get() = images.firstOrNull()

    /**
     * Writing this also changes isFavorite, which reads the same field.
     */
    var collected: Boolean
        get() = inCollection
        set(value) {
            inCollection = value
        }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The write order must match the read order in CREATOR field for field. Changing one without
     * the other misreads every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(description)
        out.writeStringList(images)
        out.writeDouble(confidence)
        out.writeString(wikiUrl)
        out.writeTypedList(models3d)
        out.writeTypedList(videos)
        // Booleans go into the parcel as 1 or 0, and are read back as nonzero.
        out.writeInt(if (inCollection) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Mushroom> = object : Parcelable.Creator<Mushroom> {
            // Null strings and lists read back as empty, so a parcelled Mushroom never holds
            // nulls.
            override fun createFromParcel(parcel: Parcel) = Mushroom(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.createStringArrayList() ?: emptyList(),
                parcel.readDouble(),
                parcel.readString() ?: "",
                parcel.createTypedArrayList(Mushroom3DModel.CREATOR) ?: emptyList(),
                parcel.createTypedArrayList(MushroomVideo.CREATOR) ?: emptyList(),
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int) = arrayOfNulls<Mushroom>(size)
        }
    }
}
