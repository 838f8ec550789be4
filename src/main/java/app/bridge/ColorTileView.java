package app.bridge;

/**
 * Plain mutable holder of one RecordList record. Every field may be null.
 */
public class ColorTileView {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
}
