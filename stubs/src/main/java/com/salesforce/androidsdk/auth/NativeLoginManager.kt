/*
 * Stand-in for the platform's mobile SDK class NativeLoginManager: sign-in with the app's own
 * username/password, registration and password-reset screens. Sign-in can't be had here, so every
 * call answers that it is unavailable (nothing is signed in); a user for the app is set up only
 * through the stand-in entry point standin.SignInStandIn.
 */
package com.salesforce.androidsdk.auth

class NativeLoginManager {

    enum class Result {
        Unavailable
    }

    companion object a

    suspend fun login(username: String?, password: String?): Result = Result.Unavailable

    suspend fun submitOtpRequest(username: String?, reCaptchaToken: String?, otpVerificationMethod: Any?): Result =
        Result.Unavailable

    suspend fun startPasswordReset(username: String?, nativeUIThemeOverride: Any?): Result = Result.Unavailable

    suspend fun completePasswordReset(email: String?, otp: String?, newPassword: String?): Result =
        Result.Unavailable

    suspend fun startRegistration(
        email: String?,
        firstName: String?,
        lastName: String?,
        communityId: String?,
        verificationMethod: Any?,
        username: String?,
        nativeUIThemeOverride: Any?
    ): Result = Result.Unavailable

    /** Sign-in with a one-time password. */
    suspend fun g(otpIdentifier: String?, otp: String?): Result = Result.Unavailable

    /** Registration with a one-time password. */
    suspend fun h(otpIdentifier: String?, otp: String?, password: String?, username: String?): Result =
        Result.Unavailable
}
