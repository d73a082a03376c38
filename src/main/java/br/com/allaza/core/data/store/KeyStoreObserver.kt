/*
 * Republishes create, modify and delete events on a path as an Rx stream of event masks. Because
 * of share, watching starts with the first subscriber and stops when the last one disposes;
 * toSerialized orders emissions from the observer thread.
 */
package br.com.allaza.core.data.store

import android.os.FileObserver
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class KeyStoreObserver(path: String) : FileObserver(path, FileObserver.MODIFY or FileObserver.CREATE or
        FileObserver.DELETE) {

    private val subject = PublishSubject.create<Int>().toSerialized()

    val observable: Observable<Int> = subject
            .doOnSubscribe { startWatching() }
            .doOnDispose { stopWatching() }
            .share()

    override fun onEvent(event: Int, path: String?) {
        subject.onNext(event)
    }
}
