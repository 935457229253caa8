/*
 * Validates a sign-up request and, when the email passes, hands its payload to the injected
 * repository; an invalid email becomes an error Observable instead, and the repository is never
 * called for it.
 */
package de.mimelix.yubee.signup;

import de.mimelix.yubee.core.exception.InvalidEmailException;
import de.mimelix.yubee.evapi.repository.signup.SignUpRepository;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpInteractor implements SignUpUseCase {

    private final SignUpRepository signUpRepository;

    public SignUpInteractor(SignUpRepository signUpRepository) {
        Intrinsics.checkParameterIsNotNull(signUpRepository, "signUpRepository");
        this.signUpRepository = signUpRepository;
    }

    @Override
    public Observable<Unit> signUp(SignUpRequest signUp) {
        Intrinsics.checkParameterIsNotNull(signUp, "signUp");
        if (signUp.isEmailInvalid()) {
            Observable<Unit> error = Observable.error(new InvalidEmailException());
            Intrinsics.checkExpressionValueIsNotNull(error, "Observable.error(InvalidEmailException())");
            return error;
        }
        // The Observable from saveSignUp is returned as is, so its success and failure reach the
        // caller unchanged.
        return signUpRepository.saveSignUp(signUp.toPayload());
    }
}
