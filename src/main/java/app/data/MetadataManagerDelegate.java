/*
 * Passes metadata-manager initialisation calls to an assignable provider on one shared instance,
 * and does nothing while none is assigned.
 */
package app.data;

import com.salesforce.contentproviders.MetadataManagerProvider;

public class MetadataManagerDelegate implements MetadataManagerProvider
{
    public static final MetadataManagerDelegate instance = new MetadataManagerDelegate();

    public MetadataManagerProvider delegate;

    private MetadataManagerDelegate() { }

    @Override public final void initMetadataMgr()
    {
        // Read once so that a reassignment cannot slip between the null check and the call.
        MetadataManagerProvider delegate = this.delegate;
        if (delegate != null)
            delegate.initMetadataMgr();
    }

    @Override public final void initMetadataAndFetchTopItems()
    {
        MetadataManagerProvider delegate = this.delegate;
        if (delegate != null)
            delegate.initMetadataAndFetchTopItems();
    }
}
