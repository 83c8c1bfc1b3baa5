/*
 * Stands between BillingManager and the screens. Billing callbacks feed it purchases or failures,
 * and it publishes the list and a yes/no status through LiveData, then hands the list to the
 * repository. postValue lets these calls come from any thread, and observers are updated on the
 * main thread.
 */
package com.android.premium.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.android.premium.database.SubscriptionRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class PremiumViewModel @Inject constructor(
    private val repository: SubscriptionRepository
) : ViewModel() {

    /** The subscriptions the store reports as owned. */
    val listOfPurchases = MutableLiveData<List<Purchase>>()

    /**
     * Private so that only setPurchases and setStoreUnavailable change the status; screens read it
     * through isSubscribedUsed.
     */
    private val isSubscribed = MutableLiveData<Boolean>()

    /** The billing status: true while the store reports an owned subscription. */
    fun isSubscribedUsed(): LiveData<Boolean> = isSubscribed

    /**
     * Takes the store's owned subscriptions: they are saved and published, and the status follows
     * from them.
     */
    fun setPurchases(purchases: List<Purchase>) {
        listOfPurchases.postValue(purchases)
        postStatus(purchases.isNotEmpty())
        // Saving runs on the IO dispatcher in viewModelScope, so the caller's thread stays free,
        // and the save is cancelled if the view model is cleared first.
        viewModelScope.launch(Dispatchers.IO) { repository.savePurchases(purchases) }
    }

    /** The store could not be reached: unpaid. */
    fun setStoreUnavailable() = postStatus(false)

    /**
     * The status is posted only when it changes, so callers that set billing up again on an
     * answer without products get no new answer and do not loop.
     */
    private fun postStatus(subscribed: Boolean) {
        if (isSubscribed.value != subscribed) isSubscribed.postValue(subscribed)
    }
}
