/*
 * Lists the kinds of associated information, ending with an Unknown constant.
 */
package com.peltara.identityprotectionhostedcore.internal

internal enum class AssociatedInformationType {
    MedicalProviderName,
    CountryCode,
    NumericCountryCode,
    BankRoutingNumber,
    SocialMediaType,

    @Suppress("unused")
    Unknown
}
