package watchvideo

import base.BaseViewModel

/** View model of the player screen; the video comes with its intent. */
class WatchVideoViewModel : BaseViewModel()
