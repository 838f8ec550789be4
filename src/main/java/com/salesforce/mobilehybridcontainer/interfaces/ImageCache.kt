/*
 * Bitmap cache keyed by string, with lookup, insert and removal; a lookup may return null.
 */
package com.salesforce.mobilehybridcontainer.interfaces

import android.graphics.Bitmap

interface ImageCache {

	fun get(key: String): Bitmap?
	fun put(key: String, bitmap: Bitmap)
	fun remove(key: String)
}
