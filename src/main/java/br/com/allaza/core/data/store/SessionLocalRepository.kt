/*
 * Persists each kind of app data (session, cookies, gym units, filters, review settings, workout
 * text) as an encrypted pair of private app files. Every store method serializes its object to
 * JSON with Gson, encrypts that JSON through keystoreWrapper, and writes the resulting ciphertext
 * and encrypted key to two separate files. Every retrieve method reads both files back, decrypts,
 * and parses with the Gson built by createCustomGson. Every remove method deletes both files of a
 * pair. keystoreWrapper is assigned in init before any of this runs, and constructing the
 * repository always rewrites the settings pair with a default Settings.
 */
package br.com.allaza.core.data.store

import android.content.Context
import android.util.Log

import br.com.allaza.core.data.model.CiaCookies
import br.com.allaza.core.data.model.CiaGoFilter
import br.com.allaza.core.data.model.FilterDTO
import br.com.allaza.core.data.model.GymLocality
import br.com.allaza.core.data.model.ReviewSettings
import br.com.allaza.core.data.model.Settings
import br.com.allaza.core.data.parser.createCustomGson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.io.FileNotFoundException

/**
 * Open repository built on BaseKeystore. Every method here uses the inherited context and
 * keystoreWrapper, so the class depends on init having set keystoreWrapper.
 */
open class SessionLocalRepository(context: Context): BaseKeystore(context) {
    /**
     * Each record uses two file names: the *_FILENAME file holds the encrypted JSON and the
     * *_SYM_KEY file holds the key that decrypts it. The pair must come from the same encrypt
     * call, or decrypt cannot match them.
     */
    companion object {
        const val SESSION_FILENAME = "session.data"
        /**
         * Private, so outside code can name the session data file but not its key file.
         */
        private const val SESSION_FILENAME_SYM_KEY = "session_key.data"

        /**
         * Both settings names are private because only storeSettings touches them.
         */
        private const val SETTINGS_FILENAME = "settings.data"
        private const val SETTINGS_SYM_KEY = "settings_key.data"

        const val COOKIES_FILENAME = "cookies.data"
        const val COOKIES_SYM_KEY = "cookies_key.data"

        const val UNIT_FILENAME = "unit.data"
        const val UNIT_SYM_KEY = "unit_key.data"

        const val PREFERRED_UNIT_FILENAME = "preferred_unit.data"
        const val PREFERRED_UNIT_SYM_KEY = "preferred_unit_key.data"

        const val UNITS_FILENAME = "units.data"
        const val UNITS_SYM_KEY = "units_key.data"

        const val TIMETABLE_FILTER_FILENAME = "timetable_filter.data"
        const val TIMETABLE_FILTER_SYM_KEY = "timetable_filter_key.data"

        const val CIA_GO_FILTER_FILENAME = "cia_go_filter.data"
        const val CIA_GO_FILTER_SYM_KEY = "cia_go_filter_key.data"

        const val REVIEW_FILENAME = "review.data"
        const val REVIEW_SYM_KEY = "review_key.data"

        const val WORKOUT_FILENAME = "workout.data"
        const val WORKOUT_SYM_KEY = "workout_key.data"
    }

    /**
     * Runs once per construction, in this order.
     */
    init {
        // Must be assigned before storeSettings below, which calls keystoreWrapper.encrypt.
        keystoreWrapper = KeyStoreWrapper(context)
        // Replaces any existing settings files with a default Settings on every construction, so
        // settings written by an earlier instance do not survive a new one.
        storeSettings(Settings())
    }

