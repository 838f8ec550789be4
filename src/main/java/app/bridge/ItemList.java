/*
 * Keeps a list of LinkInfo entries under key 1281, tagged MessageType.INIT, and exposes each
 * entry's five string fields by index. Each indexed getter returns an empty string for an
 * out-of-range index instead of throwing. Each getFirst method returns the index-0 value, or an
 * empty string when the list is empty.
 */
package app.bridge;

import java.util.ArrayList;
import java.util.List;

public class ItemList extends SettingsBundle {

    public ItemList() {
        super(MessageType.INIT);
        // The list is raw, and every getter casts its elements to LinkInfo.
        values.put(1281, new ArrayList());
    }

    public List getItems() {
        return (List) values.get(1281);
    }

    /**
     * Arguments fill fields in this order: entity to extra, value to label, name to kind, ripple
     * to value and alpha to hint.
     */
    private void addItem(final String entity, final String value, final String name, final String ripple, final String alpha) {
        final LinkInfo i = new LinkInfo();

        i.extra = entity;
        i.label = value;
        i.kind = name;
        i.value = ripple;
        i.hint = alpha;

        getItems().add(i);
    }

    public String getThirdAt(int i) {
        // For example, with two items, an index of 2 or -1 both return an empty string.
        if (i < 0 || i >= getItems().size()) {
            return "";
        }

        return ((LinkInfo) getItems().get(i)).hint;
    }

    public String getFirstName() {
        return hasItems() ? getNameAt(0) : "";
    }

    public String getNameAt(int i) {
        if (i < 0 || i >= getItems().size()) {
            return "";
        }

        return ((LinkInfo) getItems().get(i)).extra;
    }

    /**
     * The getFirst names do not follow the indexed getters. getFirstSecond reads kind through
     * getFourthAt, getFirstThird reads value, getFirstFourth reads label and getFirstValue reads
     * hint.
     */
    public String getFirstSecond() {
        return hasItems() ? getFourthAt(0) : "";
    }

    public String getSecondAt(int position) {
        if (position >= 0 && position < getItems().size()) {
            return ((LinkInfo) getItems().get(position)).value;
        } else {
            return "";
        }
    }

    public String getFirstThird() {
        return hasItems() ? getSecondAt(0) : "";
    }

    public String getFirstFourth() {
        return hasItems() ? getFifthAt(0) : "";
    }

    public String getFourthAt(int i) {
        if (i < 0 || i >= getItems().size()) {
            return "";
        }

        return ((LinkInfo) getItems().get(i)).kind;
    }

    public int getCount() {
        return getItems().size();
    }

    public String getFifthAt(int i) {
        if (i < 0 || i >= getItems().size()) {
            return "";
        }

        return ((LinkInfo) getItems().get(i)).label;
    }

    public boolean hasItems() {
        return !getItems().isEmpty();
    }

    public String getFirstValue() {
        return hasItems() ? getThirdAt(0) : "";
    }
}
