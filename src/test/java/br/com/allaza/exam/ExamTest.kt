/*
 * Drives ExamActivity under Robolectric against TestBackend and checks the screen against person
 * 1001's "documentos" array in the backend store, which an upload appends to. open logs in, starts
 * the screen from a host activity and waits for the history list. The helpers click views and idle
 * the main looper, gather every visible text, answer AlertDialogs, and feed a file through a fake
 * system picker backed by PickedFile. Screens.closeAll tears the activities down after every test.
 */
package br.com.allaza.exam

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.AppOpsManager
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider

import br.com.allaza.core.data.model.CiaCookies
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.exam.ui.ExamActivity
import br.com.allaza.testing.Screens
import br.com.allaza.testing.TestBackend

import com.google.gson.JsonObject

import java.io.File

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExamTest {

    @After
    fun close() = Screens.closeAll()

    /** The file the system picker hands back, with the name, size and type it reports. */
    class PickedFile : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = type
        // Returns one row with the display name and size whatever the URI, projection or selection
        // asked for.
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(name, size)) }
        // Writes are not supported: insert returns null, and delete and update report zero rows.
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0

        // The values live in the companion because Robolectric creates the provider instance
        // itself. pick writes name, type and size here before registering the provider, and
        // getType and query read them on every call.
        companion object {
            var name = "atestado.pdf"
            var type = "application/pdf"
            var size = 0L
        }
    }

    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Set only by open, so a helper that touches it first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: ExamActivity

    private fun open() {
        TestBackend.login(context)
        val host = Screens.host()
        ExamManager.start(host)
        activity = Screens.started<ExamActivity>(host)
        // The elvis operator binds tighter than >, so this reads (childCount ?: 0) > 0. It waits
        // until the history list exists and has laid out at least one row.
        TestBackend.waitUntil { rv(R.id.rvHistory)?.childCount ?: 0 > 0 }
    }

    /**
     * Walks the view tree depth first and collects TextView texts. A view that is not VISIBLE
     * hides its whole subtree, so the text of a hidden part never counts.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screen() = texts(activity.window.decorView)
    private fun rv(id: Int): RecyclerView? = activity.findViewById(id)
    /**
     * Reads straight from the backend store, so tests see what the upload stored and not what the
     * screen shows.
     */
    private fun documents() = TestBackend.server.store().personData(1001)["documentos"].asJsonArray.map { it as JsonObject }

    private fun click(view: View) {
        // performClick returns true only when a click listener ran, so a view with none fails
        // here. Idling the main looper then runs the work the click posted.
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun click(id: Int) = click(activity.findViewById<View>(id))

    private fun latestDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    /** Waits for the dialog the screen shows, checks its message and closes it with its button. */
    private fun answerDialog(message: String) {
        TestBackend.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(message, shadowOf(latestDialog()).message.toString())
        click(latestDialog().getButton(DialogInterface.BUTTON_POSITIVE))
    }

    /** On the list, chooses what to send: 0 the fitness certificate, 1 another document. */
    private fun choose(position: Int) {
        // position indexes the rvExam adapter. Both the view holder and its btnNew must already be
        // bound, or the !! throws.
        click(rv(R.id.rvExam)!!.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.btnNew))
        // The upload screen is recognised by its btnUpload appearing.
        TestBackend.waitUntil { activity.findViewById<View>(R.id.btnUpload) != null }
    }

    /** Picks a file with the system picker the upload screen opens. */
    private fun pick(name: String, type: String, bytes: ByteArray, size: Long = bytes.size.toLong()) {
        PickedFile.name = name
        PickedFile.type = type
        PickedFile.size = size
        // Registered under the authority "picked", which matches the content URI built below.
        Robolectric.setupContentProvider(PickedFile::class.java, "picked")
        val uri = Uri.parse("content://picked/$name")
        // The stream for the URI yields the given bytes, while the size the provider reports may
        // differ from their length. This lets a one-byte stream pass for a large file.
        shadowOf(context.contentResolver).registerInputStreamSupplier(uri) { bytes.inputStream() }
        // All-files access, which the app asks for on Android 11 and later, is granted.
        ShadowEnvironment.addExternalDir("external")
        shadowOf(context.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context.applicationInfo.uid, context.packageName, AppOpsManager.MODE_ALLOWED)
        click(R.id.btnUpload)
        // The upload button must start the picker for a result with ACTION_GET_CONTENT. The test
        // then hands back RESULT_OK with the content URI, as the picker would.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsTheDocumentsSentWithTheirStatus() {
        open()
        val sent = documents().first()
        val status = sent["status"].asJsonObject
        assertTrue(sent["tipodescricao"].asString in screen())
        assertTrue(screen().any { it.startsWith(status["data"].asString) && status["descricao"].asString in it })
    }

    @Test
    fun choosesWhatToSend() {
        open()
        assertTrue(screen().containsAll(listOf("Atestado de aptidão física", "Outros documentos")))
        choose(1)
        assertTrue("Outros documentos" in screen())
        assertTrue(screen().any { it.contains("Tamanho máximo: 1MB.") })
    }

    @Test
    fun uploadsAPickedFileAndItShowsInTheHistory() {
        open()
        val before = documents().size
        choose(1)
        pick("exame.pdf", "application/pdf", "%PDF-1.4 exame".toByteArray())
        TestBackend.waitUntil { activity.findViewById<View>(R.id.btnSend) != null }
        // The 14-byte file shows as "0 kB", which fits a byte count divided by 1024 and rounded
        // down.
        assertTrue(screen().containsAll(listOf("exame.pdf", "0 kB")))
        click(R.id.btnSend)
        answerDialog("Documento enviado! Ele será analisado pela equipe da unidade.")

        val stored = documents().last()
        assertEquals(before + 1, documents().size)
        // A document sent under choice 1 is stored with type "R"; the photographed certificate in
        // the next test is stored with "E".
        assertEquals("R", stored["tipo"].asString)
        // The history refreshes from the server, so the new entry shows once the adapter holds one
        // more item.
        TestBackend.waitUntil { rv(R.id.rvHistory)?.adapter?.itemCount == before + 1 }
        assertTrue(screen().any { it.startsWith(stored["data"].asString) && "Em análise" in it })
    }

    @Test
    fun photographsADocumentAndSendsIt() {
        open()
        val before = documents().size
        // Camera permission is granted up front so the camera view opens without a prompt.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        choose(0)
        // The first click on btnCamera opens the camera view; the second click, below, captures.
        click(R.id.btnCamera)
        TestBackend.waitUntil { activity.findViewById<View>(R.id.cameraView) != null }
        click(R.id.btnCamera)
        TestBackend.waitUntil { activity.findViewById<View>(R.id.btnAddNew) != null }
        // A non-empty file at this path shows that the capture reached disk.
        val photo = File(context.filesDir, "documents/exame_medico.JPEG")
        assertTrue(photo.length() > 0)

        // Another picture replaces the first and comes back to the same preview.
        photo.delete()
        click(R.id.btnAddNew)
        TestBackend.waitUntil { activity.findViewById<View>(R.id.cameraView) != null }
        click(R.id.btnCamera)
        TestBackend.waitUntil { activity.findViewById<View>(R.id.btnAddNew) != null }
        assertTrue(photo.length() > 0)

        click(R.id.btnSend)
        answerDialog("Documento enviado! Ele será analisado pela equipe da unidade.")
        assertEquals(before + 1, documents().size)
        assertEquals("E", documents().last()["tipo"].asString)
        assertEquals("Atestado de aptidão física", documents().last()["tipodescricao"].asString)
    }

    @Test
    fun refusesAFileOverOneMegabyteAndTakesOneOfExactlyThat() {
        open()
        choose(0)
        // The stream holds one byte but the provider reports 1_025_024 bytes, which is 1001 ×
        // 1024, one kB over the limit. The refusal therefore rests on the reported size, and the
        // upload button stays on screen afterwards.
        pick("grande.jpg", "image/jpeg", byteArrayOf(1), size = 1_025_024)
        answerDialog("Documento possui mais de 1MB, por favor selecione um novo documento.")
        assertTrue(activity.findViewById<View>(R.id.btnUpload) != null)

        // 1_024_000 is exactly 1000 × 1024 bytes, shown as "1000 kB", and it is accepted, so the
        // limit includes its own value.
        pick("limite.jpg", "image/jpeg", byteArrayOf(1), size = 1_024_000)
        TestBackend.waitUntil { activity.findViewById<View>(R.id.btnSend) != null }
        assertTrue(screen().containsAll(listOf("limite.jpg", "1000 kB")))
    }

    @Test
    fun aRefusedUploadShowsWhyAndGoesBackToTheList() {
        open()
        val before = documents().size
        choose(1)
        pick("exame.pdf", "application/pdf", "%PDF-1.4 exame".toByteArray())
        TestBackend.waitUntil { activity.findViewById<View>(R.id.btnSend) != null }
        // The session has ended on the server's side.
        CiaSessionManager.registerCookies(context, CiaCookies(mutableListOf("CIASESSION=expired")), false)
        android.preference.PreferenceManager.getDefaultSharedPreferences(context).edit().remove("PREF_COOKIES").commit()
        click(R.id.btnSend)
        answerDialog("Sessão expirada. Faça login novamente.")
        // After the dialog the screen goes back to the rvExam list, and the store still holds the
        // same number of documents.
        TestBackend.waitUntil { activity.findViewById<View>(R.id.rvExam) != null }
        assertEquals(before, documents().size)
    }
}
