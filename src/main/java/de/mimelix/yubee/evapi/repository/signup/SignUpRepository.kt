/*
 * Keeps one lazily built SignUpRepository whose SignUpApi comes from ServiceFactory, and forwards
 * each sign-up body to that API unchanged.
 */
package de.mimelix.yubee.evapi.repository.signup

import de.mimelix.yubee.core.network.ServiceFactory

class SignUpRepository(private val signUpApi: SignUpApi) {


    companion object {
        private var instance: SignUpRepository? = null

        fun getInstance(): SignUpRepository {
            // The first call creates the API and the instance, and every later call returns that
            // same object.
            if (instance == null) {
                val api = ServiceFactory.INSTANCE.create(SignUpApi::class.java)
                instance = SignUpRepository(api)
            }
            return instance as SignUpRepository
        }
    }

    fun saveSignUp(signUpBody: SignUpBody) =
            signUpApi.saveSignUp(signUpBody)

}
