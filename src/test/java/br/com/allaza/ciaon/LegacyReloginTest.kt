/*
 * This checks the legacy client's silent relogin: a push-token update sent with an expired cookie
 * still has to reach the server.
 */
package br.com.allaza.ciaon

import br.com.allaza.ciaon.services.FBMessagingService
import br.com.allaza.ciaon.util.SessionManager
import br.com.allaza.core.data.model.CiaCookies
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.testing.TestBackend

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The legacy client, on a 401, logs in again silently (e-mail, unit and the device's push
 * token) and repeats the request. The legacy client is one per process and keeps the first
 * Application it saw, so this class gets a Robolectric sandbox of its own (its own
 * instrumentedPackages).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CiaOnTestApp::class, instrumentedPackages = ["br.com.allaza.ciaon.rest"])
class LegacyReloginTest {

    @Test
    fun anExpiredSessionIsRenewedAndTheRequestRepeated() {
        TestBackend.login(app)
        // These are the preferences the relogin reads: e-mail, unit, and the device's current push
        // key taken from the backend store.
        SessionManager.saveToPrefs(app, "PREFS_LOGIN_EMAIL", "ana.souza@example.com")
        SessionManager.saveToPrefs(app, "COD_UNIT", "1")
        SessionManager.saveToPrefs(app, "PUSH_KEY", TestBackend.server.store().device(1001))
        // The session cookie is replaced with a value the server does not know, so the first
        // legacy request gets a 401.
        CiaSessionManager.registerCookies(app, CiaCookies(mutableListOf("CIASESSION=expirada")), true)

        Robolectric.setupService(FBMessagingService::class.java).onNewToken("token-apos-relogin")
        // The server's device token changes only if the relogin succeeded and the token request
        // was then repeated.
        waitFor { TestBackend.server.store().device(1001) == "token-apos-relogin" }
    }
}
