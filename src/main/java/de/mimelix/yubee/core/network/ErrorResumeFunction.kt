/*
 * Sends every stream error through ErrorHandler.instance.handle and re-emits its result as the
 * Observable's error.
 */
package de.mimelix.yubee.core.network

import de.mimelix.yubee.common.error.ErrorHandler
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object ErrorResumeFunction : Function<Throwable, ObservableSource<Nothing>> {
    override fun apply(throwable: Throwable): Observable<Nothing> {
        return Observable.error(ErrorHandler.instance.handle(throwable))
    }
}
