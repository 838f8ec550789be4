/*
 * Runs one of a Launchable's hooks as an RxJava Action. Kind 0 runs the before-launch Runnable,
 * and any other kind runs the after-launch one.
 */
package app.launch;

import io.reactivex.functions.Action;

public final class LaunchCallback implements Action {

    public final int kind$;
    public final Launchable launchable;

    public LaunchCallback(Launchable launchable, int kind) {
        super();
        this.kind$ = kind;
        this.launchable = launchable;
    }

    @Override
    public final void run() {
        switch (this.kind$) {
            case 0: {
                // A null hook is skipped, so the action completes without doing anything.
                if (launchable.getBeforeLaunch() != null) {
                    launchable.getBeforeLaunch().run();
                }
                return;
            }
            default: {
                if (launchable.getAfterLaunch() != null) {
                    launchable.getAfterLaunch().run();
                }
                return;
            }
        }
    }
}
