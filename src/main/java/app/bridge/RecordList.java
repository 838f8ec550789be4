/*
 * Keeps a list of ColorTileView entries under key 16640, tagged MessageType.PING, each holding
 * eight string fields, and exposes them by index. Unlike ItemList, these indexed getters do no
 * range check, so an index outside 0 to getCount() minus one throws from List.get.
 */
package app.bridge;

import java.util.ArrayList;
import java.util.List;

public class RecordList extends SettingsBundle {
  public RecordList() {
    super(MessageType.PING);
    values.put(16640, new ArrayList());
  }

  /**
   * Each argument fills the field of the same name, but the parameter order is not numeric. The
   * first argument is eighth, and third and fourth are swapped.
   */
  private void addRecord(final String eighth, final String first, final String second, final String fourth, final String third, final String seventh, final String fifth, final String sixth) {
      final ColorTileView c = new ColorTileView();
      c.eighth = eighth;
      c.first = first;
      c.second = second;
      c.fourth = fourth;
      c.third = third;
      c.seventh = seventh;
      c.fifth = fifth;
      c.sixth = sixth;
      getRecords().add(c);
    }

  /**
   * Private, so callers reach entries only through the indexed getters and the count checks.
   */
  private List getRecords() {
    return (List) values.get(16640);
    }

  /**
   * Check getCount first. For example, with three records, i of 3 throws
   * IndexOutOfBoundsException.
   */
  public String getFirstEntry(int i) {
    return ((ColorTileView) getRecords().get(i)).first;
    }

  public boolean hasRecords() {
    return !getRecords().isEmpty();
    }

  public int getCount() {
    return getRecords().size();
    }

  public String getThirdEntry(int i) {
    return ((ColorTileView) getRecords().get(i)).third;
  }

  public String getEighthEntry(int i) {
      return ((ColorTileView) getRecords().get(i)).eighth;
  }

    public String getFourthEntry(int i) {
        return ((ColorTileView) getRecords().get(i)).fourth;
        }

    public String getSixthEntry(int i) {
        return ((ColorTileView) getRecords().get(i)).sixth;
    }

    public String getSecondEntry(int i) {
        return ((ColorTileView) getRecords().get(i)).second;
    }

    public String getFifthEntry(int i) {
        return ((ColorTileView) getRecords().get(i)).fifth;
    }

    public String getSeventhEntry(int i) {
        return ((ColorTileView) getRecords().get(i)).seventh;
    }

}
