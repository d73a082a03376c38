/*
 * Shows a dialog for entering a weight, optionally prefilled from its arguments, and hands the
 * typed text, with dots turned into commas, to `onClick` before closing. `newInstance` stores the
 * starting value; `onCreateView` creates the binding; `onViewCreated` wires the mask watcher, the
 * debounced empty check and the buttons; `onDestroy` drops the subscriptions and the binding.
 * Continue is enabled by the mask's valid callback and turned off by its invalid callback or by
 * empty text.
 */
package br.com.allaza.account.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import br.com.allaza.account.databinding.CiaDialogWeightFormBinding
import br.com.allaza.core.R
import br.com.allaza.core.utils.WeightMask
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class DialogWeightForm : DialogFragment() {

    companion object {

        private const val EXTRA_VALUE = "edtTextValue"

        /**
         * A null value is stored as a null entry, so `getString` returns null and the field starts
         * empty.
         */
        fun newInstance(value: String? = null) = DialogWeightForm().apply {
            arguments = bundleOf(EXTRA_VALUE to value)
        }

    }

    /**
     * Set in `onCreateView` and cleared in `onDestroy`; every later use goes through `let`, so it
     * does nothing once cleared.
     */
    private var binding: CiaDialogWeightFormBinding? = null

    /**
     * When null, Continue still dismisses the dialog but delivers nothing.
     */
    var onClick: ((String) -> Unit)? = null

    private val disposables: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = CiaDialogWeightFormBinding.inflate(inflater)

        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->

            arguments?.getString(EXTRA_VALUE)?.let {
                // The text is set before the mask watcher and the Rx stream are attached, so the
                // prefilled value triggers neither callback.
                binding.edtText.setText(it)
            }

            binding.edtText.requestFocus()

            binding.edtText.addTextChangedListener(WeightMask.createTextWatcher(
                binding.edtText, object : WeightMask.Delegate {
                    override fun onValid() {
                        binding.edtText.text?.toString()?.let {
                            // Needs at least 3 characters: "7" disables the button, and "70.5" (4
                            // characters) enables it.
                            binding.btnContinue.isEnabled = it.isNotEmpty() && it.length >= 3
                        }
                    }

                    override fun onInvalid() {
                        binding.btnContinue.isEnabled = false
                    }
                }
            ))

            // Fires 100 ms after the last edit; it only keeps the button off for empty text and
            // never re-enables what the mask callback disabled.
            RxTextView.afterTextChangeEvents(binding.edtText)
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // ANDing with the current state only turns the button off: after "70.5" is
                    // cleared to "", the result is false.
                    binding.btnContinue.isEnabled = binding.btnContinue.isEnabled &&
                        binding.edtText.text.toString().isNotEmpty()
                }
                .addTo(disposables)

            binding.btnContinue.setOnClickListener {
                onClick?.let { listener ->
                    val value = binding.edtText.text.toString()
                    // For example, "70.5" is delivered as "70,5".
                    listener.invoke(value.replace(".", ","))
                }
                // Runs whether or not a listener is set.
                dismiss()
            }

            binding.btnClose.setOnClickListener {
                dismiss()
            }
        }

        context?.let { context ->
            dialog?.window?.setBackgroundDrawable(ColorDrawable(context.getColor(R.color.transparent)))
        }
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onDestroy() {
        // `clear` disposes the debounced subscription so it cannot touch the views after `binding`
        // is nulled.
        disposables.clear()
        binding = null
        super.onDestroy()
    }
}
