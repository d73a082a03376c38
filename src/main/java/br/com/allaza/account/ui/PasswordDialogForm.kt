/*
 * Shows a dialog that asks for the current and the new password and passes both raw strings to
 * `onClick` when Continue is tapped, then closes. Each field's text changes are debounced by 100
 * ms and then trigger `validate`. `validate` re-reads both fields and enables Continue only when
 * neither is empty. The subscriptions live in `disposables` until `onDestroy` clears them and
 * drops the binding.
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
import br.com.allaza.account.databinding.CiaPasswordDialogFormBinding
import br.com.allaza.core.R
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class PasswordDialogForm : DialogFragment() {

    companion object {

        private const val EXTRA_VALUE = "edtTextValue"

        fun newInstance(value: String? = null) = PasswordDialogForm().apply {
            arguments = bundleOf(EXTRA_VALUE to value)
        }

    }

    /**
     * Non-null only between `onCreateView` and `onDestroy`; `validate` does nothing when it is
     * null.
     */
    private var binding: CiaPasswordDialogFormBinding? = null

    /**
     * Arguments are (current password, new password).
     */
    var onClick: ((String, String) -> Unit)? = null

    private val disposables: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = CiaPasswordDialogFormBinding.inflate(inflater)

        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->

            RxTextView.textChanges(binding.edtPassword)
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    validate()
                }
                .addTo(disposables)

            RxTextView.textChanges(binding.edtNewPassword)
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    validate()
                }
                .addTo(disposables)

            // Both strings are passed exactly as typed, with no trimming or other checks.
            binding.btnContinue.setOnClickListener {
                onClick?.let { listener ->
                    listener.invoke(
                        binding.edtPassword.text.toString(),
                        binding.edtNewPassword.text.toString()
                    )
                }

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

    /**
     * Checks both fields whichever one changed: current "abc" with an empty new password gives
     * false.
     */
    private fun validate() {
        binding?.let { binding ->
            binding.btnContinue.isEnabled =
                binding.edtNewPassword.text.toString().isNotEmpty()
                        && binding.edtPassword.text?.isNotEmpty() ?: false
        }
    }

    override fun onDestroy() {
        disposables.clear()
        binding = null
        super.onDestroy()
    }
}
