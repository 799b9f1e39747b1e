// Stands for com.google.gson.Gson: b = fromJson(String, Type), e = newJsonWriter, f = toJson(Object, Type), g = toJson(JsonElement, JsonWriter).
package a9;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.stream.JsonWriter;

public final class j_2 {
    public final Gson real;

    public j_2() {
        this(new Gson());
    }

    public j_2(Gson real) {
        this.real = real;
    }

    public <T> T b(String json, Type type) {
        return real.fromJson(json, type);
    }

    public JsonWriter e(Writer writer) throws IOException {
        return real.newJsonWriter(writer);
    }

    public String f(Object value, Type type) {
        return real.toJson(value, type);
    }

    public void g(JsonElement element, JsonWriter writer) {
        real.toJson(element, writer);
    }
}
