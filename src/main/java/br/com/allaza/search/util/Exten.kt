/*
 * Adds a disposable to a CompositeDisposable inline and returns it for further chaining.
 */
package br.com.allaza.search.util

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

fun Disposable.addToComposite(compositeDisposable: CompositeDisposable): Disposable {
    compositeDisposable.add(this)
    return this
}
