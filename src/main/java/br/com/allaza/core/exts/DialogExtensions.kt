/*
 * Factories over AlertDialog.Builder that return a created Dialog. Several reuse each other: the
 * Activity overload of showDefaultDialog forwards to the Context one, and the icon form of
 * showQuestionDialog calls showConfirmDialog with no negative action. Buttons given a null
 * listener only close the dialog; null texts fall back to the platform's yes, no or alert-title
 * strings. The default and logout dialogs are not cancelable, the confirmation dialog takes a
 * flag, and the rest keep the builder's default.
 */
package br.com.allaza.core.exts

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context

import androidx.annotation.DrawableRes

/**
 * The app's dialogs. Each is built and returned, not shown: callers call show() on it.
 */

/** An icon, a message and one button that closes the dialog and runs onClick. */
fun Activity.showDefaultDialog(
    @DrawableRes icon: Int = 0,
    message: CharSequence,
    buttonText: String = getString(android.R.string.ok),
    onClick: () -> Unit = {}
): Dialog = showDefaultDialog(this, icon, message, buttonText, onClick)

/**
 * Exposed to Java as showDefaultDialogIn so callers holding only a Context can use it. With
 * setCancelable false, back presses and outside touches do not close it, so the user can only
 * leave through its one button, which runs onClick. The default icon 0 goes to setIcon unchanged;
 * buttonText defaults to the platform ok string.
 */
@JvmName("showDefaultDialogIn")
fun showDefaultDialog(
    context: Context,
    @DrawableRes icon: Int = 0,
    message: CharSequence,
    buttonText: String = context.getString(android.R.string.ok),
    onClick: () -> Unit = {}
): Dialog = AlertDialog.Builder(context)
    .setIcon(icon)
    .setMessage(message)
    .setCancelable(false)
    .setPositiveButton(buttonText) { _, _ -> onClick() }
    .create()

/** A question with yes and no; positive runs on yes, negative (if any) on no. */
fun Activity.showConfirmDialog(
    @DrawableRes icon: Int,
    message: CharSequence,
    positiveText: String? = null,
    negativeText: String? = null,
    negative: (() -> Unit)? = null,
    positive: () -> Unit
): Dialog = AlertDialog.Builder(this)
    .setIcon(icon)
    .setMessage(message)
    .setPositiveButton(positiveText ?: getString(android.R.string.yes)) { _, _ -> positive() }
    .setNegativeButton(negativeText ?: getString(android.R.string.no)) { _, _ -> negative?.invoke() }
    .create()

/** Asks to confirm an action: confirm runs confirmAction, cancel only closes. */
fun Activity.showConfirmationDialog(
    @DrawableRes icon: Int? = null,
    title: String? = null,
    message: CharSequence,
    cancelable: Boolean = true,
    confirmAction: () -> Unit
): Dialog = AlertDialog.Builder(this)
    .apply { icon?.let { setIcon(it) } }
    .setTitle(title)
    .setMessage(message)
    .setCancelable(cancelable)
    .setPositiveButton(android.R.string.ok) { _, _ -> confirmAction() }
    .setNegativeButton(android.R.string.cancel, null)
    .create()

/** A title, a message, a "later" button that closes and a "now" button that runs onYes. */
fun Activity.showQuestionDialog(
    title: String,
    message: CharSequence,
    laterText: String,
    nowText: String,
    onYes: () -> Unit
): Dialog = AlertDialog.Builder(this)
    .setTitle(title)
    .setMessage(message)
    .setNegativeButton(laterText, null)
    .setPositiveButton(nowText) { _, _ -> onYes() }
    .create()

/** An icon and a question: yes runs onAnswerYes, no only closes. */
fun Activity.showQuestionDialog(
    @DrawableRes icon: Int,
    message: CharSequence,
    onAnswerYes: () -> Unit
): Dialog = showConfirmDialog(icon, message, positive = onAnswerYes)

/** A long text under an icon and a title, in a dialog that scrolls. */
fun Activity.showScrollDialog(
    @DrawableRes icon: Int,
    title: String,
    message: CharSequence
): Dialog = AlertDialog.Builder(this)
    .setIcon(icon)
    .setTitle(title)
    .setMessage(message)
    .setPositiveButton(android.R.string.ok, null)
    .create()

/** Tells the session has ended; its button runs onConfirm (the logout). */
fun Activity.showLogoutDialog(
    message: String? = null,
    onConfirm: () -> Unit
): Dialog = AlertDialog.Builder(this)
    .setMessage(message ?: getString(android.R.string.dialog_alert_title))
    .setCancelable(false)
    .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
    .create()
