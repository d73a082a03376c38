/*
 * Picks a photo from the device gallery after checking the needed read permission, then turns it
 * into an upright 640×640 center-cropped JPEG encoded as Base64 and hands it to onPhotoSelected
 * for subclasses. Each permission check either proceeds at once or requests permission, and
 * onRequestPermissionsResult resumes the flow on a grant or offers a settings dialog when no
 * rationale is available. The gallery result runs through adjustImageOrientation,
 * resizeAndCropCenter and convertImageToJsonBase64 in that order. Camera permission only ends in
 * the hasCameraGranted hook, which does nothing unless overridden.
 */
package br.com.allaza.core.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import br.com.allaza.core.exts.startSettings
import java.io.ByteArrayOutputStream
import kotlin.math.min
import kotlin.math.roundToInt

abstract class PhotoFragmentBase : Fragment() {

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts; on
     * Android 11 and later it only reports whether all-files access was granted, and it ignores
     * the result code.
     */
    private val storageActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    Log.d("TAG", "onActivityResult: Manage External Storage Permissions Granted")
                } else {
                    Toast.makeText(requireContext(), "Permissão necessária", Toast.LENGTH_SHORT).show()
                }
            }
        }

    protected fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            ==
            PackageManager.PERMISSION_GRANTED) {
            hasCameraGranted()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                REQ_CAMERA_PERMISSION
            )
        }
    }

    /**
     * The array holds a single permission chosen by API level: READ_MEDIA_IMAGES from Android 13,
     * READ_EXTERNAL_STORAGE before that.
     */
    protected fun checkGalleryPermission() {
        arrayOf(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
        )
            .forEach {
                if (ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(arrayOf(it), REQ_PICK_GALLERY_IMAGE)
                    // Returns from checkGalleryPermission itself, so the gallery opens later from
                    // onRequestPermissionsResult only if the request is granted.
                    return
                }
            }
        choosePhotoFromGallery()
    }

    open fun hasCameraGranted() {}

    /**
     * On Android 11 and later this opens the all-files-access settings screen for this package,
     * with the generic screen as a fallback if launching fails; below that it requests the legacy
     * read and write permissions under the gallery request code, so a grant there opens the
     * gallery.
     */
    protected fun requestForStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                val uri = Uri.fromParts("package", requireActivity().packageName, null)
                intent.data = uri
                storageActivityResultLauncher.launch(intent)
            } catch (error: Exception) {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                storageActivityResultLauncher.launch(intent)
            }
        } else {
            //below android 11
            requestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), REQ_PICK_GALLERY_IMAGE
            )
        }
    }

    /**
     * Reads the EXIF orientation from one stream and decodes the full bitmap separately, then
     * rotates the bitmap by 90, 180 or 270 degrees to match; any other orientation, including
     * flips and undefined, returns the bitmap as decoded.
     */
    private fun adjustImageOrientation(imageUri: Uri): Bitmap? {
        val inputStream = requireContext().contentResolver.openInputStream(imageUri)
        val exif = ExifInterface(inputStream!!)

        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )

        val bitmap: Bitmap? = MediaStore.Images.Media.getBitmap(
            requireContext().contentResolver,
            imageUri
        )

        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateBitmap(bitmap!!, 90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateBitmap(bitmap!!, 180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateBitmap(bitmap!!, 270f)
            else -> bitmap
        }
    }

    private fun rotateBitmap(bitmap: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix().apply {
            postRotate(angle)
        }
        // Filtering is on so rotated pixels are smoothed; for 90 or 270 degrees the result swaps
        // width and height.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * The default only logs the string; subclasses override this to receive the encoded photo.
     */
    open fun onPhotoSelected(base64Image: String) {
        Log.d("PhotoFragmentBase", "Base64 Image: $base64Image")
    }

    private fun choosePhotoFromGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        galleryActivityResultLauncher.launch(intent)
    }

    private
    val galleryActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Cancelled picks or a missing Uri end silently; any exception while decoding or
                // processing is only printed, so onPhotoSelected is not called.
                val imageUri = result.data?.data
                if (imageUri != null) {
                    try {
                        val bitmap = adjustImageOrientation(imageUri)

                        bitmap?.let {
                            val finalImage = resizeAndCropCenter(it)
                            val base64String = convertImageToJsonBase64(finalImage)
                            onPhotoSelected(base64String)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQ_PICK_GALLERY_IMAGE -> {
                // An empty grantResults passes all, so that case also opens the gallery.
                if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    choosePhotoFromGallery()
                } else {
                    // When any denied permission reports no rationale, the dialog points the user
                    // to app settings instead of asking again.
                    val permissionRequestSender = permissions.any {
                        !shouldShowRequestPermissionRationale(it)
                    }
                    if (permissionRequestSender)
                        showSettingsDialog()
                }
            }
            REQ_CAMERA_PERMISSION -> {
                // Only the first result is checked, matching the single CAMERA permission
                // requested; an empty array counts as denied.
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    hasCameraGranted()
                } else {
                    val permissionRequestSender = !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                    if (permissionRequestSender)
                        showSettingsDialog()
                }
            }
        }
    }

    private fun showSettingsDialog() {
        val builder = AlertDialog.Builder(requireContext()).apply {
            setTitle("Permissão necessária")
            setMessage(
                "Para mudar sua foto via câmera, " +
                        "primeiro é necessário permitir o acesso." +
                        " Clique em Ir para configurações, para conceder a permissão."
            )
            setPositiveButton(
                "Ir para configurações"
            ) { dialog, which ->
                dialog.cancel()
                // Skips opening settings if the fragment was detached while the dialog was
                // showing, since requireActivity would throw then.
                if (activity != null) requireActivity().startSettings()
            }
            setNegativeButton("Cancel") { dialog, which ->
                dialog.cancel()
            }
        }
        builder.show()
    }

    /**
     * Scales the shorter side to 640 and centers the result on a 640×640 canvas, cropping the
     * overflow of the longer side evenly. A bitmap with no config is returned unchanged, as is one
     * already 640×640. The input is recycled, so callers must not use it afterwards.
     */
    protected fun resizeAndCropCenter(bitmap: Bitmap): Bitmap {
        val config = bitmap.config ?: return bitmap
        val desiredWidth = 640
        val desiredHeight = 640

        if (bitmap.width == desiredWidth && bitmap.height == desiredHeight) {
            return bitmap
        }

        // Example: a 1280×960 bitmap gives 640/960 ≈ 0.667 and scales to 853×640, so left = (640 −
        // 853) / 2 = −106.5 and top = 0, trimming about 106 pixels from each side.
        val scaleFactor = min(desiredWidth, desiredHeight).toFloat() /
                min(bitmap.width, bitmap.height).toFloat()

        val outputBitmap = Bitmap.createBitmap(desiredWidth, desiredHeight, config)

        val scaledWidth = (bitmap.width * scaleFactor).roundToInt()
        val scaledHeight = (bitmap.height * scaleFactor).roundToInt()
        val left = (desiredWidth - scaledWidth) / 2f
        val top = (desiredHeight - scaledHeight) / 2f
        val canvas = Canvas(outputBitmap)
        canvas.translate(left, top)
        canvas.scale(scaleFactor, scaleFactor)
        val paint =
            Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        // The source is freed only after drawing; the early returns above skip this, so on those
        // paths the input stays alive.
        bitmap.recycle()
        return outputBitmap
    }

    protected fun convertImageToJsonBase64(bitmap: Bitmap): String {
        val stream = ByteArrayOutputStream()
        // Quality 100 keeps the JPEG at its largest size; Base64.DEFAULT inserts line breaks into
        // the output string.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val byteArray = stream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    /**
     * Request codes passed to requestPermissions and matched in onRequestPermissionsResult; the
     * storage request reuses the gallery code.
     */
    companion object {
        const val REQ_PICK_GALLERY_IMAGE = 1
        const val REQ_CAMERA_PERMISSION = 1000
    }
}
