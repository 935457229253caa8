/*
 * Builds a Retrofit call adapter factory that delegates to RxJava2CallAdapterFactory and, for
 * service methods returning Observable, wraps the adapter so that call errors reach subscribers
 * only after ErrorResumeFunction maps them. get asks the RxJava2 factory first, and a null from it
 * stays null, so Retrofit tries its other factories.
 */
package de.mimelix.yubee.core.network

import io.reactivex.Observable
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.lang.reflect.Type

class RxCallAdapterFactory<T> private constructor() : CallAdapter.Factory() {
    private val schedulingAdapter = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<Observable<T>, Observable<T>>? {
        val adapter = schedulingAdapter.get(returnType, annotations, retrofit)
        // Only an Observable is wrapped; a Single, Maybe, Completable or Flowable adapter is handed
        // on as the RxJava2 factory made it, since onErrorResumeNext here is Observable's.
        if (getRawType(returnType) != Observable::class.java) return adapter as CallAdapter<Observable<T>, Observable<T>>?
        return (adapter?.let { ErrorMappingCallAdapter(it as CallAdapter<Observable<T>, Observable<T>>) })
    }

    companion object {

        /**
         * T is only a cast target erased at runtime, so one factory typed with Any serves every
         * service method.
         */
        fun createFactory(): CallAdapter.Factory {
            return RxCallAdapterFactory<Any>()
        }
    }

    private inner class ErrorMappingCallAdapter(private val wrapped: CallAdapter<Observable<T>, Observable<T>>) : CallAdapter<Observable<T>, Observable<T>> {

        override fun adapt(call: Call<Observable<T>>): Observable<T> {
            // Emitted values pass through unchanged, and only the error is replaced.
            return wrapped.adapt(call).onErrorResumeNext(ErrorResumeFunction)
        }

        override fun responseType(): Type {
            return wrapped.responseType()
        }
    }
}
