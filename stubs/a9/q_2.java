// Stands for com.google.gson.JsonIOException (final in Gson, so this one extends its parent JsonParseException).
package a9;

import com.google.gson.JsonParseException;

public final class q_2 extends JsonParseException {
    public q_2(Throwable cause) {
        super(cause);
    }
}
