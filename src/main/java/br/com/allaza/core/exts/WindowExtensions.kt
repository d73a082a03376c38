/*
 * Window helpers: hiding the keyboard, starting dial and map intents, and setting status and
 * navigation bar colours and status-icon contrast. Each Activity extension has a @JvmName twin
 * that takes the Activity as a parameter for Java callers. The preset colour functions write
 * statusBarColor directly; some also set icon contrast through changeStatusIconsColor, others
 * leave whatever contrast was set before.
 */
package br.com.allaza.core.exts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.inputmethod.InputMethodManager

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

/** Hides the soft keyboard from the focused view. */
fun Activity.hideKeyboard() {
    // Falls back to the decor view when nothing has focus, so a window token is always available.
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideKeyboardIn")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

/** Opens the dialer with the number filled in. */
fun Activity.startDial(phone: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
}

/** Opens a maps app at the given place, labelled with its name. */
fun openMaps(context: Context, latitude: Double, longitude: Double, name: String) {
    // The name is percent-encoded so spaces and similar characters cannot break the query; 1.5,
    // 2.0 and "A B" give geo:1.5,2.0?q=1.5,2.0(A%20B).
    val uri = Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude(${Uri.encode(name)})")
    // NEW_TASK lets this start from a non-Activity Context.
    context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Status-bar and navigation-bar colours of the screens. */
fun Activity.changeStatusBarColor(@ColorRes color: Int) {
    // color is a resource id, resolved to an ARGB value through ContextCompat.
    window.statusBarColor = ContextCompat.getColor(this, color)
}

@JvmName("changeStatusBarColorOf")
fun changeStatusBarColor(activity: Activity, @ColorRes color: Int) = activity.changeStatusBarColor(color)

fun Activity.changeNavigationBarColor(@ColorRes color: Int) {
    window.navigationBarColor = ContextCompat.getColor(this, color)
}

@JvmName("changeNavigationBarColorOf")
fun changeNavigationBarColor(activity: Activity, @ColorRes color: Int) = activity.changeNavigationBarColor(color)

/** light = dark icons on a light bar. */
fun changeStatusIconsColor(activity: Activity, light: Boolean) {
    WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = light
}

fun Activity.setLightStatusBar(light: Boolean) = changeStatusIconsColor(this, light)

fun Activity.whiteUIColor() {
    window.statusBarColor = Color.WHITE
    // true requests dark icons so they stay readable on the white bar.
    changeStatusIconsColor(this, true)
}

@JvmName("whiteUIColorOf")
fun whiteUIColor(activity: Activity) = activity.whiteUIColor()

fun Activity.resetStatusBarColor() {
    // Same steps as blackStatusBarColor: a black bar with light icons.
    window.statusBarColor = Color.BLACK
    changeStatusIconsColor(this, false)
}

@JvmName("resetStatusBarColorOf")
fun resetStatusBarColor(activity: Activity) = activity.resetStatusBarColor()

fun Activity.appStatusBarColor() {
    window.statusBarColor = Color.parseColor("#B71C1C")
    changeStatusIconsColor(this, false)
}

@JvmName("appStatusBarColorOf")
fun appStatusBarColor(activity: Activity) = activity.appStatusBarColor()

fun Activity.semiTransparentStatusBarColor() {
    // Icon contrast is not touched here, so it stays as last set; the same holds for
    // orangeStatusBarColor.
    window.statusBarColor = Color.parseColor("#66000000")
}

@JvmName("semiTransparentStatusBarColorOf")
fun semiTransparentStatusBarColor(activity: Activity) = activity.semiTransparentStatusBarColor()

fun Activity.orangeStatusBarColor() {
    window.statusBarColor = Color.parseColor("#F57C00")
}

@JvmName("orangeStatusBarColorOf")
fun orangeStatusBarColor(activity: Activity) = activity.orangeStatusBarColor()

fun Activity.blackStatusBarColor() {
    window.statusBarColor = Color.BLACK
    changeStatusIconsColor(this, false)
}

@JvmName("blackStatusBarColorOf")
fun blackStatusBarColor(activity: Activity) = activity.blackStatusBarColor()
