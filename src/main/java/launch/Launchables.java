package launch;

/**
 * The factory methods of {@link app.launch.Launchable} under the name these callers use.
 */
public abstract class Launchables extends app.launch.Launchable {

    private Launchables() {
    }
}
