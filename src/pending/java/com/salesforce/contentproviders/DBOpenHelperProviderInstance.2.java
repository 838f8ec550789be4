// Members of another version that nothing in this tree calls; kept out of the build.
// (This version's DBOpenHelperProvider has no setCachingEnabled: caching follows the org's offline
// setting, which ChatterDBOpenHelperProvider.isCachingEnabled reads.)
package com.salesforce.contentproviders;

public class DBOpenHelperProviderInstance implements DBOpenHelperProvider
{
    @Override
    public void setCachingEnabled(boolean cachingEnabled) {
        if (dbOpenHelperProvider != null)
        {
            dbOpenHelperProvider.setCachingEnabled(cachingEnabled);
        }
    }

}