    /**
     * Returns null in all failure cases: a missing file, an empty or null decrypt result, or any
     * exception during reading, decrypting or parsing. Callers therefore cannot tell "never
     * stored" apart from "unreadable".
     */
    fun retrieveEncryptedSession(): Session? {
        try {
            // Kotlin's bufferedReader defaults to UTF-8, which matches the UTF-8 bytes written by
            // storeEncryptedSession.
            val encryptedData = context.openFileInput(SESSION_FILENAME).bufferedReader().use { it.readText() }
            val encryptedKey = context.openFileInput(SESSION_FILENAME_SYM_KEY).bufferedReader().use { it.readText() }
            // decrypt takes the key first and the data second, the reverse of the order in which
            // the files are read.
            val jsonData = keystoreWrapper.decrypt(encryptedKey, encryptedData)
            // Guards against a null or "" result before parsing, so an empty decrypt result maps
            // to null rather than reaching Gson.
            if (!jsonData.isNullOrEmpty()) {
                // Parsing uses the custom-configured Gson, while storing uses a plain Gson(). Any
                // type adapters that createCustomGson registers apply only on read.
                val gson = createCustomGson(GsonBuilder())
                return gson.fromJson(jsonData, Session::class.java)
            } else {
                return null
            }
        } catch (e: FileNotFoundException) {
            return null
        } catch(e: Exception) {
            e.message?.let { Log.d("SLocalRepository.kt", it) }
            return null
        }
    }

    /**
     * Unlike the other store methods there is no try here, so an exception from openFileOutput or
     * write propagates to the caller.
     */
    fun storeEncryptedSession(session: Session) {
            val sessionJson = Gson().toJson(session)
            val encrypted = keystoreWrapper.encrypt(sessionJson)
            // If encryption yields null, nothing is written and any previously stored session
            // files stay as they were.
            encrypted?.let {
                // MODE_PRIVATE truncates and replaces an existing file, so each store fully
                // overwrites the previous record.
                context.openFileOutput(SESSION_FILENAME, Context.MODE_PRIVATE).use { fileOutput ->
                    fileOutput.write(encrypted.encryptedData.toByteArray(Charsets.UTF_8))
                }
                // The key file is written after the data file. Retrieval needs both, and reading a
                // missing key file yields null.
                context.openFileOutput(SESSION_FILENAME_SYM_KEY, Context.MODE_PRIVATE).use {fileOutput ->
                    fileOutput.write(encrypted.encryptedKey.toByteArray(Charsets.UTF_8))
                }
        }
    }

    /**
     * Context.deleteFile returns false for a missing file rather than throwing, so calling this
     * with nothing stored is harmless. The boolean result is ignored.
     */
    fun removeEncryptedSession() {
        try {
            context.deleteFile(SESSION_FILENAME)
            context.deleteFile(SESSION_FILENAME_SYM_KEY)
        } catch (e: Error) {
            e.message?.let { Log.d("SLocalRepository.kt", it) }
        }
    }

    /**
     * Deletes the cookie pair. A later retrieveCookies then hits FileNotFoundException and returns
     * null.
     */
    fun removeCookies() {
        try {
            context.deleteFile(COOKIES_FILENAME)
            context.deleteFile(COOKIES_SYM_KEY)
        } catch (e: Error) {
            e.message?.let { Log.d("SLocalRepository.kt", it) }
        }
    }

    /**
     * Deletes the timetable filter pair used by storeFilter and retrieveFilter.
     */
    fun removeFilter() {
        try {
            context.deleteFile(TIMETABLE_FILTER_FILENAME)
            context.deleteFile(TIMETABLE_FILTER_SYM_KEY)
        } catch (e: Error) {
            e.message?.let { Log.d("SLocalRepository.kt", it) }
        }
    }

    /**
     * Deletes the pair used by storeCiaGoFilter and retrieveCiaGoFilter.
     */
    fun removeCiaGoFilter() {
        try {
            context.deleteFile(CIA_GO_FILTER_FILENAME)
            context.deleteFile(CIA_GO_FILTER_SYM_KEY)
        } catch (e: Error) {
            e.message?.let { Log.d("SLocalRepository.kt", it) }
        }
    }

