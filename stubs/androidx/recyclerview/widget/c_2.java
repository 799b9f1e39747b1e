// Stands for androidx.recyclerview.widget.AsyncDifferConfig and its Builder, whose background executor the first commit
// sets as field a and whose build it names a.
package androidx.recyclerview.widget;

import java.util.concurrent.Executor;

public final class c_2 {
    final AsyncDifferConfig<Object> config;

    c_2(AsyncDifferConfig<Object> config) {
        this.config = config;
    }

    public static final class a_2<T> {
        public Executor a;
        private final DiffUtil.ItemCallback<T> callback;

        public a_2(DiffUtil.ItemCallback<T> callback) {
            this.callback = callback;
        }

        public c_2 a() {
            return new c_2((AsyncDifferConfig) new AsyncDifferConfig.Builder<>(callback).setBackgroundThreadExecutor(a).build());
        }
    }
}
