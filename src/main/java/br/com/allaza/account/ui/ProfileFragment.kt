/*
 * Shows the signed-in user's profile and lets them edit short name, height, weight, password and
 * avatar, or delete the account. Taps open dialogs whose callbacks call request methods on the
 * injected ProfileViewModel. Results come back through LiveData streams watched in observeData,
 * which toggle one shared progress indicator and show error or success dialogs, while userData
 * fills the screen through configUI. A new avatar reaches requestChangeAvatar from a gallery pick
 * in onActivityResult, from a "photoBase64" fragment result, or from onPhotoSelected. Success
 * after a password change or account deletion logs out by flagging the session and finishing the
 * host activity.
 */
package br.com.allaza.account.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import br.com.allaza.account.R
import br.com.allaza.account.databinding.FragmentProfileBinding
import br.com.allaza.account.ui.viewmodel.ProfileViewModel
import br.com.allaza.core.data.model.People
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.formatCPF
import br.com.allaza.core.exts.formatDate
import br.com.allaza.core.exts.formatPhone
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.exts.showLogoutDialog
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.foundation.CiaKoinComponent
import br.com.allaza.core.ui.CommonsUtils
import br.com.allaza.core.ui.ErrorMessage
import br.com.allaza.core.ui.PhotoFragmentBase
import br.com.allaza.core.utils.RotateTransformation
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.form.DialogForm
import br.com.allaza.form.QuestionDialogForm
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import org.koin.android.ext.android.inject
import java.io.IOException
import java.util.Locale

/**
 * Permission checks, image resizing and base64 conversion come from PhotoFragmentBase; this class
 * only wires them to the view model.
 */
