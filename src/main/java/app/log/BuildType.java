package app.log;

import android.content.Context;

/**
 * Holds the application context from which the build type is read (through BuildInfo), so that
 * the graph can hand one object to everything that asks which kind of build is running.
 */
public class BuildType {

    public final Context context;

    /** The same context, under the name some readers use. */
    public final Context value;

    public BuildType(Context context) {
        this.context = context;
        this.value = context;
    }
}
