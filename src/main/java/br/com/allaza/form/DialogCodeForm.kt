/*
 * Dialog fragment that shows a message and a masked code field and hands the typed code to
 * onClick. Arguments from newInstance supply the message and whether the dialog can be cancelled.
 * onViewCreated wires a debounced text watcher that enables the button, and the button reports the
 * code and then dismisses. onDismiss calls onClose, and the Rx subscription is cleared on dismiss
 * and on destroy.
 */
package br.com.allaza.form

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import android.content.DialogInterface
import java.util.concurrent.TimeUnit
import br.com.allaza.core.R as CoreR

class DialogCodeForm : DialogFragment() {

	companion object {
		private const val EXTRA_MESSAGE = "textMessage"
		private const val EXTRA_HINT = "textHint"
		private const val EXTRA_BUTTON_TEXT = "buttonText"
		private const val EXTRA_DISMISSABLE = "dismissable"

		/**
		 * dismissable defaults to false; a false or null value leaves the dialog closable only
		 * through the button.
		 */
		fun newInstance (
			message: String,
			textHint: String? = null,
			textButton: String? = null,
			dismissable: Boolean? = false
		) = DialogCodeForm().apply {
			arguments = bundleOf(
				EXTRA_MESSAGE to message,
				EXTRA_HINT to textHint,
				EXTRA_BUTTON_TEXT to textButton,
				EXTRA_DISMISSABLE to dismissable
			)
		}
	}

	lateinit var tvMessage: TextView
	lateinit var edtCode: MaskedEditText
	lateinit var btnContinue: Button

	var onClick: ((code: String) -> Unit)? = null
	var onClose: (() -> Unit)? = null

	private val disposables by lazy { CompositeDisposable() }

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	) =
		inflater.inflate(R.layout.cia_dialog_success_state, container).apply {
			btnContinue = findViewById(R.id.btnContinue)
			edtCode = findViewById(R.id.edtCode)
			tvMessage = findViewById(R.id.tvMessage)
		}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		arguments?.also { data ->
			data.getString(EXTRA_MESSAGE)?.run {
				tvMessage.text = this
			}
		}

		edtCode.requestFocus()

		// Waits 100 ms after the last change, then enables the button only for 6 or more
		// characters, so a 5-character code keeps it disabled.
		RxTextView.afterTextChangeEvents(edtCode)
			.debounce(100, TimeUnit.MILLISECONDS)
			.subscribeOn(AndroidSchedulers.mainThread())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe {
				edtCode.text?.toString()?.run {
					btnContinue.isEnabled = isNotEmpty() && length > 5
				}
			}.addTo(disposables)

		// onClick receives the code before dismiss, so it always runs before onClose.
		btnContinue.setOnClickListener {
			onClick?.invoke(edtCode.text?.toString() ?: "")

			dismiss()
		}

		context?.also { ctx ->
			dialog?.window?.also {
				it.setBackgroundDrawable(ColorDrawable(ctx.getColor(CoreR.color.transparent)))
			}
		}

		dialog?.window?.also {
			it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
		}

		// Falls back to false when no argument is present. Both the dialog and the fragment flag
		// are set, so back press and outside touch follow this value.
		var dismissable = false

		arguments?.also { data ->
			dismissable = data.getBoolean(EXTRA_DISMISSABLE, false)
		}

		dialog?.setCancelable(dismissable)
		isCancelable = dismissable
	}

	/**
	 * Runs on every dismissal, including the one after onClick. clear keeps the container usable,
	 * so the second clear in onDestroy has no further effect.
	 */
	override fun onDismiss(dialog: DialogInterface) {
		onClose?.invoke()

		dialog.cancel()

		disposables.clear()

		super.onDismiss(dialog)
	}

	override fun onDestroy() {
		disposables.clear()

		super.onDestroy()
	}
}
