/*
 * Shows a dialog where the user types a weight, optionally prefilled, and hands the text to the
 * onClick callback. A WeightMask text watcher enables the continue button only for valid input of
 * at least three characters. A debounced Rx listener then disables it again when the field is
 * empty. Continue converts dots to commas, invokes onClick and dismisses, while close only
 * dismisses. Callers create it through newInstance and set onClick themselves; if onClick is not
 * set, the typed text is not delivered anywhere.
 */
package br.com.allaza.beat.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import br.com.allaza.beat.databinding.CiaBeatWeightFormBinding
import br.com.allaza.core.R
import br.com.allaza.core.utils.WeightMask

import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.concurrent.TimeUnit

class CiaBeatWeightForm : DialogFragment() {
    private var binding: CiaBeatWeightFormBinding? = null

    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Not kept in arguments, so it is null again after the system recreates the fragment.
     */
    var onClick: ((String) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CiaBeatWeightFormBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // A missing argument, or one stored as null, leaves the field empty.
            arguments?.getString(EXTRA_VALUE)?.let { value ->
                edtText.setText(value)
            }
            edtText.requestFocus()

            edtText.addTextChangedListener(WeightMask.createTextWatcher(edtText, object : WeightMask.Delegate {
                override fun onValid() {
                    val str = edtText.text?.toString()

                    str?.apply {
                        // Example: a masked text of two characters keeps the button disabled,
                        // while three or more characters enable it.
                        btnContinue.isEnabled = this.isNotEmpty() && this.length >= 3
                    }
                }

                override fun onInvalid() {
                    btnContinue.isEnabled = false
                }
            }))


            // This runs 100 ms after each edit and only disables the button for empty text, so it
            // never overrides the mask's stricter three-character rule set just before.
            RxTextView.afterTextChangeEvents(edtText)
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    btnContinue.isEnabled = btnContinue.isEnabled && edtText.text.toString().isNotEmpty()
                }
                .addTo(disposables)

            btnContinue.setOnClickListener {
                val text = edtText.text.toString()
                // Example: "72.5" is passed on as "72,5". Every dot is replaced, not only the
                // first.
                onClick?.invoke(text.replace(".", ","))
                dismiss()
            }

            btnClose.setOnClickListener {
                dismiss()
            }
        }

        context?.let { ctx ->
            dialog?.window?.setBackgroundDrawable(ColorDrawable(ctx.getColor(R.color.transparent)))
        }

        // Together with the earlier requestFocus on the field, this opens the keyboard as the
        // dialog appears.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onDestroy() {
        // Stops the debounced subscription before the binding is released below.
        disposables.clear()
        binding = null
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_VALUE = "edtTextValue"

        /**
         * The value defaults to null, which bundleOf stores as a null string, so the dialog opens
         * with an empty field.
         */
        fun newInstance(value: String? = null): CiaBeatWeightForm {
            return CiaBeatWeightForm().apply {
                arguments = bundleOf(EXTRA_VALUE to value)
            }
        }
    }
}
