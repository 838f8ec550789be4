/*
 * An empty type passed with a Destination when a Representation is requested.
 */
package com.salesforce.mobile.extension.sdk.spi.representationtype

interface RepresentationType {
}
