/*
 * Exception carrying the URL whose cached resource could not be found.
 */
package com.salesforce.bootstrap.metadata

class CachedResourceNotFound : Exception {

    constructor(url: String) : super("Cached Resource NOT FOUND url: $url") {}
}
