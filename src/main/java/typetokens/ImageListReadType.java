package typetokens;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Gson type of a List<String> column value as it is read; b is the full generic type.
 */
public final class ImageListReadType extends TypeToken<List<String>> {
    public final Type b = getType();
}
