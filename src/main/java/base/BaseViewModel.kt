package base

/** The same view-model base as [app.viewmodel.BaseViewModel], under the name most screens import. */
abstract class BaseViewModel : app.viewmodel.BaseViewModel()
