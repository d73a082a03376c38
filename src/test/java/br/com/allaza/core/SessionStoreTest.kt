/*
 * Logs in through TestBackend, then reads the persisted session back through new
 * SessionLocalRepository instances and compares the person, the unit, the unit list and the
 * cookies with what CiaSessionManager holds. After clearSession it checks which parts were dropped
 * and which were kept, reading from disk each time rather than from the manager's memory.
 */
package br.com.allaza.core

import android.app.Application

import androidx.test.core.app.ApplicationProvider

import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.data.store.SessionLocalRepository
import br.com.allaza.testing.TestBackend

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionStoreTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun sessionUnitAndUnitsSurviveAReloadAndSessionIsForgottenOnClear() {
        TestBackend.login(context)

        // A new store reads what the session manager encrypted to disk.
        val stored = SessionLocalRepository(context)
        assertEquals("ana.souza@example.com", stored.retrieveEncryptedSession()?.people?.email)
        assertEquals(1, stored.retrieveUnit()?.id)
        assertEquals(listOf(1, 2, 3), stored.retrieveUnits()?.map { it.id })
        // Cookies are compared by their values only, so the stored copy must hold the same strings
        // in the same order.
        assertEquals(CiaSessionManager.getCookies()?.values, stored.retrieveCookies()?.values)

        CiaSessionManager.clearSession(context)

        // The person and cookies are gone; the chosen unit stays for the next login.
        assertNull(CiaSessionManager.getSession())
        // Each check after the clear builds a new repository, so it reads what is on disk now and
        // not what an earlier instance loaded.
        assertNull(SessionLocalRepository(context).retrieveEncryptedSession()?.people)
        assertEquals(emptyList<String>(), SessionLocalRepository(context).retrieveCookies()?.values.orEmpty())
        assertEquals(1, SessionLocalRepository(context).retrieveUnit()?.id)
    }
}
