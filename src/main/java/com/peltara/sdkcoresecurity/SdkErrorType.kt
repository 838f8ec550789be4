package com.peltara.sdkcoresecurity

/**
 * Sdk error types
 *
 * Used for both broadcasting and parsing error responses
 */
enum class SdkErrorType {

    // authentication
    /** Authentication error */
    AUTH_ERROR,

    /** Bad request */
    BAD_REQUEST,

    /** Http 409: Conflict (Already registered)*/
    CONFLICT,

    /** Invalid email */
    EMAIL_INVALID,

    /** token is expired */
    TOKEN_EXPIRED,

    /** Request failed (Server-side error) */
    FAILED,

    /** invalid application key */
    INVALID_APP_KEY,

    /** malformed code */
    MALFORMED_CODE,

    /** missing token */
    MISSING_TOKEN,

    /** Missing App Key as an argument, metadata or in the manifest. */
    MISSING_APP_KEY,

    /** Missing Mdm ID as an argument, metadata or in the manifest. */
    MISSING_MDM_ID,

    /** Missing claims */
    MISSING_CLAIMS,

    /** Missing code as a required argument */
    MISSING_CODE,

    /** Not acceptable */
    NOT_ACCEPTABLE,

    /** No connectivity to auth server */
    NO_CONNECTIVITY,

    /** Not activated */
    NOT_ACTIVATED,

    /** Connection timeout */
    CONNECTION_TIMEOUT,

    /** indicates that the app key sound bite does not match that of the server */
    OUTDATED_CLIENT,

    /** rate limited */
    RATE_LIMITED,

    /** the server responded with an exception */
    RESPONSE_ERROR,

    /** the server returned an unrecognized error status code */
    UNKNOWN_RESPONSE_CODE,

    /** usage exceeds the license */
    USED_UP,

    // mtls
    /** cert is expired */
    CERTIFICATE_EXPIRED,

    /** cert is invalid */
    CERTIFICATE_INVALID,

    // common info

    /** Invalid package name used for app bundling */
    PACKAGE_NAME_INVALID,

    /** SHA256 cert fingerprint is invalid. No spaces expected. */
    SIGNING_CERTIFICATE_FINGERPRINT_INVALID,

    // attestation

    /** Invalid Platform Code on attestation */
    PLATFORM_INVALID,

    /** Invalid Payload on attestation */
    PAYLOAD_INVALID,

    /** Invalid UnSupport Os Version on attestation */
    UNSUPPORTED_OS_VERSION,

    // ods

    /** OnDemand scan failed to start because device disassociated */
    DEVICE_DISASSOCIATED,

    /** Policy was not loaded to the security kit at time of scan */
    POLICY_LOAD_ERROR,

    // Push
    /** Bad push token */
    BAD_PUSH_TOKEN_FORMAT,

    /** Push registration unavailable */
    PUSH_REGISTRATION_UNAVAILABLE,

    /** Push token already registered to another device */
    PUSH_TOKEN_ALREADY_REGISTERED,

    /** an unknown error */
    UNKNOWN_ERROR

}
