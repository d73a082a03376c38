/*
 * Checks that both network stacks turn failures into the app's error types when calling
 * TestBackend. The Rx path builds a ProbeApi through BaseApiBuilder and unwraps what the failing
 * Single throws: first for a 401 response, then for a connection to a closed port, also checking
 * the ErrorMessage text built from each. The coroutine path builds UserApi through
 * CoroutinesServiceBuilder and expects CiaHttpException out of the suspend call. Both checks rely
 * on the @Before step having emptied the cookies, so that every call goes out unauthenticated.
 */
package br.com.allaza.core

import android.app.Application

import androidx.test.core.app.ApplicationProvider

import br.com.allaza.core.data.model.CiaCookies
import br.com.allaza.core.data.network.BaseApiBuilder
import br.com.allaza.core.data.network.coroutines.CoroutinesServiceBuilder
import br.com.allaza.core.data.network.coroutines.exception.CiaHttpErrorType
import br.com.allaza.core.data.network.coroutines.exception.CiaHttpException
import br.com.allaza.core.data.network.exception.HttpErrorType
import br.com.allaza.core.data.network.exception.HttpExceptionData
import br.com.allaza.core.data.network.shared.UserApi
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.foundation.CiaKoinContext
import br.com.allaza.core.foundation.Foundation
import br.com.allaza.core.ui.ErrorMessage
import br.com.allaza.testing.TestBackend

import io.reactivex.Single

import java.net.ServerSocket

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpErrorHandlingTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    /** Test classes run before this one leave a session in the singleton; these calls go without. */
    @Before
    fun noSession() = CiaSessionManager.registerCookies(context, CiaCookies(mutableListOf()), false)

    interface ProbeApi {
        @GET("v2/pessoas/1/1001")
        fun person(): Single<Any>
    }

    /**
     * blockingGet rethrows a failure as a RuntimeException, wrapping checked ones. This returns
     * the thrown object itself when it is an HttpExceptionData, else its cause, else the
     * exception. The AssertionError thrown on success is an Error, not a RuntimeException, so it
     * escapes this catch and fails the test.
     */
    private fun failureOf(single: Single<Any>): Throwable =
        try {
            single.blockingGet()
            throw AssertionError("expected a failure")
        } catch (e: RuntimeException) {
            (e as? HttpExceptionData) ?: e.cause ?: e
        }

    @Test
    fun rxStackTurnsAnErrorResponseAndADroppedConnectionIntoHttpExceptionData() {
        TestBackend.start()
        // No session: the stand-in refuses with 401 and its error body.
        val api = object : BaseApiBuilder {}.buildService(context, ProbeApi::class.java)
        val refused = failureOf(api.person()) as HttpExceptionData
        assertEquals(401, refused.code)
        assertEquals(HttpErrorType.SERVER_ERROR_UNAUTHORIZED, refused.type)
        assertTrue(ErrorMessage.buildErrorMessage(context, refused).message.isNotEmpty())

        // Nothing listens on a freshly closed port: the connection fails.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("allaza.athletics.url", "http://127.0.0.1:$port/")
        try {
            // The service is built after the property is set, so its base URL is the closed port
            // and not the backend.
            val dropped = failureOf(object : BaseApiBuilder {}.buildService(context, ProbeApi::class.java).person())
            assertEquals(HttpErrorType.CONNECTION_ERROR, (dropped as HttpExceptionData).type)
            assertEquals(context.getString(R.string.connectivity_error_title), ErrorMessage.buildErrorMessage(context, dropped).title)
        } finally {
            System.setProperty("allaza.athletics.url", TestBackend.server.athleticsBaseUrl())
        }
    }

    @Test
    fun coroutineStackTurnsAnErrorResponseIntoCiaHttpException() {
        TestBackend.start()
        // Foundation.init runs only when no Koin application exists yet, since another test in the
        // same process may already have started one.
        if (CiaKoinContext.koinApplication == null) Foundation.init(context)
        val api = CoroutinesServiceBuilder().build(UserApi::class.java, true)
        try {
            // With no session cookie the backend answers 401, which surfaces as a CiaHttpException
            // thrown out of runBlocking.
            runBlocking { api.requestRemoveAvatar(codPerson = 1001, codunit = 1, json = okhttp3.RequestBody.create(null, "{}")) }
            fail("expected a failure")
        } catch (e: CiaHttpException) {
            assertEquals(401, e.code)
            assertEquals(CiaHttpErrorType.SERVER_ERROR_UNAUTHORIZED, e.type)
        }
    }
}
