// Stand-in for Play services' instance-ID service, which the Robolectric host does not have:
// without it Firebase Messaging can hand out no push token. Firebase Messaging asks an
// instance-ID component for the token when one is registered; this one makes the token on the
// device, keeps it in the app's preferences until it is deleted, and tells Firebase Messaging's
// listeners of each new one (which ends in FirebaseMessagingService.onNewToken).
package com.google.firebase.iid

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.Dependency
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import java.util.UUID

class InstanceIdStandIn(context: Context) : FirebaseInstanceIdInternal {
    private val prefs = context.getSharedPreferences("instance_id_stand_in", Context.MODE_PRIVATE)
    private val listeners = mutableListOf<FirebaseInstanceIdInternal.NewTokenListener>()

    override fun getId(): String = prefs.getString("id", null)
        ?: UUID.randomUUID().toString().also { prefs.edit().putString("id", it).apply() }

    override fun getToken(): String? = prefs.getString("token", null)

    override fun getTokenTask(): Task<String> = Tasks.forResult(token ?: "$id:${UUID.randomUUID()}".also { made ->
        prefs.edit().putString("token", made).apply()
        listeners.forEach { it.onNewToken(made) }
    })

    /**
     * The senderId and scope are ignored, so any call drops the one stored token; Firebase deletes
     * only the token for that sender and scope.
     */
    override fun deleteToken(senderId: String, scope: String) {
        prefs.edit().remove("token").apply()
    }

    override fun addNewTokenListener(listener: FirebaseInstanceIdInternal.NewTokenListener) {
        listeners += listener
    }

    /** Listed in the manifest's ComponentDiscoveryService, as Firebase finds its components. */
    class Registrar : ComponentRegistrar {
        override fun getComponents(): List<Component<*>> = listOf(
            Component.builder(FirebaseInstanceIdInternal::class.java)
                .add(Dependency.required(Context::class.java))
                .factory { InstanceIdStandIn(it.get(Context::class.java)) }
                .build()
        )
    }
}
