/*
 * Open, subclassable event carrying a mutable, nullable URL to load.
 */
package com.salesforce.aura

open class LoadEvent(var loadUrl: String?)
