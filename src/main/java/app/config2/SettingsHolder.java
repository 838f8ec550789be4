/*
 * Mutable holder for one ListViewImageLoaderModule, null until assigned; the int constructor
 * argument is ignored.
 */
package app.config2;

public final class SettingsHolder {
    public ListViewImageLoaderModule settings;

    public SettingsHolder(int i) {
        this();
    }

    private SettingsHolder() {}
}
