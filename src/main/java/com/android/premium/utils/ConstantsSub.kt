/*
 * Holds the subscription ids in one global list shared by billing and the screens.
 */
package com.android.premium.utils

import android.content.Context

object ConstantsSub {
    /**
     * The subscription ids the store is asked about, in the order given to getIdsList; the screens
     * pick a plan by its index here.
     */
    var listIds: ArrayList<String> = arrayListOf()
}

fun Context.getIdsList(ids: ArrayList<String>) {
    ConstantsSub.listIds = ids
}

/**
 * The extension function compiles to a static method of the same signature, so this second
 * function needs another name on the JVM.
 */
@JvmName("getIdsListFor")
fun getIdsList(context: Context, ids: ArrayList<String>) = context.getIdsList(ids)
