/*
 * Wraps branding assets with the CacheMode they came from; the no-argument form is an empty Unused
 * result.
 */
package branding2

import app.outcome.CacheMode
import app.outcome.Outcome
import com.salesforce.nitro.data.model.BrandingAsset

class BrandingResult(result: CacheMode, data: List<BrandingAsset>) : Outcome(result, data) {
    override fun getValue(): List<BrandingAsset>? = data as List<BrandingAsset>?

    constructor() : this(CacheMode.Unused, ArrayList<BrandingAsset>())
}
