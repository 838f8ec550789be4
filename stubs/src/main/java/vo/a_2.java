// Stands in for RxJava's Schedulers under the short name the app's code uses, with its scheduler
// constants by their short names: a the single-thread, b the computation and c the io scheduler.
package vo;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a_2 {
    public static final Scheduler a = Schedulers.single();
    public static final Scheduler b = Schedulers.computation();
    public static final Scheduler c = Schedulers.io();

    private a_2() {
    }
}
