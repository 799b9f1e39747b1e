package web

import base.BaseViewModel

/** View model of the in-app web view; the page comes with its intent. */
class WebViewModel : BaseViewModel()
