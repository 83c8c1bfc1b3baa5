/*
 * Registers InAppBillingServiceStandIn with Robolectric's package manager and application shadows,
 * and installs a bare package under the Play services name. The returned instance is the same
 * object handed to bindService, so a test holds the store the app talks to.
 */
package com.android.vending.billing

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import java.io.File
import org.robolectric.Shadows.shadowOf

/**
 * Puts the store stand-in where the billing library looks for the Play Store: the store's package
 * gets a service for the bind intent, and binding it hands over the stand-in's Binder.
 *
 * The host has no Google Play services. With a store but none at all, Google's libraries take the
 * device for one that can install them from the store and hold their calls until then, so
 * GoogleSignInClient.signOut() would never complete. The host's Play services is a package under
 * that name which is not Google's: those calls fail at once, as in the bare host, and their
 * callers' completion listeners run.
 */
fun installPlayStoreStandIn(app: Application, products: File = File("stubs/play_store_products.json")): InAppBillingServiceStandIn {
    val store = InAppBillingServiceStandIn(products)
    val component = ComponentName(InAppBillingServiceStandIn.STORE_PACKAGE, InAppBillingServiceStandIn::class.java.name)
    val bind = Intent(InAppBillingServiceStandIn.BIND_ACTION).setPackage(InAppBillingServiceStandIn.STORE_PACKAGE)
    // The service entry and its intent filter both have to be present for the bind action to
    // resolve to this component in the package manager.
    shadowOf(app.packageManager).addServiceIfNotPresent(component)
    shadowOf(app.packageManager).addIntentFilterForService(component, IntentFilter(InAppBillingServiceStandIn.BIND_ACTION))
    // Binding an intent equal to this one connects to the component and receives store as its
    // Binder.
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(bind).setComponent(component), component, store)
    val playServices = "com.google.android.gms"
    // Only the package name is set, with no components, so the package exists but offers nothing
    // to bind.
    shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = playServices
        applicationInfo = ApplicationInfo().apply { packageName = playServices }
    })
    return store
}
