package videolist

import app.viewmodel.BaseViewModel
import appmodel.MushroomVideo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import renrenor.data.model.Mushroom

/**
 * View model of the video list: the screen sets [mushroom] from its intent, and [items] are that
 * mushroom's videos.
 */
class VideoListViewModel : BaseViewModel() {

    @JvmField
    val mushroom: MutableStateFlow<Mushroom?> = MutableStateFlow(null)

    @JvmField
    val items: Flow<List<MushroomVideo>> = mushroom.filterNotNull().map { it.videos }
}
