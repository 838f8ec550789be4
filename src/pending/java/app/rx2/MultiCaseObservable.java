/*
 * Reads the untyped fields other and extra according to caseId. In cases 0 and 1 they are a
 * Function and an ErrorMode applied to source. In any other case they are a second
 * ObservableSource and a BiPredicate. The mapped cases first offer the observer to a
 * FilterGroupClickAction scalar check and subscribe a MappedSourceObserver tagged with the case
 * number only when that check returns false. The paired case builds a w2_2 coordinator, gives it
 * to the observer, then subscribes the two entries of its j array to its d and e sources in that
 * order.
 */
package app.rx2;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.w2_2;
import io.reactivex.internal.operators.observable.x2;

import io.reactivex.internal.util.ErrorMode;
import io.reactivex.Observable;

/**
 * Observable whose subscription is chosen by {@code caseId}: cases 0 and 1 map the source
 * through a function, any other value pairs two sources with a {@link BiPredicate}.
 */
public final class MultiCaseObservable extends Observable {
   /**
    * Selects the branch in subscribeActual: 0 and 1 are the mapped cases, and every other value is
    * the paired-source case.
    */
   public final int caseId;
   public final ObservableSource source;
   /**
    * A Function in cases 0 and 1 and an ObservableSource otherwise. A value that does not match
    * caseId makes the cast in subscribeActual throw ClassCastException.
    */
   public final Object other;
   /**
    * An ErrorMode in cases 0 and 1 and a BiPredicate otherwise, cast the same way as other.
    */
   public final Object extra;
   /**
    * Passed unchanged to the MappedSourceObserver or to the w2_2 coordinator.
    */
   public final int bufferSize;

   public MultiCaseObservable(ObservableSource source, Object other, Object extra, int bufferSize, int id) {
      this.caseId = id;
      this.source = source;
      this.other = other;
      this.extra = extra;
      this.bufferSize = bufferSize;
   }

   @Override
   public final void subscribeActual(Observer observer) {
      switch (this.caseId) {
         case 0:
            Observable firstSource = (Observable) this.source;
            Function firstMapper = (Function) this.other;
            ErrorMode firstErrorMode = (ErrorMode) this.extra;
            // A true result means the scalar check already handled the observer, so no source
            // subscription is made.
            if (FilterGroupClickAction.tryScalarFirstKind(firstSource, firstMapper, observer)) {
               break;
            }

            // The second constructor argument records the case number: 0 here and 1 in the next
            // branch.
            firstSource.subscribe(new MappedSourceObserver(this.bufferSize, 0, observer, firstMapper, firstErrorMode));
            break;
         case 1:
            Observable secondSource = (Observable) this.source;
            Function secondMapper = (Function) this.other;
            ErrorMode secondErrorMode = (ErrorMode) this.extra;
            if (FilterGroupClickAction.tryScalarSecondKind(secondSource, secondMapper, observer)) {
               break;
            }

            secondSource.subscribe(new MappedSourceObserver(this.bufferSize, 1, observer, secondMapper, secondErrorMode));
            break;
         default:
            w2_2 coordinator = new w2_2(observer, this.bufferSize, this.source, (ObservableSource) this.other, (BiPredicate) this.extra);
            // The downstream receives the coordinator before either inner observer is subscribed
            // to its source.
            observer.onSubscribe(coordinator);
            x2[] observers = (x2[]) coordinator.j;
            x2 inner = observers[0];
            ObservableSource target = coordinator.d;
            // Entry 0 of coordinator.j subscribes to coordinator.d, then entry 1 subscribes to
            // coordinator.e.
            target.subscribe(inner);
            inner = observers[1];
            target = coordinator.e;
            target.subscribe(inner);
      }

   }
}
