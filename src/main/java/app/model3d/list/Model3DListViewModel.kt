package app.model3d.list

import app.viewmodel.BaseViewModel
import appmodel.Mushroom3DModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import renrenor.data.model.Mushroom

/**
 * View model of the 3D-model list: the screen sets [mushroom] from its intent, and [items] are that
 * mushroom's models.
 */
class Model3DListViewModel : BaseViewModel() {

    @JvmField
    val mushroom: MutableStateFlow<Mushroom?> = MutableStateFlow(null)

    /**
     * Nothing is emitted until mushroom is set. Setting an equal mushroom again emits nothing,
     * because StateFlow skips equal values.
     */
    @JvmField
    val items: Flow<List<Mushroom3DModel>> = mushroom.filterNotNull().map { it.models3d }
}
