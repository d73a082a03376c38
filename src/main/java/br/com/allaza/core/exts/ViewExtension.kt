/*
 * Provides Android API-level checks along with View visibility and click helpers. The make*
 * functions animate a change only when a parent ViewGroup is passed, by starting a delayed
 * transition on it before the visibility is set. The combined toggles pass no ViewGroup, so they
 * switch instantly, and show and hide never animate. TextInputLayout.update sets or clears error
 * text, and onDebouncedListener blocks repeated taps.
 */
package br.com.allaza.core.exts

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.transition.TransitionManager

import com.google.android.material.textfield.TextInputLayout

fun jellyBeanMR2OrGreater() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2

fun marshmallowOrGreater() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

fun oreo() = Build.VERSION.SDK_INT == Build.VERSION_CODES.O

fun oreoOrGreater() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

fun pieOrGreater() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

fun qOrGreater() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

fun lessThanLollipop() = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP

fun kitKatOrLess() = Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT

fun kitKatOrGreater() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT

fun lollipopOrGreater() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

fun View.show() { visibility = View.VISIBLE }

/**
 * INVISIBLE keeps the view's layout space, unlike GONE.
 */
fun View.hide() { visibility = View.INVISIBLE }

fun View.makeVisible(viewGroup: ViewGroup? = null) {
    if (kitKatOrGreater() && viewGroup != null) {
        // Only this variant swallows exceptions thrown while starting the transition.
        try { TransitionManager.beginDelayedTransition(viewGroup) } catch (_: Exception) {}
    }
    visibility = View.VISIBLE
}

fun View.makeInvisible(viewGroup: ViewGroup? = null) {
    if (kitKatOrGreater() && viewGroup != null) {
        TransitionManager.beginDelayedTransition(viewGroup)
    }
    visibility = View.INVISIBLE
}

fun View.makeVisibleOrInvisible(showView: Boolean) {
    // No ViewGroup is passed, so this change is never animated.
    if (showView) { makeVisible() } else { makeInvisible() }
}

fun View.makeGone(viewGroup: ViewGroup? = null) {
    if (kitKatOrGreater() && viewGroup != null) {
        TransitionManager.beginDelayedTransition(viewGroup)
    }
    visibility = View.GONE
}

// The view is made visible when hideView is false and gone when it is true
fun View.makeVisibleOrGone(hideView: Boolean) {
    if (!hideView) { makeVisible() } else { makeGone() }
}

fun EditText.string() = text?.toString()

/**
 * A valid result always clears the error. An invalid one sets it only when the user started the
 * check, and otherwise the current error stays.
 */
fun TextInputLayout.update(valid: Boolean, initiatedByUser: Boolean, errorStrRes: Int) = when {
    valid -> error = null
    // When the context is null the error text is left as it was.
    initiatedByUser -> error = context?.getString(errorStrRes) ?: error
    else -> {}
}

/**
 * Blocks repeat clicks by disabling the view itself: with the default 500 ms, a second tap 200 ms
 * after the first is ignored because isEnabled is false, and the posted Runnable then re-enables
 * the view.
 */
fun View.onDebouncedListener(delayInClick: Long = 500, listener: (View) -> Unit) {
    // One Runnable is created per call and reused by every click.
    val r = Runnable { isEnabled = true }
    setOnClickListener {
        if (isEnabled) {
            isEnabled = false
            listener(it)
            postDelayed(r, delayInClick)
        }
    }
}