    /**
     * Called only from init. It follows the same encrypt-then-write-two-files flow as the public
     * store methods.
     */
    private fun storeSettings(settings: Settings) {
        val settingsJson = Gson().toJson(settings)
        val encrypted = keystoreWrapper.encrypt(settingsJson)
        encrypted?.let {
            try {
                context.openFileOutput(SETTINGS_FILENAME, Context.MODE_PRIVATE).use { fileOutput ->
                    fileOutput.write(encrypted.encryptedData.toByteArray(Charsets.UTF_8))
                }
                context.openFileOutput(SETTINGS_SYM_KEY, Context.MODE_PRIVATE).use {fileOutput ->
                    fileOutput.write(encrypted.encryptedKey.toByteArray(Charsets.UTF_8))
                }
            } catch(e: FileNotFoundException) {
                e.message?.let { Log.d("PLocalRepository.kt", it) }
            }
        }
    }

    /**
     * Same read, decrypt and parse flow as retrieveEncryptedSession, targeting CiaCookies.
     */
    fun retrieveCookies(): CiaCookies? {
        try {
            val encryptedData = context.openFileInput(COOKIES_FILENAME).bufferedReader().use { it.readText() }
            val encryptedKey = context.openFileInput(COOKIES_SYM_KEY).bufferedReader().use { it.readText() }
            val jsonData = keystoreWrapper.decrypt(encryptedKey, encryptedData)
            if (!jsonData.isNullOrEmpty()) {
                val gson = createCustomGson(GsonBuilder())
                return gson.fromJson(jsonData, CiaCookies::class.java)
            } else {
                return null
            }
        } catch (e: FileNotFoundException) {
            return null
        } catch(e: Exception) {
            e.message?.let { Log.d("PLocalRepository.kt", it) }
            return null
        }
    }

    /**
     * If encrypt returns null, nothing is written. Otherwise the cookie data file and key file are
     * overwritten in that order.
     */
    fun storeCookies(cookies: CiaCookies) {
        val cookiesJson = Gson().toJson(cookies)
        val encrypted = keystoreWrapper.encrypt(cookiesJson)
        encrypted?.let {
            try {
                context.openFileOutput(COOKIES_FILENAME, Context.MODE_PRIVATE).use { fileOutput ->
                    fileOutput.write(encrypted.encryptedData.toByteArray(Charsets.UTF_8))
                }
                context.openFileOutput(COOKIES_SYM_KEY, Context.MODE_PRIVATE).use {fileOutput ->
                    fileOutput.write(encrypted.encryptedKey.toByteArray(Charsets.UTF_8))
                }
            } catch(e: FileNotFoundException) {
                e.message?.let { Log.d("PLocalRepository.kt", it) }
            }
        }
    }

    /**
     * Reads the single current unit. It shares the GymLocality type with retrievePreferredUnit but
     * uses its own files, so the two values are stored independently.
     */
    fun retrieveUnit(): GymLocality? {
        try {
            val encryptedData = context.openFileInput(UNIT_FILENAME).bufferedReader().use { it.readText() }
            val encryptedKey = context.openFileInput(UNIT_SYM_KEY).bufferedReader().use { it.readText() }
            val jsonData = keystoreWrapper.decrypt(encryptedKey, encryptedData)
            if (!jsonData.isNullOrEmpty()) {
                val gson = createCustomGson(GsonBuilder())
                return gson.fromJson(jsonData, GymLocality::class.java)
            } else {
                return null
            }
        } catch (e: FileNotFoundException) {
            return null
        } catch(e: Exception) {
            e.message?.let { Log.d("PLocalRepository.kt", it) }
            return null
        }
    }

    /**
     * Overwrites the unit pair. It does not touch the preferred unit or the units list.
     */
    fun storeUnit(unit: GymLocality) {
        val unitJson = Gson().toJson(unit)
        val encrypted = keystoreWrapper.encrypt(unitJson)
        encrypted?.let {
            try {
                context.openFileOutput(UNIT_FILENAME, Context.MODE_PRIVATE).use { fileOutput ->
                    fileOutput.write(encrypted.encryptedData.toByteArray(Charsets.UTF_8))
                }
                context.openFileOutput(UNIT_SYM_KEY, Context.MODE_PRIVATE).use {fileOutput ->
                    fileOutput.write(encrypted.encryptedKey.toByteArray(Charsets.UTF_8))
                }
            } catch(e: FileNotFoundException) {
                e.message?.let { Log.d("PLocalRepository.kt", it) }
            }
        }
    }

