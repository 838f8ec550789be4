package com.salesforce.urlservice

/**
 * Declares nullable server and domain strings that implementations supply.
 */
interface UrlService {

    val instanceServer : String?
    val loginServer : String?
    val contentDomain : String?
    val vfDomain : String?
    val lightningDomain: String?
}
