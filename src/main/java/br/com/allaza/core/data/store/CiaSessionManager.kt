/*
 * Keeps one process-wide, in-memory copy of the session and related user data (cookies, timetable
 * filter, CiaGo filter, gym units, review settings, workout JSON), backed by
 * SessionLocalRepository storage. Each load call reads the stored value into memory through its
 * register or save counterpart, then asks for a file observer on that value's file. Register and
 * save calls take a store flag that also writes the value back. All observe calls share one
 * KeyStoreObserver slot, so the first one to run decides which file is watched until clearSession
 * resets the slot. clearSession wipes the session-related values and reloads defaults, while
 * reviewAction and logoutAction carry UI signals as LiveData.
 */
package br.com.allaza.core.data.store

import android.content.Context
import android.os.FileObserver

import androidx.lifecycle.MutableLiveData

import br.com.allaza.core.data.model.CiaCookies
import br.com.allaza.core.data.model.CiaGoFilter
import br.com.allaza.core.data.model.FilterDTO
import br.com.allaza.core.data.model.GymLocality
import br.com.allaza.core.data.model.ReviewSettings

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.ArrayList

object CiaSessionManager {
    /**
     * Set through setShowReview or the showReview property; it starts false, and the showReview
     * getter reads it back.
     */
    val reviewAction = MutableLiveData(false)
    /**
     * Starts false. setLogoutAction raises it, and clearSession puts it back to false at the start
     * of each clear that the re-entry guard lets through.
     */
    val logoutAction = MutableLiveData(false)
    const val PERFORM_REVIEW = "performReview"
    const val PERFORM_REVIEW_CODE = 2022
    var sessionOrigin = SessionOrigin.LOGIN
    /**
     * Re-entry guard for clearSession: true only while a clear is running, so any call made during
     * that time returns without doing anything.
     */
    private var cleaningSession = false

    // Shared by all observe calls: only the first one that runs creates a file observer
    private var keyStoreObserver: KeyStoreObserver? = null

    /**
     * Holds the observer subscription. clearSession uses clear() rather than dispose(), so the
     * same container still accepts the next subscription.
     */
    private val disposables = CompositeDisposable()

    /**
     * The JVM getter is renamed because the explicit getSession() below would otherwise clash with
     * the generated getter signature; the other renamed getters have the same reason.
     */
    @get:JvmName("currentSession")
    var session: Session? = null
        /**
         * Assigned only in registerSession and clearSession, so those are the only paths that
         * change the in-memory session.
         */
        private set

    @get:JvmName("currentCookies")
    var cookies: CiaCookies? = null
        private set

    /**
     * Filled by saveFilter. loadFilter leaves it unchanged when nothing was stored, because it
     * then writes a fresh FilterDTO to storage without assigning it here.
     */
    var filter: FilterDTO? = null
        private set

    @get:JvmName("currentUnit")
    var unit: GymLocality? = null
        private set

    @get:JvmName("currentUnits")
    var units: List<GymLocality>? = null
        private set

    var reviewSettings: ReviewSettings? = null
        private set

    var workoutJson: String? = null
        private set

    @get:JvmName("currentPreferredUnit")
    var preferredUnit: GymLocality? = null
        private set

    /**
     * Unlike the timetable filter, a missing stored value is replaced by
     * CiaGoFilter.createDefault() in both memory and storage, so after loadCiaGoFilter this is
     * non-null.
     */
    @get:JvmName("currentCiaGoFilter")
    var ciaGoFilter: CiaGoFilter? = null
        private set

    // Kotlin callers read these as get...() calls.
    fun getSession(): Session? = session
    fun getCookies(): CiaCookies? = cookies
    fun getUnit(): GymLocality? = unit
    fun getUnits(): List<GymLocality>? = units
    fun getPreferredUnit(): GymLocality? = preferredUnit
    fun getCiaGoFilter(): CiaGoFilter? = ciaGoFilter

    /**
     * The getter treats a null LiveData value as false. The setter's JVM name avoids a clash with
     * the explicit setShowReview(Boolean) function.
     */
    var showReview: Boolean
        get() = reviewAction.value == true
        @JvmName("updateShowReview") set(value) = setShowReview(value)

    /**
     * The safe-call chain makes this false when session or its people is null, as well as when the
     * email is null or empty.
     */
    internal fun isLoggedCustomer(): Boolean = !session?.people?.email.isNullOrEmpty()

    fun isSessionCreated(): Boolean {
        // True when a session exists and its email is non-empty.
        return session != null && session?.people?.email.isNullOrEmpty().not()
    }

