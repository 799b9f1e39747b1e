// Stands for com.google.gson.JsonNull: a = INSTANCE.
package a9;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

public final class r_2 {
    public static final r_2 a = new r_2(JsonNull.INSTANCE);
    public final JsonElement real;

    private r_2(JsonElement real) {
        this.real = real;
    }
}
