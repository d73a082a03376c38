/*
 * Checks the push messaging service under Robolectric against the test backend. After login, a new
 * token given to the service must end up on the backend as person 1001's device. That step is
 * polled with waitFor because it finishes asynchronously. A received notification must then post
 * exactly one system notification with its title and body.
 */
package br.com.allaza.ciaon

import android.app.NotificationManager
import android.content.Context

import br.com.allaza.ciaon.services.FBMessagingService
import br.com.allaza.testing.TestBackend

import com.google.firebase.messaging.RemoteMessage

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The messaging service registers a new token with the stand-in and shows a received message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CiaOnTestApp::class)
class PushTest {

    @Test
    fun newTokenIsRegisteredAndAMessageIsShown() {
        TestBackend.login(app)
        val service = Robolectric.setupService(FBMessagingService::class.java)
        service.onNewToken("token-novo-123")
        waitFor { TestBackend.server.store().device(1001) == "token-novo-123" }

        service.onMessageReceived(RemoteMessage(RemoteMessage.Notification("Aula cancelada", "A aula das 18h foi cancelada."), 60))
        // single() fails unless exactly one notification was posted, so a missing or a repeated
        // post both fail here.
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Aula cancelada", shadowOf(shown).contentTitle)
        assertEquals("A aula das 18h foi cancelada.", shadowOf(shown).contentText)
    }
}