    /**
     * Loads lazily on the first call. With nothing stored, loadSession only writes a blank Session
     * and leaves the field null, so this returns null; a later call can then read that stored
     * value back.
     */
    fun getSession(context: Context) : Session? {
        if (session == null) {
            loadSession(context)
        }
        return session
    }

    /**
     * Reads the stored session without writing it back. When none is stored, a blank Session is
     * saved and the in-memory field is left unchanged. It then requests the shared observer and
     * also loads both filters, so every session load refreshes them too.
     */
    fun loadSession(context: Context) {
        SessionLocalRepository(context).retrieveEncryptedSession().let { sessionTmp ->
            if (sessionTmp != null) registerSession(context, sessionTmp, false)
            else SessionLocalRepository(context).storeEncryptedSession(Session())
        }
        // If another load call ran first, the shared observer already exists and this adds no
        // watch on session.data.
        observeSessionChanges(context)
        loadFilter(context)
        loadCiaGoFilter(context)
    }


    /**
     * A MODIFY event adopts the stored session only when memory has no customer email and the
     * stored one has an email, without writing back. Any other event, including a null state,
     * clears the session when a customer is in memory and the stored session is gone or has no
     * email. For example: logged in, the stored email becomes empty, and a non-MODIFY event leads
     * to a full clear, while the same change reported as MODIFY is ignored.
     */
    private fun observeSessionChanges(context: Context) {
        if (keyStoreObserver == null) {
            keyStoreObserver = KeyStoreObserver(context.filesDir.path + "/session.data")
            // The empty error handler drops any error from the observable, which also ends the
            // stream. Adding the subscription to disposables lets clearSession cancel it.
            keyStoreObserver?.observable?.subscribe({ state ->
                if (state != null && state == FileObserver.MODIFY) {
                    SessionLocalRepository(context).retrieveEncryptedSession().let { sessionTmp ->
                        if (sessionTmp != null) {
                            if (isLoggedCustomer().not()) {
                                if (sessionTmp.people?.email.isNullOrEmpty().not()) {
                                    registerSession(context, sessionTmp, false)
                                }
                            }
                        }
                    }
                } else {
                    SessionLocalRepository(context).retrieveEncryptedSession().let { sessionTmp ->
                        if (isLoggedCustomer() && (sessionTmp == null || sessionTmp.people?.email.isNullOrEmpty())) {
                            // clearSession nulls keyStoreObserver before reloading, so its
                            // loadSession call creates a fresh observer on session.data.
                            clearSession(context)
                        }
                    }

                }
            }, {})?.addTo(disposables)
        }
    }

    /**
     * The store flag decides whether the value is also written through storeEncryptedSession. The
     * load and session-observer paths pass false because the value has just come from storage.
     */
    fun registerSession(context: Context, session: Session, store: Boolean) {
        this.session = session
        if (store) SessionLocalRepository(context).storeEncryptedSession(session)
    }

    /**
     * When nothing is stored, an empty cookie list is saved, but the in-memory cookies keep their
     * previous value, which is null right after a clear.
     */
    fun loadCookies(context: Context) {
        SessionLocalRepository(context).retrieveCookies().let { cookiesTmp ->
            if (cookiesTmp != null) registerCookies(context, cookiesTmp, false)
            else SessionLocalRepository(context).storeCookies(CiaCookies(ArrayList()))
        }
        observeCookiesChanges(context)
    }

    fun registerCookies(context: Context, cookies: CiaCookies,
                        store: Boolean) {
        this.cookies = cookies
        if (store) SessionLocalRepository(context).storeCookies(cookies)
    }

    fun loadFilter(context: Context) {
        SessionLocalRepository(context).retrieveFilter().let { filterDTOTmp ->
            if (filterDTOTmp != null) saveFilter(context, filterDTOTmp, false)
            else SessionLocalRepository(context).storeFilter(FilterDTO())
        }
        observeFilterChanges(context)
    }

    fun loadCiaGoFilter(context: Context) {
        SessionLocalRepository(context).retrieveCiaGoFilter().let { filterDTOTmp ->
            if (filterDTOTmp != null) saveCiaGoFilter(context, filterDTOTmp, false)
            else saveCiaGoFilter(context, CiaGoFilter.createDefault(), true)
        }
        observeCiaGoFilterChanges(context)
    }

    fun saveFilter(context: Context, filterDTO: FilterDTO, store: Boolean) {
        this.filter = filterDTO
        if (store) SessionLocalRepository(context).storeFilter(filterDTO)
    }

