/*
 * Gathers RxJava helpers: Schedulers.io for work, the Android main thread for results, and a
 * dispose that accepts null.
 */
package com.sybevio.onlinecourseproject.repository

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class RxUtils {


    companion object {

        fun ioThread(): Scheduler {
            return Schedulers.io();
        }

        fun androidThread(): Scheduler {
            return AndroidSchedulers.mainThread();
        }

        fun disposeIfNotNull(subscription: CompositeDisposable?) {
            if(subscription != null)
                // After this, anything added to the same composite is disposed at once.
                subscription.dispose();
        }
    }
}
