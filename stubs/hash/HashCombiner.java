// Stands for the hash step the first commit's data classes share: combine(s, h, m) = (h + s.hashCode()) * m.
package hash;

public final class HashCombiner {
    public static int combine(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
