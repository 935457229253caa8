/*
 * Decorates another SignUpUseCase: the request is forwarded to the delegate, and the resulting
 * Observable is passed through RxAsyncKt.asyncObservable before being returned.
 */
package de.mimelix.yubee.service.rx;

import de.mimelix.yubee.rx.RxAsyncKt;
import de.mimelix.yubee.signup.SignUpRequest;
import de.mimelix.yubee.signup.SignUpUseCase;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpServiceWrapper implements SignUpUseCase {
    private final SignUpUseCase delegate;

    public SignUpServiceWrapper(SignUpUseCase signUpService) {
        Intrinsics.checkNotNullParameter(signUpService, "signUpService");
        this.delegate = signUpService;
    }

    @Override // de.mimelix.yubee.signup.SignUpUseCase
    public Observable<Unit> signUp(SignUpRequest signUpRequest) {
        // A null request throws here, reported under the name signUp, before the delegate is
        // called.
        Intrinsics.checkNotNullParameter(signUpRequest, "signUp");
        return RxAsyncKt.asyncObservable(this.delegate.signUp(signUpRequest));
    }
}
