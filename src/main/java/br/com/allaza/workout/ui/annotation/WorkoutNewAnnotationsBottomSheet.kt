/*
 * Shows a bottom sheet for writing or editing a WorkoutAnnotation description and reports the
 * result through onChanged. newInstance puts the optional annotation into the arguments.
 * onCreateView inflates the binding, and configUI fills the text field from those arguments.
 * Confirming with non-empty text writes the text into that annotation, or into a new one, and
 * passes it on; closing passes null. onCreateDialog adds a behaviour callback that steers the
 * sheet between its states.
 */
package br.com.allaza.workout.ui.annotation

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.core.os.bundleOf

import br.com.allaza.core.R
import br.com.allaza.core.exts.expand
import br.com.allaza.workout.data.model.WorkoutAnnotation
import br.com.allaza.workout.databinding.WorkoutNewAnnotationBottomSheetBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.reactivex.disposables.CompositeDisposable

class WorkoutNewAnnotationsBottomSheet : BottomSheetDialogFragment() {
    override fun getTheme() = R.style.BottomSheetDialogTheme

    /**
     * Set in onCreateView and cleared in onDismiss.
     */
    private var binding: WorkoutNewAnnotationBottomSheetBinding? = null
    private val disposables by lazy { CompositeDisposable() }

    /**
     * This class only ever sets it to STATE_HALF_EXPANDED and never clears it, so once the sheet
     * has been half-expanded, any later hide dismisses.
     */
    var oldState: Int? = null
    /**
     * Called with the edited annotation on confirm or with null on close; the sheet dismisses
     * either way.
     */
    var onChanged: ((WorkoutAnnotation?) -> Unit)? = null

    companion object {
        const val EXTRA_INFO_DATA = "annotation"

        const val TAG = "WorkoutNewAnnotationsBottomSheet"

        fun newInstance(data: WorkoutAnnotation? = null): WorkoutNewAnnotationsBottomSheet {
            val sheetDialog = WorkoutNewAnnotationsBottomSheet()
            // A null data is stored as a null value under the key, which configUI reads back as no
            // annotation.
            sheetDialog.arguments = bundleOf(EXTRA_INFO_DATA to data)
            return sheetDialog
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expand()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

            // If the sheet view is missing or is not a FrameLayout, no callback is attached.
            val parent = bottomSheet as? FrameLayout ?: return@setOnShowListener
            val behavior = BottomSheetBehavior.from(parent)

            behavior.addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

                    // Dragging snaps to expanded, collapsing snaps to half-expanded,
                    // and hiding from half-expanded closes the sheet.
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }

                        if (oldState == BottomSheetBehavior.STATE_HALF_EXPANDED &&
                            newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dismiss()
                            return
                        }

                        // Example: collapse becomes half-expanded, which then records oldState, so
                        // a following hide reaches dismiss.
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                        }

                        if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                            oldState = BottomSheetBehavior.STATE_HALF_EXPANDED
                        }
                    }
                })
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WorkoutNewAnnotationBottomSheetBinding.inflate(inflater, container, false)

        configUI()

        return binding!!.root
    }

    private fun configUI() {
        val binding = this.binding ?: return

        // The typed getParcelable exists from API 33; older versions use the untyped form plus a
        // safe cast, which yields null for another type.
        val annotation = if (Build.VERSION.SDK_INT < 33) {
            @Suppress("DEPRECATION") arguments?.getParcelable(EXTRA_INFO_DATA) as? WorkoutAnnotation
        } else {
            arguments?.getParcelable(EXTRA_INFO_DATA, WorkoutAnnotation::class.java)
        }

        // Changes only what the keyboard is told, so the keyboard can offer the Done action
        // labelled Ok.
        binding.edtAnnotation.setRawInputType(InputType.TYPE_CLASS_TEXT)
        binding.edtAnnotation.setImeActionLabel("Ok", EditorInfo.IME_ACTION_DONE)
        binding.edtAnnotation.imeOptions = EditorInfo.IME_ACTION_DONE

        if (annotation != null)
            binding.edtAnnotation.setText(annotation.description)

        binding.btnClose.setOnClickListener {
            onChanged?.invoke(null)

            dismiss()
        }

        // This hides the keyboard and clears focus without confirming; returning true consumes the
        // action.
        binding.edtAnnotation.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == KeyEvent.KEYCODE_ENTER) {
                val inputManager = binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(binding.edtAnnotation.windowToken, 0)

                binding.edtAnnotation.clearFocus()
                true
            } else {
                false
            }
        }

        binding.btnConfirm.setOnClickListener {
            // Empty text leaves the sheet open with onChanged not called, while whitespace-only
            // text still passes.
            if (binding.edtAnnotation.text.toString().isEmpty()) return@setOnClickListener

            // The argument annotation gets only its description replaced; with no argument, a
            // default WorkoutAnnotation is filled instead.
            val annotation = if (Build.VERSION.SDK_INT < 33) {
                @Suppress("DEPRECATION") arguments?.getParcelable(EXTRA_INFO_DATA) as? WorkoutAnnotation
            } else {
                arguments?.getParcelable(EXTRA_INFO_DATA, WorkoutAnnotation::class.java)
            } ?: WorkoutAnnotation()

            annotation.description = binding.edtAnnotation.text.toString()

            onChanged?.invoke(annotation)

            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        dialog.cancel()

        disposables.clear()

        binding = null

        super.onDismiss(dialog)
    }
}
