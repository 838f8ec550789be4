package assets.browse;

import com.salesforce.easdk.impl.data.shared.AssetType;

import java.io.Serializable;
import java.util.Objects;
import java.util.Set;

/**
 * One tab of the asset browser: its title, the asset types it lists and, inside a folder, the
 * folder's id and label. The tabs are written partly in Java, so this base can't be sealed.
 * Serializable, as a home list page receives its tab in its arguments.
 */
public abstract class AssetCategory implements Serializable {

    /** The owner named in error logs about the tab set. */
    public static final Companion Companion = new Companion();

    private final int labelRes;
    private final String name;
    private final Set<AssetType> types;
    private final String id;
    private final String folderLabel;

    protected AssetCategory(int labelRes, String name, Set<AssetType> types, String id, String folderLabel) {
        this.labelRes = labelRes;
        this.name = name;
        this.types = types;
        this.id = id;
        this.folderLabel = folderLabel;
    }

    /** The tab's title. */
    public final int getLabelRes() {
        return labelRes;
    }

    /** The tab's fixed name, such as "All" or "Reports"; also the cache context of its queries. */
    public final String getName() {
        return name;
    }

    /** The name reported when the tab is selected. */
    public final String getTabLabel() {
        return name;
    }

    /** The tag of the tab's list view, so each tab's list can be told apart. */
    public final String getViewTag() {
        return name;
    }

    public final Set<AssetType> getTypes() {
        return types;
    }

    /** The folder the tab lists, or null at the root. */
    public final String getId() {
        return id;
    }

    public final String getFolderLabel() {
        return folderLabel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || other.getClass() != getClass()) return false;
        AssetCategory that = (AssetCategory) other;
        return labelRes == that.labelRes && Objects.equals(name, that.name) && Objects.equals(types, that.types)
                && Objects.equals(id, that.id) && Objects.equals(folderLabel, that.folderLabel);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), labelRes, name, types, id, folderLabel);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
