package typetokens;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import appmodel.MushroomVideo;

/**
 * Gson type of a List<MushroomVideo> column value as it is read.
 */
public final class VideoListReadType extends TypeToken<List<MushroomVideo>> {
}
