// Stands for androidx.recyclerview.widget.DiffUtil, whose ItemCallback (areContentsTheSame a, areItemsTheSame b) the first
// commit names e_2.
package androidx.recyclerview.widget;

public final class r_2 {
    public abstract static class e_2<T> extends DiffUtil.ItemCallback<T> {
        public abstract boolean a(T oldItem, T newItem);

        public abstract boolean b(T oldItem, T newItem);

        @Override
        public final boolean areContentsTheSame(T oldItem, T newItem) {
            return a(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(T oldItem, T newItem) {
            return b(oldItem, newItem);
        }
    }
}
