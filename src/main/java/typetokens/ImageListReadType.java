package typetokens;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type of a List<String> column value as it is read.
 */
public final class ImageListReadType extends TypeToken<List<String>> {
}
