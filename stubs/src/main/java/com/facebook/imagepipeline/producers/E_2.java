// Stands in for the shrunk name E_2 of Fresco's FetchState as the app's network fetcher uses it:
// its field b is the producer context (getContext()).
package com.facebook.imagepipeline.producers;

import com.facebook.imagepipeline.image.EncodedImage;

public class E_2 extends FetchState {
    public final ProducerContext b;

    public E_2(Consumer<EncodedImage> consumer, ProducerContext context) {
        super(consumer, context);
        this.b = context;
    }
}
