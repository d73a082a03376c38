package br.com.allaza.fast.training.extensions

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity

/**
 * Percorre a cadeia de contextos via `ContextWrapper.getBaseContext()` até encontrar
 * a [AppCompatActivity] hospedeira.
 *
 * @return a Activity encontrada ou `null` se o contexto não estiver ligado a uma.
 */
tailrec fun Context.findActivity(): AppCompatActivity? = when (this) {
    is AppCompatActivity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
