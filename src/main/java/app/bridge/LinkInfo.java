/*
 * Plain holder of five public, mutable string fields with no behavior.
 */
package app.bridge;

public class LinkInfo {
    public String kind;
    public String value;
    public String label;
    public String hint;
    public String extra;
}