    /**
     * Creates an observer only if none exists. Because loadSession calls observeSessionChanges
     * first, this call adds nothing when it is reached through loadSession.
     */
    private fun observeFilterChanges(context: Context) {
        if (keyStoreObserver == null) {
            keyStoreObserver = KeyStoreObserver(context.filesDir.path + "/timetable_filter.data")
            keyStoreObserver?.observable?.subscribe({ state ->
                if (state != null && state == FileObserver.MODIFY) {
                    SessionLocalRepository(context).retrieveFilter().let { filterTmp ->
                        if (filterTmp != null) {
                            saveFilter(context, filterTmp, true)
                        }
                    }
                }
            }, {})?.addTo(disposables)
        }
    }

    fun saveCiaGoFilter(context: Context, mFilter: CiaGoFilter, store: Boolean) {
        this.ciaGoFilter = mFilter
        if (store) SessionLocalRepository(context).storeCiaGoFilter(mFilter)
    }

    private fun observeCiaGoFilterChanges(context: Context) {
        if (keyStoreObserver == null) {
            keyStoreObserver = KeyStoreObserver(context.filesDir.path + "/cia_go_filter.data")
            keyStoreObserver?.observable?.subscribe({ state ->
                if (state != null && state == FileObserver.MODIFY) {
                    SessionLocalRepository(context).retrieveCiaGoFilter().let { filterTmp ->
                        if (filterTmp != null) {
                            saveCiaGoFilter(context, filterTmp, true)
                        }
                    }
                }
            }, {})?.addTo(disposables)
        }
    }

    private fun observeCookiesChanges(context: Context) {
        if (keyStoreObserver == null) {
            keyStoreObserver = KeyStoreObserver(context.filesDir.path + "/cookies.data")
            keyStoreObserver?.observable?.subscribe({ state ->
                if (state != null && state == FileObserver.MODIFY) {
                    SessionLocalRepository(context).retrieveCookies().let { cookiesTmp ->
                        if (cookiesTmp != null) {
                            registerCookies(context, cookiesTmp, true)
                        }
                    }
                }
            }, {})?.addTo(disposables)
        }
    }

    /**
     * Nothing is written when storage is empty, so unit keeps its previous value. clearSession
     * touches none of unit, units, preferredUnit or reviewSettings.
     */
    fun loadUnit(context: Context) {
        SessionLocalRepository(context).retrieveUnit().let { unitTmp ->
            if (unitTmp != null) registerUnit(context, unitTmp, false)
        }
        observeUnitChanges(context)
    }

    /**
     * Compares with != (equals) first, so registering an equal unit neither reassigns the field
     * nor rewrites storage. For example, two calls with the same GymLocality and store true write
     * it only once.
     */
    fun registerUnit(context: Context, unit: GymLocality, store: Boolean) {
        if (this.unit != unit) {
            this.unit = unit
            if (store) SessionLocalRepository(context).storeUnit(unit)
        }
    }

    /**
     * Observer events pass store false, so a file change is mirrored into memory without the file
     * being written again.
     */
    private fun observeUnitChanges(context: Context) {
        if (keyStoreObserver == null) {
            keyStoreObserver = KeyStoreObserver(context.filesDir.path + "/unit.data")
            keyStoreObserver?.observable?.subscribe({ state ->
                if (state != null && state == FileObserver.MODIFY) {
                    SessionLocalRepository(context).retrieveUnit().let { unitTmp ->
                        if (unitTmp != null) {
                            registerUnit(context, unitTmp, false)
                        }
                    }
                }
            }, {})?.addTo(disposables)
        }
    }

    fun loadPreferredUnit(context: Context) {
        SessionLocalRepository(context).retrievePreferredUnit().let { unitTmp ->
            if (unitTmp != null) registerPreferredUnit(context, unitTmp, false)
        }
        observePreferredUnitChanges(context)
    }

    /**
     * Uses the same equality check as registerUnit, so an equal preferred unit is neither
     * reassigned nor stored.
     */
    fun registerPreferredUnit(context: Context, unit: GymLocality, store: Boolean) {
        if (this.preferredUnit != unit) {
            this.preferredUnit = unit
            if (store) SessionLocalRepository(context).storePreferredUnit(unit)
        }
    }

    private fun observePreferredUnitChanges(context: Context) {
        if (keyStoreObserver == null) {
            keyStoreObserver = KeyStoreObserver(context.filesDir.path + "/preferred_unit.data")
            keyStoreObserver?.observable?.subscribe({ state ->
                if (state != null && state == FileObserver.MODIFY) {
                    SessionLocalRepository(context).retrievePreferredUnit().let { unitTmp ->
                        if (unitTmp != null) {
                            registerPreferredUnit(context, unitTmp, false)
                        }
                    }
                }
            }, {})?.addTo(disposables)
        }
    }

