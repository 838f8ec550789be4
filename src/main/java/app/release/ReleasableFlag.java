/*
 * Abstract released flag plus a guard subclass whose check throws IllegalStateException while
 * released; the volatile field lets a release on one thread be seen by checks on another.
 */
package app.release;

public abstract class ReleasableFlag {
    public ReleasableFlag(int i) {
        this();
    }

    private ReleasableFlag() {
    }

    public abstract void setReleased(boolean released);

    public static class ReleaseGuard extends ReleasableFlag {
        public volatile boolean released;

        public ReleaseGuard() {
            super(0);
        }

        @Override
        public final void setReleased(boolean released) {
            this.released = released;
        }

        public final void checkNotReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
