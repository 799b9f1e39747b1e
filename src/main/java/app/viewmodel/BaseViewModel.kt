package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.billing.BillingManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

abstract class BaseViewModel : ViewModel() {

    /**
     * Re-reads hasPurchased() on every purchasedFlow emission and ignores the emitted value.
     */
    val hasPurchased: Flow<Boolean> = BillingManager.EMPTY.purchasedFlow
        .map { BillingManager.hasPurchased() }
        .onStart { emit(BillingManager.hasPurchased()) }

    val purchasedState = MutableLiveData<Boolean>()

    val errorState = MutableLiveData<Throwable>()
}