    /**
     * Same flow as retrieveUnit, but reads the preferred-unit files.
     */
    fun retrievePreferredUnit(): GymLocality? {
        try {
            val encryptedData = context.openFileInput(PREFERRED_UNIT_FILENAME).bufferedReader().use { it.readText() }
            val encryptedKey = context.openFileInput(PREFERRED_UNIT_SYM_KEY).bufferedReader().use { it.readText() }
            val jsonData = keystoreWrapper.decrypt(encryptedKey, encryptedData)
            if (!jsonData.isNullOrEmpty()) {
                val gson = createCustomGson(GsonBuilder())
                return gson.fromJson(jsonData, GymLocality::class.java)
            } else {
                return null
            }
        } catch (e: FileNotFoundException) {
            return null
        } catch(e: Exception) {
            e.message?.let { Log.d("PLocalRepository.kt", it) }
            return null
        }
    }

    /**
     * Writes to the preferred-unit files, which are separate from those of storeUnit and
     * storeUnits.
     */
    fun storePreferredUnit(unit: GymLocality) {
        val unitsJson = Gson().toJson(unit)
        val encrypted = keystoreWrapper.encrypt(unitsJson)
        encrypted?.let {
            try {
                context.openFileOutput(PREFERRED_UNIT_FILENAME, Context.MODE_PRIVATE).use { fileOutput ->
                    fileOutput.write(encrypted.encryptedData.toByteArray(Charsets.UTF_8))
                }
                context.openFileOutput(PREFERRED_UNIT_SYM_KEY, Context.MODE_PRIVATE).use {fileOutput ->
                    fileOutput.write(encrypted.encryptedKey.toByteArray(Charsets.UTF_8))
                }
            } catch(e: FileNotFoundException) {
                e.message?.let { Log.d("PLocalRepository.kt", it) }
            }
        }
    }

    /**
     * Reads the whole stored list at once. A stored empty list comes back as an empty list, not
     * null, because its JSON "[]" is not empty.
     */
    fun retrieveUnits(): List<GymLocality>? {
        try {
            val encryptedData = context.openFileInput(UNITS_FILENAME).bufferedReader().use { it.readText() }
            val encryptedKey = context.openFileInput(UNITS_SYM_KEY).bufferedReader().use { it.readText() }
            val jsonData = keystoreWrapper.decrypt(encryptedKey, encryptedData)
            if (!jsonData.isNullOrEmpty()) {
                val gson = createCustomGson(GsonBuilder())
                // Generic list type for Gson deserialization
                val listType = object : TypeToken<List<GymLocality>>() {}.type
                // Without the TypeToken, Gson would build the elements as generic maps instead of
                // GymLocality objects.
                return gson.fromJson(jsonData, listType)
            } else {
                return null
            }
        } catch (e: FileNotFoundException) {
            return null
        } catch(e: Exception) {
            e.message?.let { Log.d("PLocalRepository.kt", it) }
            return null
        }
    }

    /**
     * Serializes the full list; for example, emptyList() becomes "[]". Each call replaces the
     * previously stored list entirely rather than appending to it.
     */
    fun storeUnits(units: List<GymLocality>) {
        val unitsJson = Gson().toJson(units)
        val encrypted = keystoreWrapper.encrypt(unitsJson)
        encrypted?.let {
            try {
                context.openFileOutput(UNITS_FILENAME, Context.MODE_PRIVATE).use { fileOutput ->
                    fileOutput.write(encrypted.encryptedData.toByteArray(Charsets.UTF_8))
                }
                context.openFileOutput(UNITS_SYM_KEY, Context.MODE_PRIVATE).use {fileOutput ->
                    fileOutput.write(encrypted.encryptedKey.toByteArray(Charsets.UTF_8))
                }
            } catch(e: FileNotFoundException) {
                e.message?.let { Log.d("PLocalRepository.kt", it) }
            }
        }
    }

