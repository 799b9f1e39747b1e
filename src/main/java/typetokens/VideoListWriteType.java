package typetokens;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import appmodel.MushroomVideo;

/**
 * Gson type of a List<MushroomVideo> column value as it is written; b is the full generic type.
 */
public final class VideoListWriteType extends TypeToken<List<MushroomVideo>> {
    public final Type b = getType();
}
