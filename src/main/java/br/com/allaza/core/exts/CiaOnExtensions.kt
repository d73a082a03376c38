/*
 * Gives Completable, Single, Observable, Maybe and Flowable two scheduler shortcuts each.
 * mainThread() moves subscription, disposal and downstream delivery onto the Android main thread.
 * io() moves all three onto the Rx IO pool.
 */
package br.com.allaza.core.exts

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Because subscribeOn is the main thread too, any upstream work done at subscription runs on the
 * UI thread.
 */
fun Completable.mainThread(): Completable {
    return subscribeOn(AndroidSchedulers.mainThread()).unsubscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
}

fun <T> Single<T>.mainThread(): Single<T> {
    return subscribeOn(AndroidSchedulers.mainThread()).unsubscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
}

fun <T> Observable<T>.mainThread(): Observable<T> {
    return subscribeOn(AndroidSchedulers.mainThread()).unsubscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
}

fun <T> Maybe<T>.mainThread(): Maybe<T> {
    return subscribeOn(AndroidSchedulers.mainThread()).unsubscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
}

fun <T> Flowable<T>.mainThread(): Flowable<T> {
    return subscribeOn(AndroidSchedulers.mainThread()).unsubscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * observeOn the IO pool means subscriber callbacks also run off the main thread, so UI updates
 * need another observeOn afterwards.
 */
fun Completable.io(): Completable {
    return subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
}

fun <T> Single<T>.io(): Single<T> {
    return subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
}

fun <T> Observable<T>.io(): Observable<T> {
    return subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
}

fun <T> Maybe<T>.io(): Maybe<T> {
    return subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
}

fun <T> Flowable<T>.io(): Flowable<T> {
    return subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
}
