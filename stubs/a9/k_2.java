// Stands for com.google.gson.GsonBuilder: create() builds the Gson.
package a9;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class k_2 {
    public final GsonBuilder real = new GsonBuilder();

    public Gson create() {
        return real.create();
    }
}
