/*
 * Completable that keeps the source, mapper, error mode and prefetch from construction and reads
 * them again on every subscription. Each subscriber gets a new CompletableMapObserver, unless the
 * scalar check has already handled that subscriber.
 */
package app.rx2;

import io.reactivex.CompletableObserver;
import io.reactivex.functions.Function;

import io.reactivex.internal.util.ErrorMode;
import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Subscribes a {@link CompletableMapObserver} to the source, unless the scalar
 * shortcut has already handled the subscription.
 */
public final class ObservableCompletable extends Completable {
   public final Observable source;
   public final Function mapper;
   public final ErrorMode errorMode;
   public final int prefetch;

   public ObservableCompletable(Observable source, Function mapper, ErrorMode errorMode, int prefetch) {
      this.source = source;
      this.mapper = mapper;
      this.errorMode = errorMode;
      this.prefetch = prefetch;
   }

   @Override
   public final void subscribeActual(CompletableObserver s) {
      Observable source = this.source;
      Function mapper = this.mapper;
      // A true result from tryScalarCompletable means it already dealt with s, so the source is
      // left unsubscribed.
      if (!FilterGroupClickAction.tryScalarCompletable(source, mapper, s)) {
         source.subscribe(new CompletableMapObserver(s, mapper, this.errorMode, prefetch));
      }
   }
}
