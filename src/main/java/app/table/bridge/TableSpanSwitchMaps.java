/*
 * Builds lookup tables, indexed by enum ordinal, that map the data source's cell span and render
 * type constants to small case numbers, with 0 left for any constant that is not listed.
 */
package app.table.bridge;

import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeTableDataSource;

public abstract class TableSpanSwitchMaps {
  public static final int[] $SwitchMap$com$salesforce$easdk$impl$bridge$runtime$runtime2$JSRuntimeTableDataSource$CellSpan;
  public static final int[] $SwitchMap$com$salesforce$easdk$impl$bridge$runtime$runtime2$JSRuntimeTableDataSource$RenderType;

  // Enum switch maps for cell spans and render types; missing constants are skipped
  static {
    // Sized from values(), so every ordinal is a valid index; only None gets a number, 1.
    int[] cellSpans = new int[JSRuntimeTableDataSource.CellSpan.values().length];
    try { cellSpans[JSRuntimeTableDataSource.CellSpan.None.ordinal()] = 1; }
    catch (NoSuchFieldError e) {}
    $SwitchMap$com$salesforce$easdk$impl$bridge$runtime$runtime2$JSRuntimeTableDataSource$CellSpan = cellSpans;

    int[] renderTypes = new int[JSRuntimeTableDataSource.RenderType.values().length];
    // Here Image is 1, Bar 2 and Text 3. A NoSuchFieldError for one constant leaves its slot at 0
    // while the rest still fill.
    try { renderTypes[JSRuntimeTableDataSource.RenderType.Image.ordinal()] = 1; }
    catch (NoSuchFieldError e) {}
    try { renderTypes[JSRuntimeTableDataSource.RenderType.Bar.ordinal()] = 2; }
    catch (NoSuchFieldError e) {}
    try { renderTypes[JSRuntimeTableDataSource.RenderType.Text.ordinal()] = 3; }
    catch (NoSuchFieldError e) {}
    $SwitchMap$com$salesforce$easdk$impl$bridge$runtime$runtime2$JSRuntimeTableDataSource$RenderType = renderTypes;
  }
}
