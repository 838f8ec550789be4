/*
 * Holds one AssetsQueryScope, fixed at construction, as a read-only property.
 */
package app.analytics

import com.salesforce.easdk.impl.network.AssetsQueryScope

class AssetsQueryHolder(val scope: AssetsQueryScope)
