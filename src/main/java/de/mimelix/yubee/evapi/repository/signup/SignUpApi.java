package de.mimelix.yubee.evapi.repository.signup;

import g.a.n_2;

import j.r;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoint that posts the sign-up data as the JSON request body.
 */
public interface SignUpApi {
    @POST("v1/recommendation/signup")
    n_2<r> saveSignUp(@Body SignUpBody body);
}
