/*
 * Mutable holder grouping one scan's header, image format and its detail, options, scan type and
 * event type; every field starts null.
 */
package app.encoding2;

public final class ScanResultHolder {
    public TextInfo header;
    public ImageFormat imageFormat;
    public ImageFormatDetail formatDetail;
    public ConfigSnapshot scanOptions;
    public TextScanType scanType;
    public EventType eventType;
}
