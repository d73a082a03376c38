/*
 * Shows a modal alert asking the user to grant notification permission. OK runs the onOkClick
 * callback given to the constructor, and No only closes the dialog. The callback lives in a
 * constructor parameter, so only the instance built by the caller has it, which is why onCreate
 * closes any copy that is recreated.
 */
package br.com.allaza.ciaon.ui.dashboard.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class NotificationPermissionDialog(private val onOkClick: () -> Unit = {}) : DialogFragment() {
    companion object {
        val TAG = "NotificationPermissionDialog"
    }

    /**
     * A copy restored after a recreation has lost onOkClick, so it closes; the recreated home
     * screen asks again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    // Builds the alert from requireContext, so it must run only while the fragment is attached;
    // title, message and button labels are literal strings rather than resources.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle("Permissão necessária")
            .setMessage("Este aplicativo requer permissão de notificação para enviar atualizações importantes. Por favor, conceda a permissão.")
            .setPositiveButton("OK") { _, _ -> onOkClick() }
            .setNegativeButton("Não") { dialog, _ -> dialog.dismiss() }
            .create()
    }
}
