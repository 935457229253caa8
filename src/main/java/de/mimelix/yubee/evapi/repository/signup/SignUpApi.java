/*
 * Retrofit declaration that POSTs a SignUpBody to the sign-up endpoint and emits Unit.
 */
package de.mimelix.yubee.evapi.repository.signup;

import io.reactivex.Observable;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SignUpApi {
    @POST("v1/recommendation/signup")
    Observable<Unit> saveSignUp(@Body SignUpBody body);
}
