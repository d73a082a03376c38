/*
 * Shows the chosen document's description and lets the user attach a file to it, either from the
 * camera or from a file picker. Each button first checks its permission. A grant goes straight on,
 * and otherwise the answer comes back through the storage launcher on Android 11 and later, or
 * through onRequestPermissionsResult. The picked file returns in onActivityResult, and
 * saveDocument reads its name and size, rejects large files, and navigates on with the file. A
 * denial that the system will not ask about again leads to a dialog that points to settings.
 */
package br.com.allaza.exam.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.OpenableColumns
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.allaza.core.exts.navigateSafe
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.exts.startSettings
import br.com.allaza.exam.R
import br.com.allaza.exam.data.CiaExamDocument
import br.com.allaza.exam.data.model.CiaDocumentType
import br.com.allaza.exam.databinding.ExamUploadFragmentBinding
import java.io.File

class ExamsUploadFragment : Fragment() {
  companion object {
    /**
     * Serves two purposes: the request code for the storage permission request below Android 11,
     * and the request code for the file picker. They stay apart because their answers arrive in
     * different callbacks.
     */
    private const val REQ_GALLERY_IMAGE = 1000

    private const val REQ_DOCUMENT = 9600

    private const val REQ_CAMERA_PERMISSION = 10001
  }

  /**
   * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views while it has
   * no view.
   */
  private var binding: ExamUploadFragmentBinding? = null

  /**
   * Read lazily from the fragment arguments through ExamsUploadFragmentArgs.fromBundle, which
   * throws if "document" is missing or null.
   */
  private val args: ExamsUploadFragmentArgs by navArgs()

