// Stands for the StringBuilder start R8 outlined into this class: b(s) = new StringBuilder(s).
package android.support.v4.media;

public final class c_2 {
    public static StringBuilder b(String start) {
        return new StringBuilder(start);
    }
}
