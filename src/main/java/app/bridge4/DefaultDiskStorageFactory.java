/*
 * Supplies disk storage to the image pipeline by copying the version, base directory supplier,
 * directory name and error logger from the given DiskCacheConfig into a new
 * DynamicDefaultDiskStorage.
 */
package app.bridge4;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.cache.disk.DiskStorage;
import com.facebook.imagepipeline.core.DiskStorageFactory;

public class DefaultDiskStorageFactory implements DiskStorageFactory {
    @Override
    public final DiskStorage get(DiskCacheConfig paramsBuilder) {
        // A fresh storage object is built on each call, so the factory itself keeps no state
        // between calls.
        return new com.facebook.cache.disk.DynamicDefaultDiskStorage(
                paramsBuilder.getVersion(),
                paramsBuilder.getBaseDirectoryPathSupplier(),
                paramsBuilder.getBaseDirectoryName(),
                paramsBuilder.getCacheErrorLogger()
        );
    }
}
