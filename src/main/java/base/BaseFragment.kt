package base

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.viewmodel.BaseViewModel

/**
 * Base of the app's tabs: the view is the given layout, each tab exposes its binding and view
 * model, and [onAttachContext] runs once the fragment is attached.
 */
abstract class BaseFragment @JvmOverloads constructor(@LayoutRes contentLayoutId: Int = 0) :
    Fragment(contentLayoutId) {

    abstract val binding: ViewBinding

    abstract val viewModel: BaseViewModel

    /**
     * Final, so no tab can skip super.onAttach. Tabs override onAttachContext, which runs after
     * it.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        onAttachContext(context)
    }

    open fun onAttachContext(context: Context) {
    }
}
