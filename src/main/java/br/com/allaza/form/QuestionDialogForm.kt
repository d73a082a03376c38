package br.com.allaza.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import br.com.allaza.form.databinding.CiaQuestionDialogFormBinding

/**
 * Avatar options: remove the photo, take one with the camera or pick one from the album. Each
 * choice closes the dialog and runs its callback; the remove option shows only when asked for.
 */
class QuestionDialogForm : DialogFragment() {

    private var binding: CiaQuestionDialogFormBinding? = null

    private var onRemove: (() -> Unit)? = null
    private var onCamera: (() -> Unit)? = null
    private var onAlbum: (() -> Unit)? = null

    companion object {
        private const val EXTRA_REMOVE = "removeText"
        private const val EXTRA_CAMERA = "cameraText"
        private const val EXTRA_GALLERY = "galleryText"
        private const val EXTRA_SHOW_REMOVE = "showRemove"

        fun newInstance(
            removeText: String,
            cameraText: String,
            galleryText: String,
            showRemove: Boolean
        ) = QuestionDialogForm().apply {
            arguments = bundleOf(
                EXTRA_REMOVE to removeText,
                EXTRA_CAMERA to cameraText,
                EXTRA_GALLERY to galleryText,
                EXTRA_SHOW_REMOVE to showRemove
            )
        }
    }

    fun setOnRemove(listener: () -> Unit) {
        onRemove = listener
    }

    fun setOnCamera(listener: () -> Unit) {
        onCamera = listener
    }

    fun setOnAlbum(listener: () -> Unit) {
        onAlbum = listener
    }

    /**
     * A copy restored after a recreation has lost its callbacks, so it closes; the user opens the
     * options again from the recreated screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CiaQuestionDialogFormBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            btnRemove.text = arguments?.getString(EXTRA_REMOVE)
            btnCamera.text = arguments?.getString(EXTRA_CAMERA)
            btnAlbum.text = arguments?.getString(EXTRA_GALLERY)
            btnRemove.isVisible = arguments?.getBoolean(EXTRA_SHOW_REMOVE) == true

            btnRemove.setOnClickListener { dismiss(); onRemove?.invoke() }
            btnCamera.setOnClickListener { dismiss(); onCamera?.invoke() }
            btnAlbum.setOnClickListener { dismiss(); onAlbum?.invoke() }
        }
    }
}
