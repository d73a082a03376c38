/*
 * Shows a non-cancelable dialog with a title, message, one text field and a continue button, all
 * set up from the arguments bundle that newInstance builds. After the view exists, configUI reads
 * those arguments, subscribes a debounced text watcher that enables or disables the continue
 * button, and wires the buttons so the typed text goes to onClick before the dialog is dismissed.
 * The Rx subscription is kept in disposables until onDestroy clears it.
 */
package br.com.allaza.form

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.form.databinding.CiaDialogFormBinding
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class DialogForm: DialogFragment() {

    private var binding: CiaDialogFormBinding? = null

    /**
     * Held only in memory, not in the arguments bundle; when null, the continue button just
     * dismisses.
     */
    var onClick: ((text: String) -> Unit)? = null
    /**
     * Created on first use and holds the text-change subscription until onDestroy clears it.
     */
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    companion object {

        private const val EXTRA_MESSAGE = "textMessage"
        private const val EXTRA_TITLE = "textTitle"
        private const val EXTRA_VALUE = "edtTextValue"
        private const val EXTRA_BUTTON_TEXT = "buttonText"
        private const val EXTRA_MASK = "maskValue"
        private const val EXTRA_NULLABLE = "nullable"
        private const val EXTRA_CLOSE_BUTTON = "closeButton"

        /**
         * Packs every parameter into the arguments bundle under the keys above; configUI skips
         * null strings, so the layout's own texts stay in place.
         */
        fun newInstance(
            title: String,
            message: String? = null,
            value: String? = null,
            textButton: String? = null,
            mask: String? = null,
            nullable: Boolean? = false,
            closeButton: Boolean? = false
        ): DialogForm {
            return DialogForm().apply {
                arguments = bundleOf(
                    EXTRA_MESSAGE to message,
                    EXTRA_TITLE to title,
                    EXTRA_VALUE to value,
                    EXTRA_BUTTON_TEXT to textButton,
                    EXTRA_MASK to mask,
                    EXTRA_NULLABLE to nullable,
                    EXTRA_CLOSE_BUTTON to closeButton
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept so configUI can reach the views once onViewCreated runs.
        binding = CiaDialogFormBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only after the view exists, because configUI works through binding and the dialog
        // window.
        configUI()
    }

    private fun configUI() {
        binding?.apply {
            arguments?.getString(EXTRA_MESSAGE)?.let {
                tvMessage.text = it
            }

            arguments?.getString(EXTRA_TITLE)?.let {
                tvTitle.text = it
            }

            arguments?.getString(EXTRA_BUTTON_TEXT)?.let {
                btnContinue.text = it
            }

            // A mask switches the field to numeric input, and it is set before the stored value
            // below so that setText goes through the field's mask formatting.
            arguments?.getString(EXTRA_MASK)?.let {
                edtText.mask = it
                edtText.inputType = InputType.TYPE_CLASS_NUMBER
            }

            arguments?.getString(EXTRA_VALUE)?.let {
                edtText.setText(it)
            }

            edtText.requestFocus()
            // The 100 ms debounce updates the button once typing pauses, and observeOn the main
            // thread keeps the isEnabled writes on the UI thread.
            RxTextView
                .afterTextChangeEvents(edtText)
                .debounce(100L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    edtText.text?.toString()?.let { text ->
                        arguments?.let { args ->
                            if (args.getBoolean(EXTRA_NULLABLE)) {
                                btnContinue.isEnabled = true
                            } else {
                                // At least three characters are needed: "ab" keeps the button
                                // disabled and "abc" enables it; until the first debounced event
                                // the button keeps its layout state.
                                btnContinue.isEnabled = text.isNotEmpty() && text.length > 2
                            }
                        }
                    }
                }
                .addTo(disposables)

            btnContinue.setOnClickListener {
                // Sends the full field text, mask separators included, not rawText.
                val value = edtText.text.toString()
                onClick?.invoke(value)
                dismiss()
            }

            // The close button stays hidden unless the flag is true.
            arguments?.getBoolean(EXTRA_CLOSE_BUTTON)?.let {
                if (it) btnClose.makeVisible()
            }
            btnClose.setOnClickListener {
                dismiss()
            }

            context?.let { context ->
                dialog?.window?.setBackgroundDrawable(
                        ColorDrawable(
                               context.getColor(br.com.allaza.core.R.color.transparent)
                        )
                )
            }
            // Asks for the soft keyboard as soon as the dialog shows, matching the focus requested
            // on the field.
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            // Both the dialog and the fragment are made non-cancelable, so back presses and
            // outside touches don't close it and the two buttons are the dismiss paths set here.
            dialog?.setCancelable(false)
            setCancelable(false)
        }
    }

    override fun onDestroy() {
        // Stops the text subscription so it no longer touches the views.
        disposables.clear()
        super.onDestroy()
    }
}
