/*
 * Declares sign-up as mapping a SignUpRequest to an Observable of Unit.
 */
package de.mimelix.yubee.signup;

import io.reactivex.Observable;

import kotlin.Unit;

public interface SignUpUseCase {

    Observable<Unit> signUp(SignUpRequest signUp);
}
