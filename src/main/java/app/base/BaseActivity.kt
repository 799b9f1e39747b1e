package app.base

import androidx.annotation.LayoutRes

/** The same base screen as [base.BaseActivity], under the name the main and search screens use. */
abstract class BaseActivity(@LayoutRes contentLayoutId: Int) : base.BaseActivity(contentLayoutId)
