/*
 * Pairs a size with a CacheMode; loaders pass it to refreshComplete.
 */
package app.drafts2

import app.outcome.CacheMode

data class RefreshResult(val size: Int, val result: CacheMode)
