/*
 * Receives email links as parsed MailTo values and telephone links as strings.
 */
package com.salesforce.mobilehybridcontainer.navigation

import android.net.MailTo

interface LinkHandlerDelegate {

    fun handleEmail(email: MailTo)

    fun handleTelephone(tel: String)
}
