/*
 * Immutable snapshot of document scanner settings, copied field by field from an OptionsBuilder.
 * Every setting is a boxed or reference type, so any of them is null when the builder held null.
 */
package app.encoding;

public final class ScannerOptions {
    public final Boolean autoDetect;
    public final Boolean cropEnabled;
    public final Boolean enableImport;
    public final Boolean filterEnabled;
    public final Boolean flashEnabled;
    public final Boolean galleryImport;
    public final Boolean multiPage;
    public final ScanMode mode;
    public final Integer pageLimit;
    public final AttendeeListCard outputType;
    public final Boolean showTutorial;

    public final Integer resultLimit;

    /**
     * Copies the builder's current values once; reassigning a builder field later does not change
     * this object, though object values like outputType are shared references.
     */
    public ScannerOptions(OptionsBuilder options) {
        this.pageLimit = options.pageLimit;
        this.mode = options.mode;
        this.galleryImport = options.galleryImport;
        this.multiPage = options.multiPage;
        this.cropEnabled = options.cropEnabled;
        this.filterEnabled = options.filterEnabled;
        this.outputType = options.outputType;
        this.flashEnabled = options.flashEnabled;
        this.autoDetect = options.autoDetect;
        this.showTutorial = options.showTutorial;
        this.enableImport = options.enableImport;
        this.resultLimit = options.resultLimit;
    }
}
