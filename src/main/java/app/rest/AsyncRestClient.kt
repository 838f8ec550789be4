package app.rest

/** A rest client that sends requests asynchronously, under the name the JWT network uses. */
typealias AsyncRestClient = com.salesforce.msdkabstraction.interfaces.RestClient
