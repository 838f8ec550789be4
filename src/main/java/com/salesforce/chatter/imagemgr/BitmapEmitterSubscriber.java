/*
 * Bridges a Fresco bitmap data source to an RxJava emitter. A new result becomes one onNext
 * followed by onComplete, and a failure becomes onError carrying the data source's failure cause.
 */
package com.salesforce.chatter.imagemgr;

import android.graphics.Bitmap;

import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;

import io.reactivex.ObservableEmitter;
import optional.OptionalResult;

public final class BitmapEmitterSubscriber extends BaseBitmapDataSubscriber
{
    public final ObservableEmitter<OptionalResult> emitter;

    public BitmapEmitterSubscriber(ObservableEmitter<OptionalResult> emitter)
    {
        this.emitter = emitter;
    }

    @Override
    public final void onNewResultImpl(Bitmap bitmap)
    {
        OptionalResult optionalResult;
        // A null bitmap still completes the stream normally as OptionalResult.EMPTY, so
        // subscribers must check for the empty result rather than expect an error.
        if (bitmap == null)
        {
            optionalResult = OptionalResult.EMPTY;
        }
        else
        {
            optionalResult = new OptionalResult(bitmap);
        }

        ObservableEmitter<OptionalResult> observableEmitter = this.emitter;
        observableEmitter.onNext(optionalResult);
        observableEmitter.onComplete();
    }

    @Override
    public final void onFailureImpl(DataSource dataSource)
    {
        this.emitter.onError(dataSource.getFailureCause());
    }
}
