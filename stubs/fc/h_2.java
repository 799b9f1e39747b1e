// Stands for kotlin.Pair (a final class), whose first and second the first commit reads as fields w and x.
package fc;

public final class h_2<A, B> {
    public final A w;
    public final B x;

    public h_2(A first, B second) {
        this.w = first;
        this.x = second;
    }
}
