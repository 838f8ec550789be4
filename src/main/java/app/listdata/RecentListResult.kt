/*
 * Pairs a RecentListContainer with the CacheMode it came from. The no-argument form uses
 * CacheMode.Unused and an empty container.
 */
package app.listdata

import app.outcome.CacheMode
import app.outcome.Outcome
import com.salesforce.nitro.data.model.RecentListContainer

public class RecentListResult : Outcome {
    public constructor()
            : this(CacheMode.Unused, RecentListContainer())

    public constructor(result: CacheMode, data: RecentListContainer)
            : super(result, data)

    override fun getValue(): RecentListContainer = data as RecentListContainer
}
