// Stands in for Timber under the short name the app's code uses: b_2 is the Tree (f() its log
// method; b() info, c() error, d() debug, e() debug with a throwable, h() verbose, i() warning),
// built on the real timber Tree; a holds the planted trees, b their array and c the tree that
// hands each message to all of them. The app plants its trees into a and b itself.
package qq;

import android.util.Log;

import java.util.ArrayList;

import timber.log.Timber;

public final class a_2 {
    private static final Object[] NO_ARGS = new Object[0];

    public static final ArrayList<b_2> a = new ArrayList<>();
    public static volatile b_2[] b = new b_2[0];
    public static final b_2 c = new b_2() {
        @Override
        public void f(int priority, String tag, String message, Throwable t) {
            for (b_2 tree : b) {
                tree.f(priority, tag, message, t);
            }
        }
    };

    private a_2() {
    }

    public abstract static class b_2 extends Timber.Tree {
        public abstract void f(int priority, String tag, String message, Throwable t);

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            f(priority, tag, message, t);
        }

        public void b(String message) {
            log(Log.INFO, message, NO_ARGS);
        }

        public void c(Throwable t, String message) {
            log(Log.ERROR, t, message, NO_ARGS);
        }

        public void d(String message) {
            log(Log.DEBUG, message, NO_ARGS);
        }

        public void e(Throwable t, String message) {
            log(Log.DEBUG, t, message, NO_ARGS);
        }

        public void h(String message) {
            log(Log.VERBOSE, message, NO_ARGS);
        }

        public void i(Throwable t, String message) {
            log(Log.WARN, t, message, NO_ARGS);
        }
    }
}
