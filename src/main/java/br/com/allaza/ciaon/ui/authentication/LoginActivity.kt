/*
 * Shows the login layout and, on creation, asks Firebase Cloud Messaging for this device's push
 * token, then stores it under the "PUSH_KEY" key through SessionManager.
 */
package br.com.allaza.ciaon.ui.authentication

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import br.com.allaza.ciaon.R
import br.com.allaza.ciaon.util.SessionManager

import com.google.firebase.messaging.FirebaseMessaging

class LoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.cia_activity_login)

        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            // If the task fails or the token is null, nothing is saved, so any value already
            // stored stays as it was.
            if (!it.isSuccessful) return@addOnCompleteListener
            SessionManager.saveToPrefs(this, "PUSH_KEY", it.result ?: return@addOnCompleteListener)
        }
    }
}
