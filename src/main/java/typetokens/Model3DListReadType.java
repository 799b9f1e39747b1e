package typetokens;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import appmodel.Mushroom3DModel;

/**
 * Gson type of a List<Mushroom3DModel> column value as it is read.
 */
public final class Model3DListReadType extends TypeToken<List<Mushroom3DModel>> {
}
