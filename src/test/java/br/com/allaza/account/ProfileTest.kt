/*
 * Robolectric tests that drive the profile screen against TestBackend's server. Each test logs in,
 * opens ProfileActivity from a host activity through AccountManager, and acts on its views,
 * dialogs and alerts. It then checks both what the screen shows and the person record held in the
 * server's store. setUp must run before open, because it logs in and rebuilds Koin, the foundation
 * and the profile module. The helpers poll with waitUntil instead of assuming the screen has
 * already updated. ProfileRulesTest reuses a ProfileTest instance for that setup and those
 * helpers, and covers the masks, the password checks and a refused change.
 */
package br.com.allaza.account

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import br.com.allaza.account.di.ProfileKoinInjector
import br.com.allaza.account.ui.ProfileActivity
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.foundation.Foundation
import br.com.allaza.testing.Screens
import br.com.allaza.testing.TestBackend
import br.com.allaza.testing.TestBackend.waitUntil
import com.google.gson.JsonObject
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/**
 * The plain Application is used as the test app, so setUp itself starts the foundation and injects
 * the profile module that the screen needs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileTest {

    /**
     * Closes every activity opened through Screens, so the next test starts without a leftover
     * profile or host.
     */
    @After
    fun close() = Screens.closeAll()

    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Set only by open; click, text, fm and the dialog helpers throw
     * UninitializedPropertyAccessException if used before it.
     */
    lateinit var screen: ProfileActivity

    @Before
    fun setUp() {
        TestBackend.login(context)
        // Stops any global Koin context left by an earlier test, so Foundation.init and the
        // injector below set the modules up afresh.
        stopKoin()
        Foundation.init(context)
        ProfileKoinInjector().inject(context)
        // Resets the flag that the logout tests wait on to become true, so a value left over from
        // another test cannot satisfy that wait at once.
        CiaSessionManager.setLogoutAction(false)
    }

    /** Starts the profile as the app does, from a running activity, and waits until it shows. */
    fun open() {
        // The profile is started from a running activity, the same path the app takes, and the
        // started ProfileActivity is then taken from that host.
        val host = Screens.host()
        AccountManager.startProfile(host)
        screen = Screens.started<ProfileActivity>(host)
        // A non-empty name means the person's data has been bound to the screen, so the other
        // fields can be read.
        waitUntil { text(R.id.tvName).isNotEmpty() }
    }

    /** The profile read again: a new login (the stand-in's data) and the screen opened afresh. */
    private fun reread(id: Int, email: String = "ana.souza@example.com", password: String = "ana12345"): String {
        // Logging in again reloads the session from the server, so the freshly opened screen shows
        // the value as it was saved, not one kept only on the device.
        TestBackend.login(context, email, password)
        open()
        return text(id)
    }

    fun click(id: Int) = screen.findViewById<View>(id).performClick()
    fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()
    /**
     * 1001 is the person the default login and reread use; the result is null once a record is
     * gone, as the account deletion test checks.
     */
    fun person(id: Int = 1001): JsonObject? = TestBackend.server.store().findPerson(id)
    /**
     * The profile's dialogs are shown by fragments inside the nav host, so their tags are found in
     * its child fragment manager and not the activity's.
     */
    private val fm: FragmentManager
        get() = (screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager

    fun dialog(tag: String): DialogFragment {
        // Dialogs appear after the click is handled, and requireView throws until the fragment has
        // a view, so the wait is for the view and not just the tag.
        waitUntil { fm.findFragmentByTag(tag)?.view != null }
        return fm.findFragmentByTag(tag) as DialogFragment
    }

    fun typeIn(d: DialogFragment, id: Int, value: String) = d.requireView().findViewById<EditText>(id).setText(value)

    fun confirm(d: DialogFragment) {
        val button = d.requireView().findViewById<Button>(R.id.btnContinue)
        // The dialogs enable this button only for acceptable input, as ProfileRulesTest shows;
        // clicking earlier would not submit.
        waitUntil { button.isEnabled }
        button.performClick()
    }

    /** Opens the avatar options and picks one (btnRemove, btnCamera or btnAlbum). */
    private fun avatarOption(button: Int) {
        // The profile screen's btnCamera opens the avatar options, tagged "DialogForm"; the given
        // id is then looked up inside that dialog, so btnCamera there means the dialog's own
        // camera option.
        click(R.id.btnCamera)
        dialog("DialogForm").requireView().findViewById<Button>(button).performClick()
    }

    fun alert(): AlertDialog {
        // Robolectric keeps the most recently created AlertDialog; polling until it shows avoids
        // reading an older one or one still being built.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    fun message(dialog: AlertDialog) = shadowOf(dialog).message.toString()

    /**
     * The `!!` fails the test outright if person 1001 has been removed from the store.
     */
    private fun photo() = person()!!.get("urlfoto").asString

    /** Waits until the stand-in holds a new avatar, and checks it is the 640x640 picture sent. */
    private fun newAvatarSent(before: String) {
        // The url must both differ from the old one and be non-empty, so a cleared photo does not
        // pass as a new one.
        waitUntil(10000) { photo() != before && photo().isNotEmpty() }
        // Fetches the stored picture over HTTP and decodes it, so the check is on what was
        // uploaded, not on what the screen displays.
        val bytes = OkHttpClient().newCall(Request.Builder().url(photo()).build()).execute().use { it.body!!.bytes() }
        val picture = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // Whatever the source size (an 800x600 picture in the gallery test), the uploaded avatar
        // must be 640x640.
        assertEquals(640 to 640, picture.width to picture.height)
        // The app's own session must also point at the new photo, not just the server.
        waitUntil { CiaSessionManager.getSession()?.people?.photoUrl == photo() }
    }

    @Test
    fun showsTheProfileTheStandInHolds() {
        // The height and weight are stored before login so it picks them up. 181 is expected as
        // "1,81" and 77.3 as "77,3", with a comma as the decimal mark.
        person()!!.apply { addProperty("altura", 181); addProperty("peso", 77.3) }
            .getAsJsonObject("configuracoesapp").addProperty("apelido", "Aninha")
        TestBackend.login(context)
        open()
        // The expected strings follow the order of the view ids on the next line.
        assertEquals(listOf("ANA PAULA SOUZA", "1001", "15/03/1990", "529.982.247-25", "ana.souza@example.com", "Aninha", "77,3", "1,81"),
            listOf(R.id.tvName, R.id.tvCode, R.id.tvBirth, R.id.tvDocument, R.id.tvEmail, R.id.tvShortName, R.id.tvWeight, R.id.tvHeight).map(::text))
    }

    @Test
    fun changesTheNickname() {
        open()
        click(R.id.btnShortName)
        val d = dialog("DialogForm - showNameDialog")
        typeIn(d, R.id.edtText, "Aninha")
        confirm(d)
        waitUntil { text(R.id.tvShortName) == "Aninha" }
        // The change must reach the server's record under configuracoesapp.apelido, and also
        // survive a new login and screen.
        assertEquals("Aninha", person()!!.getAsJsonObject("configuracoesapp").get("apelido").asString)
        assertEquals("Aninha", reread(R.id.tvShortName))
    }

    @Test
    fun changesTheHeight() {
        open()
        click(R.id.btnHeight)
        val d = dialog("DialogForm - showHeightDialog")
        // The dialog opens with the current height already masked.
        assertEquals("1,65", d.requireView().findViewById<EditText>(R.id.edtText).text.toString())
        // The digits 172 are shown as "1,72" and saved as the integer 172.
        typeIn(d, R.id.edtText, "172")
        confirm(d)
        waitUntil { text(R.id.tvHeight) == "1,72" }
        assertEquals(172, person()!!.get("altura").asInt)
        assertEquals("1,72", reread(R.id.tvHeight))
    }

    @Test
    fun changesTheWeight() {
        open()
        click(R.id.btnWeight)
        val d = dialog("DialogForm - showWeightDialog")
        // The digits 725 are shown as "72,5" and stored as the decimal 72.5.
        typeIn(d, R.id.edtText, "725")
        confirm(d)
        waitUntil { text(R.id.tvWeight) == "72,5" }
        assertEquals(72.5, person()!!.get("peso").asDouble, 0.0)
        assertEquals("72,5", reread(R.id.tvWeight))
    }

    @Test
    fun changesThePasswordAndLogsOut() {
        // This test logs in as person 1003 at unit 2, so the password change does not touch the
        // default account the other tests log in with.
        TestBackend.login(context, "carla.mendes@example.com", "carla123", 2)
        open()
        click(R.id.btnChangePass)
        val d = dialog("DialogForm - showPassDialog")
        typeIn(d, R.id.edtPassword, "carla123")
        typeIn(d, R.id.edtNewPassword, "nova1234")
        confirm(d)
        val done = alert()
        assertEquals("Senha alterada com sucesso.", message(done))
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { CiaSessionManager.logoutAction.value == true }
        // Confirming the success alert logs out and finishes the profile screen.
        assertTrue(screen.isFinishing)
        assertEquals("nova1234", person(1003)!!.get("senha").asString)
        // Logging in with the new password at the end shows that the server accepts it.
        TestBackend.login(context, "carla.mendes@example.com", "nova1234", 2)
    }

    @Test
    fun changesTheAvatarFromTheCamera() {
        // With the camera permission already granted, choosing the camera option goes straight to
        // the selfie view inside the same activity.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        open()
        val before = photo()
        avatarOption(R.id.btnCamera)
        waitUntil { screen.findViewById<View>(R.id.cameraView) != null }
        click(R.id.btnCamera) // the selfie screen's shutter
        newAvatarSent(before)
    }

    @Test
    fun changesTheAvatarFromTheGallery() {
        // With the image permission already granted, choosing the album option leads straight to
        // the pick intent below.
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        open()
        val before = photo()
        avatarOption(R.id.btnAlbum)
        // The gallery is reached through startActivityForResult with ACTION_PICK; Robolectric
        // records that call instead of launching anything.
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val file = File(context.cacheDir, "gallery.jpg")
        // Writes an 800x600 JPEG to the cache, larger than the 640x640 avatar that newAvatarSent
        // expects.
        file.outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Delivers the picked file as if the user had chosen it, answering the same intent that
        // was started.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        newAvatarSent(before)
    }

    @Test
    fun removesTheAvatar() {
        // Gives person 1001 a photo before login, so there is an avatar to remove.
        person()!!.addProperty("urlfoto", TestBackend.server.athleticsBaseUrl() + "avatars/none.jpg")
        TestBackend.login(context)
        open()
        // Options left open while the screen is recreated close: their actions went with the old screen.
        click(R.id.btnCamera)
        dialog("DialogForm")
        // Recreates the profile while the options are open; screen must be reassigned because the
        // old activity instance is gone.
        screen = Screens.open.last().recreate().get() as ProfileActivity
        waitUntil { text(R.id.tvName).isNotEmpty() && fm.findFragmentByTag("DialogForm") == null }
        avatarOption(R.id.btnRemove)
        // Removal clears urlfoto in the store to an empty string.
        waitUntil { photo().isEmpty() }
        waitUntil { CiaSessionManager.getSession()?.people?.avatarUrl() == null }
        // After a new login the session still has no avatar, so the removal was not only local.
        TestBackend.login(context)
        assertNull(CiaSessionManager.getSession()?.people?.avatarUrl())
    }

    @Test
    fun deletesTheAccountAndLogsOut() {
        // Person 1002 is used so the deletion does not remove the default account.
        TestBackend.login(context, "bruno.lima@example.com", "bruno123")
        open()
        click(R.id.btnDeleteAccount)
        dialog("DeleteAccountBottomSheet").requireView().findViewById<Button>(R.id.btnConfirm).performClick()
        val done = alert()
        assertEquals("Cadastro excluído com sucesso.", message(done))
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { CiaSessionManager.logoutAction.value == true }
        // Deleting the account removes person 1002's record from the store.
        assertNull(person(1002))
    }
}

/** The rules the jobs rest on: the masks, the password dialog's checks, a refused change. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileRulesTest {
    /**
     * Reuses ProfileTest's setup and helpers; its screen is set by t.open like in ProfileTest.
     */
    private val t = ProfileTest()

    /**
     * Runs ProfileTest's setup: login, Koin and the profile module.
     */
    @Before
    fun setUp() = t.setUp()

    private fun button(d: DialogFragment) = d.requireView().findViewById<Button>(R.id.btnContinue)

    /** Types each value and waits until the button shows the expected state. */
    private fun steps(d: DialogFragment, vararg steps: Triple<Int, String, Boolean>) = steps.forEach { (field, value, enabled) ->
        t.typeIn(d, field, value)
        // Each step is a field id, the text typed into it, and whether btnContinue must then be
        // enabled.
        waitUntil { button(d).isEnabled == enabled }
    }

    @Test
    fun heightAndWeightMasksFormatTheValueAndRefuseAnEmptyOne() {
        t.open()
        // Height 172 becomes "1,72". For weight, the letters in "7a2x5" are dropped, leaving 725,
        // which is shown as "72,5".
        listOf(Triple(R.id.btnHeight, "172", "1,72"), Triple(R.id.btnWeight, "7a2x5", "72,5")).forEach { (open, typed, shown) ->
            t.click(open)
            val d = t.dialog(if (open == R.id.btnHeight) "DialogForm - showHeightDialog" else "DialogForm - showWeightDialog")
            // An empty field disables the button; the typed value enables it again.
            steps(d, Triple(R.id.edtText, "", false), Triple(R.id.edtText, typed, true))
            assertEquals(shown, d.requireView().findViewById<EditText>(R.id.edtText).text.toString())
            // Closes this dialog before the next button opens the other one.
            d.dismiss()
        }
    }

    @Test
    fun passwordDialogNeedsBothFieldsAndAWrongPasswordEndsInTheLogoutDialog() {
        t.open()
        t.click(R.id.btnChangePass)
        val d = t.dialog("DialogForm - showPassDialog")
        // The button is enabled only while both fields hold text. Clearing either field disables
        // it, and refilling the field enables it again.
        steps(d, Triple(R.id.edtPassword, "errada1", false), Triple(R.id.edtNewPassword, "nova1234", true),
            Triple(R.id.edtPassword, "", false), Triple(R.id.edtPassword, "errada1", true), Triple(R.id.edtNewPassword, "", false),
            Triple(R.id.edtNewPassword, "nova1234", true))
        button(d).performClick()
        val dialog = t.alert()
        assertEquals("Senha atual incorreta.", t.message(dialog))
        // A wrong current password leaves the stored password as it was.
        assertEquals("ana12345", t.person()!!.get("senha").asString)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Even on a wrong password, confirming the alert ends in logout.
        waitUntil { CiaSessionManager.logoutAction.value == true }
    }

    @Test
    fun aRefusedChangeShowsTheStandInsMessageAndKeepsTheValue() {
        t.open()
        val weight = t.text(R.id.tvWeight)
        t.click(R.id.btnWeight)
        val d = t.dialog("DialogForm - showWeightDialog")
        t.typeIn(d, R.id.edtText, "72") // read as 7,2 kg
        t.confirm(d)
        // The alert shows the refusal message returned by the server.
        assertEquals("Peso inválido.", t.message(t.alert()))
        assertEquals(weight, t.text(R.id.tvWeight))
        // The store writes the weight with a point, so it is compared with the screen's text after
        // the point becomes a comma.
        assertEquals(weight, t.person()!!.get("peso").asString.replace(".", ","))
    }
}
