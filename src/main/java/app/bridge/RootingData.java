package app.bridge;

/**
 * A ROOTING message: whether the device is certainly rooted (key 1), the rooting probability
 * (key 2), and the codes of the last detection and heuristic methods used (keys 3 and 4).
 */
public class RootingData extends SettingsBundle {
    public RootingData(boolean certainlyRooted, int probability, int detectionMethodCode, int heuristicMethodCode) {
        super(MessageType.ROOTING);
        this.values.put(1, Boolean.valueOf(certainlyRooted));
        this.values.put(2, Integer.valueOf(probability));
        this.values.put(3, Integer.valueOf(detectionMethodCode));
        this.values.put(4, Integer.valueOf(heuristicMethodCode));
    }

    /** The last used heuristic method's code. */
    public int a() {
        return getInt(4);
    }

    /** The last used detection method's code. */
    public int b() {
        return getInt(3);
    }

    /** Whether the device is certainly rooted. */
    public boolean c() {
        return getBoolean(1);
    }

    /** The rooting probability. */
    public int d() {
        return getInt(2);
    }
}
