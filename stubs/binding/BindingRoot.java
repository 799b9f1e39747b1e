// Stands for androidx.viewbinding.ViewBinding under the name the first commit's bindings give it.
package binding;

import androidx.viewbinding.ViewBinding;

public interface BindingRoot extends ViewBinding {
}
