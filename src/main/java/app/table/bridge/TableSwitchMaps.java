/*
 * Builds three lookup tables, indexed by enum ordinal, that turn the data source's cell span,
 * render type and alignment constants into case numbers starting at 1, leaving 0 in any slot not
 * assigned. Each table is filled in the static initializer and then published through its public
 * final field.
 */
package app.table.bridge;

import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeTableDataSource;

public abstract class TableSwitchMaps {
  public static final int[] $SwitchMap$com$salesforce$easdk$impl$bridge$runtime$runtime2$JSRuntimeTableDataSource$CellSpan;
  public static final int[] $SwitchMap$com$salesforce$easdk$impl$bridge$runtime$runtime2$JSRuntimeTableDataSource$RenderType;
  public static final int[] $SwitchMap$com$salesforce$easdk$impl$bridge$runtime$runtime2$JSRuntimeTableDataSource$Alignment;

  // Enum switch maps for cell spans, render types and alignments; missing constants are skipped
  static {
    int[] cellSpans = new int[JSRuntimeTableDataSource.CellSpan.values().length];
    // Each assignment sits in its own try, so a constant that does not exist at run time raises
    // NoSuchFieldError and is skipped without losing the others.
    try { cellSpans[JSRuntimeTableDataSource.CellSpan.None.ordinal()] = 1; }
    catch (NoSuchFieldError e) {}
    try { cellSpans[JSRuntimeTableDataSource.CellSpan.Top.ordinal()] = 2; }
    catch (NoSuchFieldError e) {}
    try { cellSpans[JSRuntimeTableDataSource.CellSpan.Both.ordinal()] = 3; }
    catch (NoSuchFieldError e) {}
    try { cellSpans[JSRuntimeTableDataSource.CellSpan.Left.ordinal()] = 4; }
    catch (NoSuchFieldError e) {}
    $SwitchMap$com$salesforce$easdk$impl$bridge$runtime$runtime2$JSRuntimeTableDataSource$CellSpan = cellSpans;

    int[] renderTypes = new int[JSRuntimeTableDataSource.RenderType.values().length];
    // The numbering differs from TableSpanSwitchMaps: here Text is 2 and Bar is 3, so the render
    // type tables of the two classes are not interchangeable.
    try { renderTypes[JSRuntimeTableDataSource.RenderType.Image.ordinal()] = 1; }
    catch (NoSuchFieldError e) {}
    try { renderTypes[JSRuntimeTableDataSource.RenderType.Text.ordinal()] = 2; }
    catch (NoSuchFieldError e) {}
    try { renderTypes[JSRuntimeTableDataSource.RenderType.Bar.ordinal()] = 3; }
    catch (NoSuchFieldError e) {}
    $SwitchMap$com$salesforce$easdk$impl$bridge$runtime$runtime2$JSRuntimeTableDataSource$RenderType = renderTypes;

    // Example: if Center has ordinal 1, alignments[1] becomes 2.
    int[] alignments = new int[JSRuntimeTableDataSource.Alignment.values().length];
    try { alignments[JSRuntimeTableDataSource.Alignment.Left.ordinal()] = 1; }
    catch (NoSuchFieldError e) {}
    try { alignments[JSRuntimeTableDataSource.Alignment.Center.ordinal()] = 2; }
    catch (NoSuchFieldError e) {}
    try { alignments[JSRuntimeTableDataSource.Alignment.Right.ordinal()] = 3; }
    catch (NoSuchFieldError e) {}
    $SwitchMap$com$salesforce$easdk$impl$bridge$runtime$runtime2$JSRuntimeTableDataSource$Alignment = alignments;
  }
}
