package com.salesforce.security.bridge.enums

/**
 * Enumeration of the possible core configurations types that custom providers can get for required certificates
 */
enum class CertType {
    /**
     * Names are a public contract; renaming changes what providers receive.
     */
    Auth,
    Resource
}
