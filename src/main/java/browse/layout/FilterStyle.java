package browse.layout;

/**
 * How a filter widget draws its cells and title, read from the widget's definition. Colors are
 * kept as the definition's strings; sizes are in pixels once the widget has read them.
 */
public final class FilterStyle {
    public String backgroundColor;
    public String borderColor;
    public int borderRadius;
    public int borderWidth;
    public String propertyColor;
    public String valueColor;
    public String separatorColor;
    public String titleColor;
    public int titleFontSize;
    public String textAlignment;
    /** When set, every filter of the dashboard is shown instead of the one named by filterField. */
    public boolean showAllFilters;
    public String filterField;
}
