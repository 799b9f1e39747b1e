// Stands for androidx.recyclerview.widget.ListAdapter, whose submitList the first commit names a.
package androidx.recyclerview.widget;

import java.util.List;

public abstract class x_2 extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public x_2(c_2 config) {
        super(config.config);
    }

    public void a(List list) {
        submitList(list);
    }
}
