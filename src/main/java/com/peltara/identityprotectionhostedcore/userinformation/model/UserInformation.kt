/*
 * Groups a user's personal records by category, such as email addresses, national IDs and bank
 * accounts, each held as a list of UserInformationData. The constructor is private, so instances
 * come only through Builder.
 */
package com.peltara.identityprotectionhostedcore.userinformation.model

class UserInformation private constructor(
    val emailAddresses: List<UserInformationData>?,
    val phoneNumbers: List<UserInformationData>?,
    val medicalIds: List<UserInformationData>?,
    val nationalIds: List<UserInformationData>?,
    val driversLicenses: List<UserInformationData>?,
    val bankAccounts: List<UserInformationData>?,
    val creditCards: List<UserInformationData>?,
    val userAccounts: List<UserInformationData>?,
    val passportAccounts: List<UserInformationData>?,
    val socialMediaAccounts: List<UserInformationData>?
) {

    /**
     * Every list starts as an empty ArrayList, so a category the caller never assigns reaches
     * UserInformation as an empty list rather than null.
     */
    class Builder {
        var emailAddresses: List<UserInformationData> = ArrayList()
        var phoneNumbers: List<UserInformationData> = ArrayList()
        var medicalIds: List<UserInformationData> = ArrayList()
        var nationalIds: List<UserInformationData> = ArrayList()
        var driversLicenses: List<UserInformationData> = ArrayList()
        var bankAccounts: List<UserInformationData> = ArrayList()
        var creditCards: List<UserInformationData> = ArrayList()
        var userAccounts: List<UserInformationData> = ArrayList()
        var passportAccounts: List<UserInformationData> = ArrayList()
        var socialMediaAccounts: List<UserInformationData> = ArrayList()

        /**
         * The arguments are positional and all share one type, so their order must match the
         * constructor's parameters, or categories get silently swapped.
         */
        fun build(): UserInformation {
            return UserInformation(
                emailAddresses,
                phoneNumbers,
                medicalIds,
                nationalIds,
                driversLicenses,
                bankAccounts,
                creditCards,
                userAccounts,
                passportAccounts,
                socialMediaAccounts
            )
        }
    }
}
