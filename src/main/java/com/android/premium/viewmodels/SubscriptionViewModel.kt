/*
 * Holds only the repository, exposed publicly to its users; it adds no state or behaviour of its
 * own.
 */
package com.android.premium.viewmodels

import androidx.lifecycle.ViewModel
import com.android.premium.database.SubscriptionRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SubscriptionViewModel @Inject constructor(
    val repository: SubscriptionRepository
) : ViewModel()