    fun loadUnits(context: Context) {
        SessionLocalRepository(context).retrieveUnits().let { unitsTmp ->
            if (unitsTmp != null) registerUnits(context, unitsTmp, false)
        }
        observeUnitsChanges(context)
    }

    /**
     * Replaces the whole list with no equality check, unlike registerUnit, so storing with true
     * always rewrites it.
     */
    fun registerUnits(context: Context,
                      unit: List<GymLocality>, store: Boolean) {
        units = unit
        if (store) SessionLocalRepository(context).storeUnits(unit)
    }

    private fun observeUnitsChanges(context: Context) {
        if (keyStoreObserver == null) {
            keyStoreObserver = KeyStoreObserver(context.filesDir.path + "/units.data")
            keyStoreObserver?.observable?.subscribe({ state ->
                if (state != null && state == FileObserver.MODIFY) {
                    SessionLocalRepository(context).retrieveUnits().let { unitsTmp ->
                        if (unitsTmp != null) {
                            registerUnits(context, unitsTmp, false)
                        }
                    }
                }
            }, {})?.addTo(disposables)
        }
    }

    fun loadReview(context: Context) {
        SessionLocalRepository(context).retrieveReview().let { reviewTmp ->
            if (reviewTmp != null) registerReview(context, reviewTmp, false)
        }
        observReviewChanges(context)
    }

    fun registerReview(context: Context, review: ReviewSettings, store: Boolean) {
        this.reviewSettings = review
        if (store) SessionLocalRepository(context).storeReview(review)
    }

    private fun observReviewChanges(context: Context) {
        if (keyStoreObserver == null) {
            keyStoreObserver = KeyStoreObserver(context.filesDir.path + "/review.data")
            keyStoreObserver?.observable?.subscribe({ state ->
                if (state != null && state == FileObserver.MODIFY) {
                    SessionLocalRepository(context).retrieveReview().let { reviewTmp ->
                        if (reviewTmp != null) {
                            registerReview(context, reviewTmp, false)
                        }
                    }
                }
            }, {})?.addTo(disposables)
        }
    }

    fun loadWorkout(context: Context) {
        SessionLocalRepository(context).retrieveWorkout().let { workoutTmp ->
            if (workoutTmp != null) registerWorkout(context, workoutTmp, true)
        }
        observeWorkoutChanges(context)
    }

    fun registerWorkout(context: Context, workout: String, store: Boolean) {
        this.workoutJson = workout
        if (store) SessionLocalRepository(context).storeWorkout(workout)
    }

    private fun observeWorkoutChanges(context: Context) {
        if (keyStoreObserver == null) {
            keyStoreObserver = KeyStoreObserver(context.filesDir.path + "/workout.data")
            keyStoreObserver?.observable?.subscribe({ state ->
                if (state != null && state == FileObserver.MODIFY) {
                    SessionLocalRepository(context).retrieveWorkout().let { reviewTmp ->
                        if (reviewTmp != null) {
                            registerWorkout(context, reviewTmp, true)
                        }
                    }
                }
            }, {})?.addTo(disposables)
        }
    }


    /**
     * Order matters. The guard is set before any work. The subscription is disposed and the
     * observer slot nulled before the stored files are removed, so the old subscriber gets no
     * events from those removals. The reload then creates a new observer on session.data. Because
     * loadSession itself runs loadFilter and loadCiaGoFilter, both run twice during a clear.
     */
    fun clearSession(context: Context) {
        if (cleaningSession) return
        cleaningSession = true
        // This uses LiveData.setValue, so clearSession, like the two setters below, must be called
        // on the main thread.
        logoutAction.value = false
        this.session = null
        this.cookies = null
        this.filter = null
        // Dropping the reference lets the next load call create a new observer. The old
        // subscription is disposed here first.
        disposables.clear()
        keyStoreObserver = null
        SessionLocalRepository(context).removeEncryptedSession()
        SessionLocalRepository(context).removeCookies()
        SessionLocalRepository(context).removeFilter()
        // The ciaGoFilter field is not nulled. loadCiaGoFilter below replaces it with a stored
        // default if the repository then finds no CiaGo filter.
        SessionLocalRepository(context).removeCiaGoFilter()
        SessionLocalRepository(context).removeWorkout()

        loadSession(context)
        loadCookies(context)
        loadFilter(context)
        loadCiaGoFilter(context)
        loadWorkout(context)
        cleaningSession = false
    }

    /**
     * Sets the value synchronously through setValue, so active observers of reviewAction and the
     * showReview getter see it at once.
     */
    fun setShowReview(showReview: Boolean) {
        reviewAction.value = showReview
    }

    fun setLogoutAction(isLogout: Boolean) {
        logoutAction.value = isLogout
    }


}
