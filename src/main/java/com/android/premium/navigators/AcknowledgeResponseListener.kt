/*
 * BillingManager calls onAcknowledge on the main thread, once per acknowledged purchase.
 */
package com.android.premium.navigators

/**
 * Told when the store has acknowledged a purchase, that is when the purchase is complete.
 */
interface AcknowledgeResponseListener {
    fun onAcknowledge()
}
