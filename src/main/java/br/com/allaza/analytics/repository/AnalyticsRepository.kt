/*
 * Sends interaction, API-call and screen-view events to Firebase Analytics, each as a fresh Bundle
 * of string and int parameters. Methods add the unit under LOGGED_UNIT when the constructor
 * received one, except registerScroll, which uses its own unitId argument. Methods taking a screen
 * also log a screen_view through registerScreenName: before the event for tap methods, after it
 * for select, conversion, input and scroll. registerApiCall and registerErrorCall log no screen
 * view.
 */
package br.com.allaza.analytics.repository

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

class AnalyticsRepository(context: Context, val unit: Int? = null) {

    companion object {
        private const val TAP = "tap"
        private const val SELECT = "select"
        private const val API_CALL = "api_call"
        private const val CONVERSION = "conversion"
        private const val INPUT = "input"
        private const val SCROLL = "input"
        private const val TARGET_KEY = "target"
        /**
         * Shares its string with VALUE_KEY; no method here puts both keys into the same Bundle.
         */
        private const val SERVICE_KEY = "value"
        /**
         * Differs from LOGGED_UNIT only in case, so registerErrorCall carries the failing call's
         * unit and the logged unit as two separate parameters.
         */
        private const val UNIT = "Unidade"
        private const val ERROR_MESSAGE = "error_message"
        private const val VALUE_KEY = "value"
        private const val VALUE_TYPE = "type"
        private const val VALUE_ID = "id"
        private const val ENDPOINT = "endpoint"
        private const val LOGGED_UNIT = "unidade"
        private const val STATUS_CODE = "status"

    }

    /**
     * One FirebaseAnalytics handle, obtained at construction and used by every method.
     */
    private val analyticsRepository: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun registerTap(value: String, screen: String) {

        val bundle = Bundle()
        bundle.putString(TARGET_KEY, value)
        // Logging the screen view here means it is sent before the tap event.
        registerScreenName(screen)
        unit?.let {
            bundle.putInt(LOGGED_UNIT, it)
        }
        analyticsRepository.logEvent(
            TAP,
            bundle
        )
    }

    fun registerTapAndValue(tap: String, value: String, screen: String) {

        val bundle = Bundle()
        bundle.putString(TARGET_KEY, tap)
        bundle.putString(VALUE_KEY, value)
        registerScreenName(screen)
        unit?.let {
            bundle.putInt(LOGGED_UNIT, it)
        }
        analyticsRepository.logEvent(
            TAP,
            bundle
        )
    }

    /**
     * Sends the same TAP event as registerTap, with id and type added.
     */
    fun registerTapAndValues(tap: String, value: String, id: String, type: String, screen: String) {

        val bundle = Bundle()
        bundle.putString(TARGET_KEY, tap)
        bundle.putString(VALUE_KEY, value)
        bundle.putString(VALUE_ID, id)
        bundle.putString(VALUE_TYPE, type)
        registerScreenName(screen)
        unit?.let {
            bundle.putInt(LOGGED_UNIT, it)
        }
        analyticsRepository.logEvent(
            TAP,
            bundle
        )
    }

    fun registerScreenName(screenName: String) {

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        // Derived from the name, e.g. screen "home" gives "HOME.kt"; Locale.ROOT keeps the
        // upper-casing the same under every device locale.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "${screenName.uppercase(Locale.ROOT)}.kt")
        unit?.let {
            bundle.putInt(LOGGED_UNIT, it)
        }
        analyticsRepository.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundle
        )
    }


    fun registerSelect(origin: String, value: String, screen: String) {

        val bundle = Bundle()
        bundle.putString(TARGET_KEY, origin)
        bundle.putString(VALUE_KEY, value)
        unit?.let {
            bundle.putInt(LOGGED_UNIT, it)
        }
        analyticsRepository.logEvent(
            SELECT,
            bundle
        )
        registerScreenName(screen)
    }

    fun registerApiCall(value: String) {

        val bundle = Bundle()
        bundle.putString(TARGET_KEY, value)
        unit?.let {
            bundle.putInt(LOGGED_UNIT, it)
        }
        analyticsRepository.logEvent(
            API_CALL,
            bundle
        )
    }

    /**
     * Logged under API_CALL like registerApiCall, but with endpoint, status, unit and error fields
     * instead of a target; the service field is always "allaza".
     */
    fun registerErrorCall(path: String, statusCode: Int, error: String, unitId: Int) {
        val bundle = Bundle()
        bundle.putString(SERVICE_KEY, "allaza")
        bundle.putString(ENDPOINT, path)
        bundle.putInt(STATUS_CODE, statusCode)
        bundle.putInt(UNIT, unitId)
        bundle.putString(ERROR_MESSAGE, error)
        unit?.let {
            bundle.putInt(LOGGED_UNIT, it)
        }
        analyticsRepository.logEvent(
            API_CALL,
            bundle
        )
    }

    fun registerConversion(value: String, screen: String) {

        val bundle = Bundle()
        bundle.putString(TARGET_KEY, value)
        unit?.let {
            bundle.putInt(LOGGED_UNIT, it)
        }
        analyticsRepository.logEvent(
            CONVERSION,
            bundle
        )
        registerScreenName(screen)
    }

    fun registerConversionValue(tag: String, value: String, screen: String) {

        val bundle = Bundle()
        bundle.putString(TARGET_KEY, tag)
        bundle.putString(VALUE_KEY, value)
        unit?.let {
            bundle.putInt(LOGGED_UNIT, it)
        }
        analyticsRepository.logEvent(
            CONVERSION,
            bundle
        )
        registerScreenName(screen)
    }

    /**
     * Builds the same bundle and sends the same events as registerConversionValue.
     */
    fun registerConversionValues(tag: String, value: String, screen: String) {

        val bundle = Bundle()
        bundle.putString(TARGET_KEY, tag)
        bundle.putString(VALUE_KEY, value)
        unit?.let {
            bundle.putInt(LOGGED_UNIT, it)
        }
        analyticsRepository.logEvent(
            CONVERSION,
            bundle
        )
        registerScreenName(screen)
    }

    fun registerInput(value: String, screen: String) {

        val bundle = Bundle()
        bundle.putString(TARGET_KEY, value)
        unit?.let {
            bundle.putInt(LOGGED_UNIT, it)
        }

        analyticsRepository.logEvent(
            INPUT,
            bundle
        )
        registerScreenName(screen)
    }

    /**
     * The logged unit comes from the unitId argument, not the constructor, so it is included only
     * when the caller passes one; the event goes out under the INPUT name.
     */
    fun registerScroll(value: String, screen: String, unitId: Int? = null) {

        val bundle = Bundle()
        bundle.putString(TARGET_KEY, value)
        unitId?.let {
            bundle.putInt(LOGGED_UNIT, it)
        }

        analyticsRepository.logEvent(
            INPUT,
            bundle
        )
        registerScreenName(screen)
    }
}
