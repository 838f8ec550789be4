/*
 * Receives, on the UI thread, the results of loading lens data: dataset metadata with its dataset,
 * a lens bundle, or an API error message that may be null. Implementers also supply their
 * LoaderManager and report whether they are visible.
 */
package com.salesforce.easdk.impl.ui.lens;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.loader.app.LoaderManager;

import com.salesforce.easdk.impl.data.DataSet;
import com.salesforce.easdk.impl.data.LensBundle;
import com.salesforce.easdk.impl.ui.data.MetadataBundle;

@UiThread
public interface LensDataLoaderListener {
    boolean isVisible();
    void onDatasetLoaded(@NonNull MetadataBundle metadataBundle, @NonNull DataSet dataSet);
    
    void onLensLoaded(@NonNull LensBundle lensBundle);
    
    void displayApiErrorMessage(@Nullable String message);
    
    LoaderManager getLoaderManager();
}
