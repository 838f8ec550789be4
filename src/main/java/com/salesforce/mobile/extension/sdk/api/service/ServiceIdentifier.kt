package com.salesforce.mobile.extension.sdk.api.service

/**
 * [ServiceIdentifier] is a class that allows callers to retrieve a specific [Service] from
 * the Extension Framework. Services are named blocks of functionality that an app provides
 * to a Plugin.
 *
 * It conveys a [name] which must match the service that is being requested, and a [version]
 * which allows app being run to ensure compatibility with a task.
 *
 * @param name the service that is being requested
 * @param version the version of the requested service
 *
 */
data class ServiceIdentifier constructor(val name: String, val version: Int)
