/*
 * Takes the verse-reference list emitted by VerseManager.init and puts it into
 * VerseManager.verseList; completion, subscription and errors are ignored.
 */
package com.torvavel.holybiblelite.utils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class VerseListObserver: Observer<List<String>> {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: List<String>) {
        VerseManager.apply {
            // Clearing first means a repeated init replaces the list instead of appending
            // duplicates.
            this@apply.verseList.clear()
            this@apply.verseList.addAll(t)
        }
    }

    override fun onError(e: Throwable) {
    }

}
