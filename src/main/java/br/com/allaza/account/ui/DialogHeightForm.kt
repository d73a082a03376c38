/*
 * A dialog for editing a height value, optionally prefilled from its arguments, that hands the
 * entered text to onClick with dots turned into commas. The field has a mask watcher whose
 * delegate enables Continue for text of at least three characters. A debounced Rx listener also
 * enables it for any non-empty text, and both set the same button. Subscriptions stay in
 * disposables until onDestroy, which also drops the binding.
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
import br.com.allaza.account.databinding.CiaDialogHeightFormBinding
import br.com.allaza.account.utils.MaskComponent
import br.com.allaza.core.R
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class DialogHeightForm : DialogFragment() {

    private var binding: CiaDialogHeightFormBinding? = null

    private val disposables by lazy { CompositeDisposable() }

    /**
     * This receives the entered text when Continue is tapped; if it is null, Continue only closes
     * the dialog.
     */
    var onClick: ((String) -> Unit)? = null

    companion object {
        private const val EXTRA_VALUE = "edtTextValue"

        /**
         * A null value is stored as-is and later gives no prefill, which leaves the field empty.
         */
        fun newInstance(value: String? = null) = DialogHeightForm().apply {
            arguments = bundleOf(EXTRA_VALUE to value)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CiaDialogHeightFormBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->

            // put value on EditText if exists
            arguments?.getString(EXTRA_VALUE)?.let { value ->
                binding.edtText.setText(value)
            }

            binding.edtText.requestFocus()
            binding.edtText.addTextChangedListener(
                MaskComponent.createTextWatcher(
                    editText = binding.edtText,
                    isHeight = true,
                    delegate = object : MaskComponent.Delegate {
                        override fun onValid() {
                            val text = binding.edtText.text?.toString()
                            text?.let {
                                // The length check of at least 3 already implies non-empty text;
                                // for example, "1.7" enables the button and "17" does not.
                                binding.btnContinue.isEnabled = text.isNotEmpty() && text.length >= 3
                            }
                        }

                        override fun onInvalid() {
                            binding.btnContinue.isEnabled = false
                        }
                    })
            )


            // This fires 100 ms after edits pause and sets the button from emptiness alone, after
            // the delegate's check, so for text such as "17" the button ends enabled.
            RxTextView.afterTextChangeEvents(binding.edtText)
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.btnContinue.isEnabled =
                        binding.edtText.text.toString().isNotEmpty()
                }
                .addTo(disposables)

            binding.btnContinue.setOnClickListener {
                val text = binding.edtText.text.toString()
                // The decimal point is sent as a comma, so "1.75" becomes "1,75".
                onClick?.invoke(text.replace(".", ","))
                dismiss()
            }

            binding.btnClose.setOnClickListener {
                dismiss()
            }
        }

        context?.let {
            // A transparent window background leaves only the layout's own drawing visible.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(it.getColor(R.color.transparent)))
        }
        // The keyboard is requested visible, together with the earlier requestFocus on the field.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onDestroy() {
        // This is cleared in onDestroy rather than when the view is destroyed, so the debounced
        // subscription lasts until the fragment itself is destroyed.
        disposables.clear()
        binding = null
        super.onDestroy()
    }
}
