package com.android.vending.billing

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import java.io.File
import org.robolectric.Shadows.shadowOf

/**
 * Puts the store stand-in where the billing library looks for the Play Store: the store's package
 * gets a service for the bind intent, and binding it hands over the stand-in's Binder.
 */
fun installPlayStoreStandIn(app: Application): InAppBillingServiceStandIn {
    val store = InAppBillingServiceStandIn(File("stubs/play_store_products.json"))
    val component = ComponentName(InAppBillingServiceStandIn.STORE_PACKAGE, InAppBillingServiceStandIn::class.java.name)
    val bind = Intent(InAppBillingServiceStandIn.BIND_ACTION).setPackage(InAppBillingServiceStandIn.STORE_PACKAGE)
    shadowOf(app.packageManager).addServiceIfNotPresent(component)
    shadowOf(app.packageManager).addIntentFilterForService(component, IntentFilter(InAppBillingServiceStandIn.BIND_ACTION))
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(bind).setComponent(component), component, store)
    return store
}
