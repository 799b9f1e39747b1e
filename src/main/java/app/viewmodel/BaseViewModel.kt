package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.billing.BillingManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

abstract class BaseViewModel : ViewModel() {

    /**
     * Re-reads hasPurchased() on every purchaseEventFlow emission and ignores the emitted value.
     */
    val hasPurchased: Flow<Boolean> = BillingManager.instance.purchaseEventFlow
        .map { BillingManager.hasPurchased() }
        .onStart { emit(BillingManager.hasPurchased()) }

    /** The premium state under the name the screens' banner gates read: true hides the banner. */
    @JvmField
    val loading: Flow<Boolean> = hasPurchased

    val purchasedState = MutableLiveData<Boolean>()

    val errorState = MutableLiveData<Throwable>()
}
