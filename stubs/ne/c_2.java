// Stands for okhttp3.Cache(directory, maxSize).
package ne;

import java.io.File;

import okhttp3.Cache;

public final class c_2 {
    public final Cache real;

    public c_2(File directory, long maxSize) {
        real = new Cache(directory, maxSize);
    }
}
