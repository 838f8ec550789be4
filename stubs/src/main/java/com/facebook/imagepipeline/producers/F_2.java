// Stands in for the shrunk name F_2 of Fresco's BaseNetworkFetcher as the app's NetworkImageFetcher
// extends it: its fetch states are E_2, and b(state, callback) is the fetch the subclass writes.
package com.facebook.imagepipeline.producers;

import com.facebook.imagepipeline.image.EncodedImage;

public abstract class F_2 extends BaseNetworkFetcher<FetchState> {
    @Override
    public FetchState createFetchState(Consumer<EncodedImage> consumer, ProducerContext context) {
        return new E_2(consumer, context);
    }

    public abstract void b(E_2 fetchState, NetworkFetcher.Callback callback);
}
