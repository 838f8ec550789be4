/*
 * Builds the navigation action into one folder, carrying its id, label and type plus an optional
 * inline search flag and scope. The constructor requires the three folder strings. getArguments
 * copies them and fills defaults for the two optional keys. The getters, equals, hashCode and
 * toString all read the same argument map, so a key's presence matters as well as its value.
 */
package app.navigation3;

import com.salesforce.chatter.R;
import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ToFolderDirections
        implements NavDirections {
    /**
     * Public mutable map. The shown code puts only the three folder keys, so supportInlineSearch
     * and scope are present only when other code writes them.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Checks run in the order id, label, type, and the first null one is named in the
     * IllegalArgumentException. A constructed instance therefore always has all three folder keys
     * set to non-null values.
     */
    public ToFolderDirections(String folderId, String folderLabel, String folderType) {
        if (folderId != null) {
            this.arguments.put("folderId", folderId);
            if (folderLabel != null) {
                this.arguments.put("folderLabel", folderLabel);
                if (folderType != null) {
                    this.arguments.put("folderType", folderType);
                    return;
                }
                throw new IllegalArgumentException("Argument \"folderType\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"folderLabel\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"folderId\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.action_to_folder;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("folderId")) {
            bundle.putString("folderId", (String) this.arguments.get("folderId"));
        }
        if (this.arguments.containsKey("folderLabel")) {
            bundle.putString("folderLabel", (String) this.arguments.get("folderLabel"));
        }
        if (this.arguments.containsKey("folderType")) {
            bundle.putString("folderType", (String) this.arguments.get("folderType"));
        }
        // When supportInlineSearch is absent the Bundle gets true. A stored value is unboxed, so
        // it must be a non-null Boolean.
        if (this.arguments.containsKey("supportInlineSearch")) {
            bundle.putBoolean("supportInlineSearch", (Boolean) this.arguments.get("supportInlineSearch"));
        } else {
            bundle.putBoolean("supportInlineSearch", true);
        }
        // scope is always written, as null when absent, so for constructor-built instances the
        // Bundle always holds five keys.
        if (this.arguments.containsKey("scope")) {
            bundle.putString("scope", (String) this.arguments.get("scope"));
            return bundle;
        }
        bundle.putString("scope", null);
        return bundle;
    }

    public String getFolderId() {
        return (String) this.arguments.get("folderId");
    }

    public String getFolderLabel() {
        return (String) this.arguments.get("folderLabel");
    }

    public String getFolderType() {
        return (String) this.arguments.get("folderType");
    }

    public String getScope() {
        return (String) this.arguments.get("scope");
    }

    public boolean isSupportInlineSearch() {
        // Unset means the navigation default of true
        Boolean supportInlineSearch = (Boolean) this.arguments.get("supportInlineSearch");
        return supportInlineSearch == null || supportInlineSearch;
    }

    /**
     * Fields are compared in the order the Bundle lists them. An unset inline search flag and an
     * explicit true read the same through isSupportInlineSearch but fail the presence check, so
     * they are not equal.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ToFolderDirections.class == object.getClass()) {
            object = (ToFolderDirections)object;
            if (this.arguments.containsKey("folderId") != ((ToFolderDirections)object).arguments.containsKey("folderId")) {
                return false;
            }
            if (this.getFolderId() != null ? !this.getFolderId().equals(((ToFolderDirections)object).getFolderId()) : ((ToFolderDirections)object).getFolderId() != null) {
                return false;
            }
            if (this.arguments.containsKey("folderLabel") != ((ToFolderDirections)object).arguments.containsKey("folderLabel")) {
                return false;
            }
            if (this.getFolderLabel() != null ? !this.getFolderLabel().equals(((ToFolderDirections)object).getFolderLabel()) : ((ToFolderDirections)object).getFolderLabel() != null) {
                return false;
            }
            if (this.arguments.containsKey("folderType") != ((ToFolderDirections)object).arguments.containsKey("folderType")) {
                return false;
            }
            if (this.getFolderType() != null ? !this.getFolderType().equals(((ToFolderDirections)object).getFolderType()) : ((ToFolderDirections)object).getFolderType() != null) {
                return false;
            }
            if (this.arguments.containsKey("supportInlineSearch") != ((ToFolderDirections)object).arguments.containsKey("supportInlineSearch")) {
                return false;
            }
            if (this.isSupportInlineSearch() != ((ToFolderDirections)object).isSupportInlineSearch()) {
                return false;
            }
            if (this.arguments.containsKey("scope") != ((ToFolderDirections)object).arguments.containsKey("scope")) {
                return false;
            }
            return this.getScope() == null ? ((ToFolderDirections)object).getScope() == null : this.getScope().equals(((ToFolderDirections)object).getScope());
        }
        return false;
    }

    /**
     * The running value is reused across steps. Folder id, label and type hashes f, l and t fold
     * into x = (((f+31)*31+l)*31+t)*31. The inline flag adds 1 or 0 before another *31, then the
     * scope hash is added and a final *31 and the action id are applied. With scope unset and the
     * flag at its default, the result is 31*((x+1)*31) plus the action id.
     */
    public int hashCode() {
        int result = (this.getFolderId() != null ? this.getFolderId().hashCode() : 0) + 31;
        int hash = this.getFolderLabel() != null ? this.getFolderLabel().hashCode() : 0;
        result = (result * 31 + hash) * 31;
        hash = this.getFolderType() != null ? this.getFolderType().hashCode() : 0;
        hash = (result + hash) * 31;
        result = this.isSupportInlineSearch() ? 1 : 0;
        result = (hash + result) * 31;
        hash = this.getScope() != null ? this.getScope().hashCode() : 0;
        return 31 * (result + hash) + R.id.action_to_folder;
    }

    /**
     * Like equals, this reads effective values, so an unset flag prints as true and an unset scope
     * as null.
     */
    public String toString() {
        return "ActionToFolder(actionId=2131427447){folderId=" + this.getFolderId() + ", folderLabel=" + this.getFolderLabel() + ", folderType=" + this.getFolderType() + ", supportInlineSearch=" + this.isSupportInlineSearch() + ", scope=" + this.getScope() + "}";
    }
}
