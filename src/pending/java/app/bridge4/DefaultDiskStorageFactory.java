package app.bridge4;

import com.facebook.cache.disk.DiskStorage;
import com.facebook.imagepipeline.core.DiskStorageFactory;

import diskcache.DiskCacheParams;

public class DefaultDiskStorageFactory implements DiskStorageFactory {
    @Override
    public final DiskStorage get(DiskCacheParams paramsBuilder) {
        // Each call builds a new storage from the params' version, directory supplier, directory
        // name and error logger.
        return new com.facebook.cache.disk.g_2(
                paramsBuilder.version,
                paramsBuilder.directorySupplier,
                paramsBuilder.directoryName,
                paramsBuilder.errorLogger
        );
    }
}
