/*
 * An empty marker interface that the fragment and view representations both extend.
 */
package com.salesforce.mobile.extension.sdk.spi.representation

interface Representation {
}