    /**
     * Same flow as the other retrieve methods, reading the timetable filter pair into a FilterDTO.
     */
    fun retrieveFilter(): FilterDTO? {
        try {
            val encryptedData = context.openFileInput(TIMETABLE_FILTER_FILENAME).bufferedReader().use { it.readText() }
            val encryptedKey = context.openFileInput(TIMETABLE_FILTER_SYM_KEY).bufferedReader().use { it.readText() }
            val jsonData = keystoreWrapper.decrypt(encryptedKey, encryptedData)
            if (!jsonData.isNullOrEmpty()) {
                val gson = createCustomGson(GsonBuilder())
                return gson.fromJson(jsonData, FilterDTO::class.java)
            } else {
                return null
            }
        } catch (e: FileNotFoundException) {
            return null
        } catch(e: Exception) {
            e.message?.let { Log.d("PLocalRepository.kt", it) }
            return null
        }
    }

    /**
     * Reads the pair written by storeCiaGoFilter into a CiaGoFilter.
     */
    fun retrieveCiaGoFilter(): CiaGoFilter? {
        try {
            val encryptedData = context.openFileInput(CIA_GO_FILTER_FILENAME).bufferedReader().use { it.readText() }
            val encryptedKey = context.openFileInput(CIA_GO_FILTER_SYM_KEY).bufferedReader().use { it.readText() }
            val jsonData = keystoreWrapper.decrypt(encryptedKey, encryptedData)
            if (!jsonData.isNullOrEmpty()) {
                val gson = createCustomGson(GsonBuilder())
                return gson.fromJson(jsonData, CiaGoFilter::class.java)
            } else {
                return null
            }
        } catch (e: FileNotFoundException) {
            return null
        } catch(e: Exception) {
            e.message?.let { Log.d("PLocalRepository.kt", it) }
            return null
        }
    }

    /**
     * Writes the timetable filter pair that retrieveFilter reads and removeFilter deletes.
     */
    fun storeFilter(filter: FilterDTO) {
        val filterJson = Gson().toJson(filter)
        val encrypted = keystoreWrapper.encrypt(filterJson)
        encrypted?.let {
            try {
                context.openFileOutput(TIMETABLE_FILTER_FILENAME, Context.MODE_PRIVATE).use { fileOutput ->
                    fileOutput.write(encrypted.encryptedData.toByteArray(Charsets.UTF_8))
                }
                context.openFileOutput(TIMETABLE_FILTER_SYM_KEY, Context.MODE_PRIVATE).use {fileOutput ->
                    fileOutput.write(encrypted.encryptedKey.toByteArray(Charsets.UTF_8))
                }
            } catch(e: FileNotFoundException) {
                e.message?.let { Log.d("PLocalRepository.kt", it) }
            }
        }
    }

    /**
     * Writes the CiaGo filter pair. It is kept separate from the timetable filter files.
     */
    fun storeCiaGoFilter(filter: CiaGoFilter) {
        val filterJson = Gson().toJson(filter)
        val encrypted = keystoreWrapper.encrypt(filterJson)
        encrypted?.let {
            try {
                context.openFileOutput(CIA_GO_FILTER_FILENAME, Context.MODE_PRIVATE).use { fileOutput ->
                    fileOutput.write(encrypted.encryptedData.toByteArray(Charsets.UTF_8))
                }
                context.openFileOutput(CIA_GO_FILTER_SYM_KEY, Context.MODE_PRIVATE).use {fileOutput ->
                    fileOutput.write(encrypted.encryptedKey.toByteArray(Charsets.UTF_8))
                }
            } catch(e: FileNotFoundException) {
                e.message?.let { Log.d("PLocalRepository.kt", it) }
            }
        }
    }

