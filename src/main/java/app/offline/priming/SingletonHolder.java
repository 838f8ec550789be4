package app.offline.priming;

/**
 * Helper class to provide a singleton instance.
 */
public final class SingletonHolder {

    /**
     * Created eagerly when the class loads, so every caller shares this one instance.
     */
    public static final SingletonHolder instance = new SingletonHolder();

    /**
     * Don't allow external instantiations of this class.
     */
    private SingletonHolder() { }

}
