/*
 * Base Glide fetcher for InputStream data: cancel and cleanup do nothing, and every result is
 * reported as REMOTE, so subclasses only have to implement loadData.
 */
package app.glide;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.InputStream;

public abstract class StreamDataFetcher implements DataFetcher<InputStream> {
    @Override
    public final void cancel() {
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.REMOTE;
    }
}
