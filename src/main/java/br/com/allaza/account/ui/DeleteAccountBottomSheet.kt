/*
 * Shows a confirmation sheet for deleting the account and reports the user's choice through the
 * onDelete callback. onCreateView inflates the layout and wires the message and buttons, and then
 * onViewCreated calls expand. When the dialog is shown, a state callback is attached that keeps
 * the sheet expanded or half-expanded and closes it when it is hidden from half-expanded. The
 * binding is held from onCreateView until onDismiss clears it.
 */
package br.com.allaza.account.ui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import br.com.allaza.account.databinding.DeleteAccountBottomSheetBinding
import br.com.allaza.core.R
import br.com.allaza.core.exts.expand
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.CompositeDisposable

class DeleteAccountBottomSheet : BottomSheetDialogFragment() {
    override fun getTheme() = R.style.BottomSheetDialogTheme

    private var binding: DeleteAccountBottomSheetBinding? = null

    /**
     * Only the sheet callback sets this, always to STATE_HALF_EXPANDED, and it is never reset, so
     * once the sheet has been half-expanded any later hide dismisses it.
     */
    var oldState: Int? = null
    private val disposables by lazy { CompositeDisposable() }

    /**
     * The caller sets this before showing the sheet; if it is null, Confirm only closes the sheet.
     */
    var onDelete: (() -> Unit)? = null

    companion object {
        fun newInstance(): DeleteAccountBottomSheet = DeleteAccountBottomSheet()
        const val TAG = "DeleteAccountBottomSheet"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expand()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // The sheet view is looked up only once the dialog is shown; if it is missing or not a
        // FrameLayout, no callback is attached.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.let {
                BottomSheetBehavior.from(it).apply {
                    addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            // Any drag immediately requests the expanded state instead.
                            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                                setState(BottomSheetBehavior.STATE_EXPANDED)
                            }

                            // hiding from the half-expanded state closes the sheet
                            if (oldState == BottomSheetBehavior.STATE_HALF_EXPANDED && newState == BottomSheetBehavior.STATE_HIDDEN) {
                                dismiss()
                            }
                            // The collapsed state is not kept: it becomes half-expanded, which
                            // then records oldState, so COLLAPSED then HALF_EXPANDED then HIDDEN
                            // ends in dismiss().
                            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                                setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
                            }

                            if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                                oldState = BottomSheetBehavior.STATE_HALF_EXPANDED
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                    })
                }
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DeleteAccountBottomSheetBinding.inflate(inflater, container, false)
        this.binding = binding
        configUI()
        return binding.root
    }

    private fun configUI() {
        binding?.let {
            // The message is the first string, a newline, and then the second string in bold.
            it.tvMessage.text = SpannableStringBuilder()
                .append(getString(br.com.allaza.account.R.string.delete_account_message))
                .append("\n")
                .apply {
                    val spanOne = StyleSpan(Typeface.BOLD)
                    // start is taken after the newline, so the bold span covers exactly the
                    // appended text; with SPAN_INCLUSIVE_EXCLUSIVE, text inserted at start would
                    // also be bold.
                    val start = length
                    append(getString(br.com.allaza.account.R.string.delete_account_message_continue))
                    setSpan(
                        spanOne,
                        start,
                        length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                .let { builder -> SpannedString(builder) }

            it.btnCancel.setOnClickListener { this@DeleteAccountBottomSheet.dismiss() }
            // The callback runs before dismissal, while the sheet and its binding still exist.
            it.btnConfirm.setOnClickListener {
                onDelete?.invoke()
                this.dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        dialog.cancel()
        // Subscriptions are cleared and the binding is dropped so the view is not held after the
        // sheet closes.
        disposables.clear()

        binding = null
        super.onDismiss(dialog)
    }
}
