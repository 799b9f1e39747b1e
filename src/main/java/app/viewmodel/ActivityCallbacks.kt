package app.viewmodel

/** What click listeners shared by several screens take as their screen; every [base.BaseActivity] is one. */
interface ActivityCallbacks
