// Stand-in for Google's sign-in screen, which the Robolectric host does not have (no Play
// services). The app launches GoogleSignInClient's sign-in intent for a result; signedIn() makes
// the result that screen gives: a signed-in account whose ID token is made from the run's input
// ("Name <email>"), which the app's login call hands to the backend. A run delivers it to the
// activity that asked (see the README).
package com.google.android.gms.auth.api.signin

import android.content.Intent
import org.json.JSONArray
import org.json.JSONObject

object SignInStandIn {
    /**
     * The ID token is plain text here, where Google gives a signed JWT.
     */
    fun signedIn(name: String, email: String): Intent = Intent().putExtra(
        "googleSignInAccount",
        GoogleSignInAccount.zab(
            JSONObject().put("id", email).put("tokenId", "$name <$email>")
                .put("email", email).put("displayName", name)
                .put("expirationTime", System.currentTimeMillis() / 1000 + 3600)
                .put("obfuscatedIdentifier", email).put("grantedScopes", JSONArray()).toString()
        )
    )
}
