/*
 * Wraps the results array of a detection reply as a list of Mushroom entries. Its parcel form is
 * an int count followed by each entry, with no header. DetectMushroomResponse embeds it directly
 * after its own fields and reads it back through CREATOR.
 */
package mushroom.response;

import android.os.Parcel;
import android.os.Parcelable;

import gc.q_2;

import java.util.ArrayList;
import java.util.List;

import renrenor.data.model.Mushroom;

import q5.e6_2;

public final class MushroomResponseData implements Parcelable {
    @com.google.gson.annotations.SerializedName("results")
    public List<Mushroom> mushrooms;

    /**
     * The no-argument form starts the list from q_2.w instead of leaving it null. hashCode and
     * writeToParcel both call into mushrooms.
     */
    public MushroomResponseData() {
        mushrooms = q_2.w;
    }

    public MushroomResponseData(List<Mushroom> mushrooms) {
        this.mushrooms = mushrooms;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof MushroomResponseData)) {
            return false;
        } else {
            MushroomResponseData that = (MushroomResponseData) object;
            // Equality rests only on the list, so two wrappers holding equal lists are equal.
            if (!e6_2.b(mushrooms, that.mushrooms)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        return mushrooms.hashCode();
    }

    @Override
    public String toString() {
        return "MushroomResponseData(mushrooms=" + mushrooms + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        e6_2.g(out, "out");
        var mushrooms = this.mushrooms;
        out.writeInt(mushrooms.size());
        for (var mushroom : mushrooms) {
            mushroom.writeToParcel(out, flags);
        }
    }

    public static final Creator<MushroomResponseData> CREATOR = new MushroomResponseDataCreator();

    public static final class MushroomResponseDataCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            e6_2.g(parcel, "parcel");
            // Reads the count writeToParcel wrote, then that many entries. The loop runs while i
            // != size, so a count of zero leaves the list empty.
            int size = parcel.readInt();
            List<Mushroom> data = new ArrayList<>(size);
            for (int i = 0; i != size; ++i) {
                data.add(Mushroom.CREATOR.createFromParcel(parcel));
            }
            return new MushroomResponseData(data);
        }

        @Override
        public Object[] newArray(int size) {
            return new MushroomResponseData[size];
        }
    }
}