class ProfileFragment : PhotoFragmentBase(), CiaKoinComponent {
    /**
     * Nullable and always read with safe calls, so callbacks that arrive while it is null do
     * nothing.
     */
    private var binding: FragmentProfileBinding? = null
    /**
     * Resolved lazily through Koin on first access, not per view.
     */
    private val viewModel: ProfileViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so it is set up once per fragment
        // instance and is in place before a result can be delivered.
        registerFragmentResultListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentProfileBinding.inflate(layoutInflater).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers and listeners are only installed when the binding exists.
        binding?.let { v ->

            // OBSERVE
            observeData()

            // CONFIG UI
            v.apply {
                // OR-ing the flag adds the underline while keeping the paint flags the button
                // already has.
                btnChangePass.paintFlags = btnChangePass.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                btnDeleteAccount.paintFlags = btnDeleteAccount.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }

            // LISTENERS
            v.btnClose.setOnClickListener {
                // Closing finishes the whole host activity instead of popping this fragment.
                activity?.finish()
            }

            v.btnCamera.setOnClickListener {
                avatarOptions()
            }

            v.btnChangePass.setOnClickListener {
                showPasswordDialog()
            }

            v.btnDeleteAccount.setOnClickListener {
                val sheet = DeleteAccountBottomSheet.newInstance()
                sheet.show(parentFragmentManager, "DeleteAccountBottomSheet")
                // The callback is attached right after show; confirming in the sheet calls
                // requestDeleteAccount, whose result arrives on deleteAccountData.
                sheet.onDelete = {
                    viewModel.requestDeleteAccount()
                }
            }

            // The avatar image and the camera button open the same options dialog; the name,
            // height and weight rows likewise pair a button with its container.
            v.ivAvatar.setOnClickListener {
                avatarOptions()
            }

            v.btnShortName.setOnClickListener {
                showNameDialog()
            }

            v.ctShortName.setOnClickListener {
                showNameDialog()
            }

            binding?.btnHeight?.setOnClickListener {
                showHeightDialog()
            }

            binding?.ctHeight?.setOnClickListener {
                showHeightDialog()
            }

            binding?.btnWeight?.setOnClickListener {
                showWeightDialog()
            }

            binding?.ctWeight?.setOnClickListener {
                showWeightDialog()
            }
        }
    }

    private fun observeData() {
        // USER DATA
        viewModel.userData.observe(viewLifecycleOwner) {
            // Only SUCCESS with non-null data fills the screen; loading and error states of the
            // user data are ignored.
            when (it.status) {
                ViewState.Status.SUCCESS -> {
                    configUI(it.data ?: return@observe)
                }

                else -> {}
            }
        }

        // WEIGHT DATA
        viewModel.weightData.observe(viewLifecycleOwner) {
            when (it.status) {
                ViewState.Status.PROCESSING -> {
                    // One progress indicator is shared by every stream, so whichever stream
                    // finishes first hides it even if another is still processing.
                    binding?.progressIndicator?.makeVisible()
                }

                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()
                }

                ViewState.Status.ERROR -> {
                    binding?.progressIndicator?.makeGone()
                    // An error state without an error object hides the indicator and shows no
                    // dialog.
                    val error = it.error ?: return@observe
                    val errorMessage = ErrorMessage.buildErrorMessage(
                        requireContext(),
                        error
                    ).message
                    showDialog(
                        R.drawable.ic_image_error,
                        errorMessage,
                        getString(R.string.action_text_back).uppercase()
                    )
                }

                else -> {}
            }
        }

        // HEIGHT DATA
        viewModel.heightData.observe(viewLifecycleOwner) {
            when (it.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.progressIndicator?.makeVisible()
                }

                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()
                }

                ViewState.Status.ERROR -> {
                    binding?.progressIndicator?.makeGone()
                    val error = it.error ?: return@observe
                    val errorMessage = ErrorMessage.buildErrorMessage(
                        requireContext(),
                        error
                    ).message
                    showDialog(
                        R.drawable.ic_image_error,
                        errorMessage,
                        getString(R.string.action_text_back).uppercase()
                    )
                }

                else -> {}
            }
        }

        // NAME DATA
        viewModel.nameData.observe(viewLifecycleOwner) {
            when (it.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.progressIndicator?.makeVisible()
                }

                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()
                }

                ViewState.Status.ERROR -> {
                    binding?.progressIndicator?.makeGone()
                    val error = it.error ?: return@observe
                    val errorMessage = ErrorMessage.buildErrorMessage(
                        requireContext(),
                        error
                    ).message
                    showDialog(
                        R.drawable.ic_image_error,
                        errorMessage,
                        getString(R.string.action_text_back).uppercase()
                    )
                }

                else -> {}
            }
        }

        // AVATAR DATA
        viewModel.avatarData.observe(viewLifecycleOwner) {
            when (it.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.progressIndicator?.makeVisible()
                }

                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()
                }

                ViewState.Status.ERROR -> {
                    binding?.progressIndicator?.makeGone()
                    val error = it.error ?: return@observe
                    val errorMessage = ErrorMessage.buildErrorMessage(
                        requireContext(),
                        error
                    ).message
                    showDialog(
                        R.drawable.ic_image_error,
                        errorMessage,
                        getString(R.string.action_text_back).uppercase()
                    )
                }

                else -> {}
            }
        }

        // CHANGE PASS DATA
        viewModel.changePassData.observe(viewLifecycleOwner) {
            when (it.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.progressIndicator?.makeVisible()
                }

                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()

                    // The payload is cast to String?; when it is null the fixed Portuguese text is
                    // shown. The dialog's button logs the user out.
                    showSuccessDialog(it.data as String? ?: "Senha alterada com sucesso!")
                }

                ViewState.Status.ERROR -> {
                    binding?.progressIndicator?.makeGone()
                    val error = it.error ?: return@observe
                    // A failed password change offers logout instead of the plain error dialog
                    // used by the other streams.
                    showLogoutDialog(
                        ErrorMessage.buildErrorMessage(
                            requireContext(),
                            error
                        ).message
                    )
                }

                else -> {}
            }
        }

        viewModel.deleteAccountData.observe(viewLifecycleOwner) {
            when (it.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.progressIndicator?.makeVisible()
                }

                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()
                    // As with the password change, dismissing this success dialog logs out and
                    // finishes the activity.
                    showSuccessDialog(it.data as String? ?: "Conta deletada com sucesso!")
                }

                ViewState.Status.ERROR -> {
                    binding?.progressIndicator?.makeGone()
                    val error = it.error ?: return@observe
                    val errorMessage = ErrorMessage.buildErrorMessage(
                        requireContext(),
                        error
                    ).message
                    showDialog(
                        R.drawable.ic_image_error,
                        errorMessage,
                        getString(R.string.action_text_back).uppercase()
                    )
                }

                else -> {}
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun configUI(people: People) {
        binding?.let { v ->
            // USER INFO
            val placeholder = ResourcesCompat.getDrawable(resources, R.drawable.ic_avatar_placeholder, null)
            // The placeholder is set first, so a null URL or a failed load never leaves an earlier
            // avatar on screen.
            v.ivAvatar.setImageDrawable(placeholder)
            try {
                val url = people.avatarUrl()
                if (url != null) {
                    Glide.with(requireContext())
                        .load(url)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                        .apply(RequestOptions().centerCrop().circleCrop().placeholder(placeholder))
                        .into(DrawableImageViewTarget(v.ivAvatar))
                }
            } catch (e: Exception) {
            }

            v.tvName.text = people.name
            v.tvCode.text = people.id.toString()
            v.tvBirth.text = people.dateOfBirth?.formatDate()
            v.tvDocument.text = people.vatNumber?.formatCPF()
            v.tvEmail.text = people.email
            v.tvPhone.text = people.phone.toString().formatPhone()
            v.tvShortName.text = people.appConfig?.shortName
            // Weight uses a comma as decimal mark: 72.5 becomes "72,5", while 0.0 gives "0,0" and
            // is shown as "-".
            v.tvWeight.text = "${people.weight}".replace(".", ",").let {
                if (it == "00,0" || it == "0,0") "-" else it
            }
            // The "#,##" result is shown with commas; "0,00" or "0", which a null height
            // (defaulted to 0.0) can produce, is shown as "-".
            v.tvHeight.text = CommonsUtils.formatValue(people.height ?: 0.0, "#,##").let {
                if (it != "0,00" && it != "0") it.replace(".", ",") else "-"
            }
        }
    }

    private fun showHeightDialog() {
        // Stripping " - " and then "-" turns the "-" placeholder into an empty string, so the
        // dialog opens blank instead of prefilled with the dash.
        val height = binding?.tvHeight?.text?.toString()
            ?.replace(" - ", "")
        height?.replace("-", "")?.let {
            val dlg = DialogHeightForm.newInstance(it)
            // Normalises the dialog text before sending: "1.75 m" becomes "1.75 m", then "1,75 m",
            // then "1,75 ", then "1,75". Commas are dropped before dots turn into commas, so "1,75
            // m" ends as "175".
            dlg.onClick = { value ->
                viewModel.requestChangeHeight(
                    value.replace(",", "")
                        .replace(".", ",")
                        .replace("m", "")
                        .replace(" ", "")
                        .trimIndent()
                )
            }
            dlg.show(parentFragmentManager, "DialogForm - showHeightDialog")
        }
    }

    private fun showWeightDialog() {
        val weight = binding?.tvWeight?.text?.toString()
            ?.replace(" - ", "")
        weight?.replace("-", "")?.let {
            val dlg = DialogWeightForm.newInstance(it)
            // Turns commas into dots and drops units and spaces: "72,5 kg" becomes "72.5 kg", then
            // "72.5 ", then "72.5".
            dlg.onClick = { value ->
                viewModel.requestChangeWeight(
                    value.replace(",", ".")
                        .replace("m", "")
                        .replace("kg", "")
                        .replace(" ", "")
                        .trimIndent()
                )
            }
            dlg.show(parentFragmentManager, "DialogForm - showWeightDialog")
        }
    }

    private fun showPasswordDialog() {
        val weight = binding?.tvWeight?.text?.toString()
            ?.replace(" - ", "")
        weight?.replace("-", "")?.let {
            val dlg = PasswordDialogForm.newInstance(it)
            // Both passwords go to requestChangePass; the outcome arrives on changePassData.
            dlg.onClick = { currentPass: String, newPass: String ->
                viewModel.requestChangePass(currentPass, newPass)
            }
            dlg.show(parentFragmentManager, "DialogForm - showPassDialog")
        }
    }

    private fun avatarOptions() {
        // The three labels are passed as remove, camera and gallery choices; each choice gets its
        // own callback below.
        val dlg = QuestionDialogForm.newInstance(
            getString(R.string.cia_remove_avatar),
            getString(R.string.cia_open_camera),
            getString(R.string.cia_open_gallery),
            true
        )
        dlg.setOnRemove {
            viewModel.requestRemoveAvatar()
        }
        dlg.setOnCamera {
            // When the camera permission is granted, the base class calls hasCameraGranted.
            checkCameraPermission()
        }
        dlg.setOnAlbum {
            // A gallery pick returns through onActivityResult with REQ_PICK_GALLERY_IMAGE.
            checkGalleryPermission()
        }
        dlg.show(parentFragmentManager, "DialogForm")
    }

    private fun showNameDialog() {
        // Opens only when the short-name text is available, and prefills the dialog with it.
        binding?.tvShortName?.text?.toString()?.let {
            val dlg = DialogForm.newInstance(
                getString(R.string.cia_short_name),
                getString(R.string.cia_shortname_info),
                it,
                getString(R.string.cia_action_save),
                null,
                true,
                true
            )
            // The value goes to requestChangeName as typed; the outcome arrives on nameData.
            dlg.onClick = { value ->
                viewModel.requestChangeName(value)
            }
            dlg.show(parentFragmentManager, "DialogForm - showNameDialog")
        }
    }

    private fun showDialog(
        icon: Int? = null,
        message: String? = null,
        textButton: String? = null
    ) {
        // Defaults: a null icon becomes 0, a null message an empty string, and a null button label
        // the platform OK text.
        requireActivity().showDefaultDialog(
            icon = icon ?: 0,
            message = message.orEmpty(),
            buttonText = textButton ?: getString(android.R.string.ok)
        ).show()
    }

    private fun showLogoutDialog(message: String? = null) {
        requireActivity().showLogoutDialog(
            message = message,
        ) {
            // The dialog's action runs logout, which also finishes the activity.
            logout()
        }.show()
    }

    private fun logout() {
        // The session flag is set before finishing, so it is already in place when the activity
        // closes.
        CiaSessionManager.setLogoutAction(true)
        activity?.finish()
    }

    private fun showSuccessDialog(
        message: String? = null
    ) {
        // Uses activity?, so nothing is shown if the fragment is no longer attached; the button
        // label is uppercased with the default locale.
        activity?.showDefaultDialog(
            icon = R.drawable.ic_dialog_success,
            message = message.orEmpty(),
            buttonText = getString(R.string.button_ok).uppercase(Locale.getDefault()),
        ) {
            logout()
        }?.show()
    }

    override fun hasCameraGranted() {
        // Camera permission is granted, so the flow moves to the selfie destination through the
        // navigation graph.
        findNavController().navigate(R.id.action_to_selfieFragment)
    }

    /**
     * Base-class callback with an image already in base64; sent straight to the view model.
     */
    override fun onPhotoSelected(base64Image: String) {
        viewModel.requestChangeAvatar(base64Image)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful gallery pick that returned data is handled; every other request or
        // result code is left to the base class.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_PICK_GALLERY_IMAGE
            && data != null
        ) {
            try {
                val uri = data.data
                if (uri != null) {
                    // The picked image is decoded, rotated with RotateTransformation, resized and
                    // center-cropped, converted to base64 and sent. Only IOException is caught and
                    // printed, so other exceptions are not handled here.
                    val bitmap =
                        MediaStore.Images.Media.getBitmap(activity?.contentResolver, uri)
                    val transformation = RotateTransformation()
                    val base64 =
                        convertImageToJsonBase64(resizeAndCropCenter(transformation.rotateBitmap(bitmap!!)))

                    viewModel.requestChangeAvatar(base64)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun registerFragmentResultListeners() {
        // The request key matches PHOTO_64, which is also the bundle key read below; a result
        // without that string is ignored.
        setFragmentResultListener("photoBase64") { _, bundle ->
            val photoBase64 = bundle.getString(PHOTO_64)
            photoBase64?.let {
                viewModel.requestChangeAvatar(it)
            }
        }
    }

    companion object {
        /**
         * Shared name for the fragment result request key and the bundle key holding the base64
         * photo.
         */
        const val PHOTO_64 = "photoBase64"
    }
}
