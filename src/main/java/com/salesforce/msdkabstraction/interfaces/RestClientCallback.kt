/*
 * Lets the SDK's RestClientCallback be passed around as this package's type, adding no members.
 */
package com.salesforce.msdkabstraction.interfaces

interface RestClientCallback : com.salesforce.androidsdk.rest.ClientManager.RestClientCallback