    /**
     * Returns null when no review settings have been stored or when they cannot be decrypted or
     * parsed.
     */
    fun retrieveReview(): ReviewSettings? {
        try {
            val encryptedData = context.openFileInput(REVIEW_FILENAME).bufferedReader().use { it.readText() }
            val encryptedKey = context.openFileInput(REVIEW_SYM_KEY).bufferedReader().use { it.readText() }
            val jsonData = keystoreWrapper.decrypt(encryptedKey, encryptedData)
            if (!jsonData.isNullOrEmpty()) {
                val gson = createCustomGson(GsonBuilder())
                return gson.fromJson(jsonData, ReviewSettings::class.java)
            } else {
                return null
            }
        } catch (e: FileNotFoundException) {
            return null
        } catch(e: Exception) {
            e.message?.let { Log.d("PLocalRepository.kt", it) }
            return null
        }
    }

    /**
     * Overwrites both review files. Nothing in this class deletes them.
     */
    fun storeReview(review: ReviewSettings) {
        val reviewJson = Gson().toJson(review)
        val encrypted = keystoreWrapper.encrypt(reviewJson)
        encrypted?.let {
            try {
                context.openFileOutput(REVIEW_FILENAME, Context.MODE_PRIVATE).use { fileOutput ->
                    fileOutput.write(encrypted.encryptedData.toByteArray(Charsets.UTF_8))
                }
                context.openFileOutput(REVIEW_SYM_KEY, Context.MODE_PRIVATE).use {fileOutput ->
                    fileOutput.write(encrypted.encryptedKey.toByteArray(Charsets.UTF_8))
                }
            } catch(e: FileNotFoundException) {
                e.message?.let { Log.d("PLocalRepository.kt", it) }
            }
        }
    }

    /**
     * The stored value is a JSON string literal, so parsing with String::class strips the
     * surrounding quotes and unescapes the content. For example, stored "a\"b" becomes a"b.
     */
    fun retrieveWorkout(): String? {
        try {
            val encryptedData = context.openFileInput(WORKOUT_FILENAME).bufferedReader().use { it.readText() }
            val encryptedKey = context.openFileInput(WORKOUT_SYM_KEY).bufferedReader().use { it.readText() }
            val jsonData = keystoreWrapper.decrypt(encryptedKey, encryptedData)
            if (!jsonData.isNullOrEmpty()) {
                val gson = createCustomGson(GsonBuilder())
                // Parsing a JSON string literal here returns the original workout text exactly as
                // it was passed to storeWorkout.
                return gson.fromJson(jsonData, String::class.java)
            } else {
                return null
            }
        } catch (e: FileNotFoundException) {
            return null
        } catch(e: Exception) {
            e.message?.let { Log.d("Workout PLocalRepository.kt", it) }
            return null
        }
    }

    /**
     * Stores arbitrary text. It is first encoded as a JSON string so that retrieveWorkout can
     * decode it symmetrically.
     */
    fun storeWorkout(workout: String) {
        // Gson quotes and escapes the text: a"b becomes "a\"b", and that quoted form is what gets
        // encrypted.
        val reviewJson = Gson().toJson(workout)
        val encrypted = keystoreWrapper.encrypt(reviewJson)
        encrypted?.let {
            try {
                context.openFileOutput(WORKOUT_FILENAME, Context.MODE_PRIVATE).use { fileOutput ->
                    fileOutput.write(encrypted.encryptedData.toByteArray(Charsets.UTF_8))
                }
                context.openFileOutput(WORKOUT_SYM_KEY, Context.MODE_PRIVATE).use {fileOutput ->
                    fileOutput.write(encrypted.encryptedKey.toByteArray(Charsets.UTF_8))
                }
            } catch(e: FileNotFoundException) {
                e.message?.let { Log.d("PLocalRepository.kt", it) }
            }
        }
    }

    /**
     * Deletes both workout files. Afterwards retrieveWorkout returns null through the
     * FileNotFoundException path.
     */
    fun removeWorkout() {
        try {
            context.deleteFile(WORKOUT_FILENAME)
            context.deleteFile(WORKOUT_SYM_KEY)
        } catch (e: Error) {
            e.message?.let { Log.d("WORKOUT SLocalRepository.kt", it) }
        }
    }
}