  /**
   * Registered at construction, as registerForActivityResult requires. The settings screen's
   * result code is ignored, and all-files access is checked again instead.
   */
  private val storageActivityResultLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      if (Environment.isExternalStorageManager()) {
        startFileUploadIntent()
      } else {
        Toast.makeText(requireContext(), "Storage Permissions Denied", Toast.LENGTH_SHORT).show()
      }
    }
  }


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // This local shadows the field for the rest of the method, and the field keeps the same
    // instance for onDestroyView.
    val binding = ExamUploadFragmentBinding.inflate(inflater).also { this.binding = it }

    binding.btnClose.setOnClickListener {
      findNavController().popBackStack()
    }
    binding.tvExam.text = args.document.description
    // Joins three string resources, separated by newlines.
    binding.tvExamInfo.text = buildSpannedString {
      val spaced = "\n"
      val additionalInfo = getString(R.string.cia_exam_document)
      append(additionalInfo)
      append(spaced)
      val description = getString(R.string.cia_exam_document_size)
      append(description)
      append(spaced)
      append(getString(R.string.cia_exam_document_type))
    }
    binding.btnCamera.setOnClickListener {
      checkCameraPermission()
    }
    binding.btnUpload.setOnClickListener {
      checkStoragePermission()
    }

    return binding.root
  }

  /**
   * If the permission is already granted, the camera opens at once. Otherwise the system prompt is
   * shown and its answer arrives in onRequestPermissionsResult under REQ_CAMERA_PERMISSION.
   */
  private fun checkCameraPermission() {
    if (ContextCompat.checkSelfPermission(
        requireContext(),
        android.Manifest.permission.CAMERA
      ) == PackageManager.PERMISSION_GRANTED) {
      hasCameraGranted()
      return
    }

    requestPermissions(arrayOf(android.Manifest.permission.CAMERA), REQ_CAMERA_PERMISSION)
  }

  /**
   * On Android 11 and later only all-files access counts. Below that, true is returned only when
   * both the read and the write permissions are granted.
   */
  private fun checkPermission(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      Environment.isExternalStorageManager()
    } else {
      val result = ContextCompat.checkSelfPermission(
        requireContext(),
        android.Manifest.permission.READ_EXTERNAL_STORAGE
      )
      val result1 = ContextCompat.checkSelfPermission(
        requireContext(),
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
      )

      result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED
    }
  }

  private fun checkStoragePermission() {
    if (checkPermission()) {
      startFileUploadIntent()
      return
    }

    // First opens the all-files access screen for this package. If launching it throws, it falls
    // back to the general all-files access screen. Both answers come back to
    // storageActivityResultLauncher.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      try {
        val intent = Intent()
        intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
        val uri: Uri = Uri.fromParts("package", requireActivity().packageName, null)
        intent.data = uri
        storageActivityResultLauncher.launch(intent)
      } catch (ex: Exception) {
        val intent = Intent()
        intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
        storageActivityResultLauncher.launch(intent)
      }
    } else {
      //below android 11
      requestPermissions(
        arrayOf(
          android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
          android.Manifest.permission.READ_EXTERNAL_STORAGE
        ), REQ_GALLERY_IMAGE
      )
    }
  }

  private fun startFileUploadIntent() {
    val mimeTypes = arrayOf(
      "application/pdf",
      "image/*",
    )
    // EXTRA_MIME_TYPES lets the picker offer both PDFs and images, alongside the combined type
    // string.
    val intent = Intent().apply {
      type = "image/*,application/pdf"
      action = Intent.ACTION_GET_CONTENT
      putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
    }
    // The chosen file comes back in onActivityResult under REQ_GALLERY_IMAGE.
    startActivityForResult(
      intent, REQ_GALLERY_IMAGE
    )
  }

  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // A cancelled pick, or a result without a data URI, is ignored without any message.
    if (requestCode == REQ_GALLERY_IMAGE && resultCode == Activity.RESULT_OK) {
      data?.let { intent ->
        intent.data?.let { uri ->
          saveDocument(uri)
        }
      }
    }
  }

  /**
   * Takes the MIME type from the content resolver, then reads the display name and size from the
   * first row of the query. If the query returns null, name and size stay unset.
   */
  private fun saveDocument(fileUri: Uri) {
    val documentType = requireContext().contentResolver.getType(fileUri)
    val document = CiaExamDocument(type = documentType)
    requireContext().contentResolver.query(fileUri, null, null, null, null)
      ?.use { cursor ->
        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
        cursor.moveToFirst()
        document.name = cursor.getString(nameIndex)
        document.size = cursor.getLong(sizeIndex)
      }
    // Integer division into kilobytes. For example, 1,025,023 bytes gives 1000 and passes, while
    // 1,025,024 bytes gives 1001 and is rejected. A null size counts as 0 and always passes.
    val size = (document.size ?: 0L) / 1024
    if (size > 1000) {
      showError(message = "Documento possui mais de 1MB, por favor selecione um novo documento.")
      return
    }
    // The File is built from the URI string, not from a filesystem path. The URI itself is kept in
    // fileUri.
    document.file = File(fileUri.toString())
    document.fileUri = fileUri
    // EXAM documents map to "E" and every other type maps to "D". hasCameraGranted uses the same
    // mapping.
    val type = if (args.document.type == CiaDocumentType.EXAM) "E" else "D"
    val action = ExamsUploadFragmentDirections.actionToExamDocumentFragment(type, document)
    findNavController().navigateSafe(action)
  }

  private fun showError(message: String){
    activity?.showDefaultDialog(
      icon = R.drawable.ic_image_error,
      message = message,
      buttonText = getString(R.string.action_text_back).uppercase(),
      onClick = {}
    )?.show()
  }

  private fun hasCameraGranted() {
    val name = if (args.document.type == CiaDocumentType.EXAM) "exame_medico" else "documentos_diversos"
    val type = if (args.document.type == CiaDocumentType.EXAM) "E" else "D"
    val action = ExamsUploadFragmentDirections.actionToExamCameraFragment(name, type, 1, true)
    findNavController().navigateSafe(action)
  }

  /**
   * Positive calls startSettings on the activity if the fragment is still attached. Both buttons
   * cancel the dialog first.
   */
  private fun showSettingsDialog() {
    val builder = AlertDialog.Builder(requireContext())
    builder.setTitle("Permissão necessária")
    builder.setMessage("Para continuar, primeiro é necessário permitir o acesso. Clique em Ir para configurações, para conceder a permissão.")
    builder.setPositiveButton("Ir para configurações") { dialog, _ ->
      dialog.cancel()
      activity?.let { it.startSettings() }
    }
    builder.setNegativeButton("Cancel") { dialog, _ ->
      dialog.cancel()
    }
    builder.show()
  }

  @Deprecated("Deprecated in Java")
  override fun onRequestPermissionsResult(
    requestCode: Int, permissions: Array<out String>, grantResults: IntArray
  ) {
    // Only the first grant result is checked. For the storage request that result belongs to
    // WRITE_EXTERNAL_STORAGE, the first permission in the requested array.
    when (requestCode) {
      REQ_CAMERA_PERMISSION -> {
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
          hasCameraGranted()
        } else if (!shouldShowRequestPermissionRationale(
            android.Manifest.permission.CAMERA
          )
        ) {
          showSettingsDialog()
        }
      }

      REQ_GALLERY_IMAGE -> {
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
          startFileUploadIntent()
        } else if (!shouldShowRequestPermissionRationale(
            android.Manifest.permission.READ_EXTERNAL_STORAGE
          )
        ) {
          showSettingsDialog()
        }
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the view binding so the destroyed views can be released while the fragment itself
    // lives on.
    this.binding = null
  }
}
