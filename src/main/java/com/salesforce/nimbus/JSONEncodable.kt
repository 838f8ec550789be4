package com.salesforce.nimbus

/**
 * An extension of the basic [JSEncodable] interface specific to [String] values.
 */
interface JSONEncodable : JSEncodable<String>
