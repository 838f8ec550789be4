// Stands in for RxAndroid's AndroidSchedulers under the short name the app's code uses: a() is
// mainThread(), handed on to the real one, and a the main-thread scheduler itself.
package co;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a_2 {
    public static final Scheduler a = AndroidSchedulers.mainThread();

    private a_2() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
