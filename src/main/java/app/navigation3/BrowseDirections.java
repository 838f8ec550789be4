/*
 * Builds the navigation action to the browse destination along with its arguments. The constructor
 * stores the required scope in a shared map. getArguments turns that map into a Bundle, filling
 * defaults for every optional key. The getters, equals, hashCode and toString all read the same
 * map, so a key's presence matters as well as its value.
 */
package app.navigation3;

import com.salesforce.chatter.R;
import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class BrowseDirections
        implements NavDirections {
    /**
     * Raw map from argument name to value. It is public and mutable, and the shown code only ever
     * puts scope into it, so the folder keys and supportInlineSearch are present only if other
     * code adds them.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Rejects a null scope with IllegalArgumentException before anything is stored, so a
     * constructed instance always starts with a non-null scope.
     */
    public BrowseDirections(String scope) {
        if (scope != null) {
            this.arguments.put("scope", scope);
            return;
        }
        throw new IllegalArgumentException("Argument \"scope\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.action_browse;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("scope")) {
            bundle.putString("scope", (String) this.arguments.get("scope"));
        }
        // The optional folder keys are always written, as null when absent, so the Bundle holds
        // every key in either case.
        if (this.arguments.containsKey("folderId")) {
            bundle.putString("folderId", (String) this.arguments.get("folderId"));
        } else {
            bundle.putString("folderId", null);
        }
        if (this.arguments.containsKey("folderLabel")) {
            bundle.putString("folderLabel", (String) this.arguments.get("folderLabel"));
        } else {
            bundle.putString("folderLabel", null);
        }
        if (this.arguments.containsKey("folderType")) {
            bundle.putString("folderType", (String) this.arguments.get("folderType"));
        } else {
            bundle.putString("folderType", null);
        }
        // A stored supportInlineSearch value is unboxed here, so it must be a non-null Boolean;
        // when the key is absent the Bundle gets true.
        if (this.arguments.containsKey("supportInlineSearch")) {
            bundle.putBoolean("supportInlineSearch", (Boolean) this.arguments.get("supportInlineSearch"));
            return bundle;
        }
        bundle.putBoolean("supportInlineSearch", true);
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
     * Equal only if each key is present in both or in neither and the values match. An unset
     * supportInlineSearch therefore differs from an explicit true, even though both read as true.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && BrowseDirections.class == object.getClass()) {
            object = (BrowseDirections)object;
            if (this.arguments.containsKey("scope") != ((BrowseDirections)object).arguments.containsKey("scope")) {
                return false;
            }
            if (this.getScope() != null ? !this.getScope().equals(((BrowseDirections)object).getScope()) : ((BrowseDirections)object).getScope() != null) {
                return false;
            }
            if (this.arguments.containsKey("folderId") != ((BrowseDirections)object).arguments.containsKey("folderId")) {
                return false;
            }
            if (this.getFolderId() != null ? !this.getFolderId().equals(((BrowseDirections)object).getFolderId()) : ((BrowseDirections)object).getFolderId() != null) {
                return false;
            }
            if (this.arguments.containsKey("folderLabel") != ((BrowseDirections)object).arguments.containsKey("folderLabel")) {
                return false;
            }
            if (this.getFolderLabel() != null ? !this.getFolderLabel().equals(((BrowseDirections)object).getFolderLabel()) : ((BrowseDirections)object).getFolderLabel() != null) {
                return false;
            }
            if (this.arguments.containsKey("folderType") != ((BrowseDirections)object).arguments.containsKey("folderType")) {
                return false;
            }
            if (this.getFolderType() != null ? !this.getFolderType().equals(((BrowseDirections)object).getFolderType()) : ((BrowseDirections)object).getFolderType() != null) {
                return false;
            }
            if (this.arguments.containsKey("supportInlineSearch") != ((BrowseDirections)object).arguments.containsKey("supportInlineSearch")) {
                return false;
            }
            return this.isSupportInlineSearch() == ((BrowseDirections)object).isSupportInlineSearch();
        }
        return false;
    }

    /**
     * Folds each value's hash in with a factor of 31, counting null as 0 and the inline search
     * flag as 1 or 0, then adds the action id. With only scope set (hash s), the result is
     * 31*(923521*(s+31)+1) plus the action id, in wrapping int arithmetic. Key presence is not
     * hashed, which stays consistent with equals.
     */
    public int hashCode() {
        int inlineSearch;
        int result = (this.getScope() != null ? this.getScope().hashCode() : 0) + 31;
        int hash = this.getFolderId() != null ? this.getFolderId().hashCode() : 0;
        result = (result * 31 + hash) * 31;
        hash = this.getFolderLabel() != null ? this.getFolderLabel().hashCode() : 0;
        int typeHash = this.getFolderType() != null ? this.getFolderType().hashCode() : 0;
        result = (result + hash) * 31 + typeHash;
        inlineSearch = this.isSupportInlineSearch() ? 1 : 0;
        return 31 * (result * 31 + inlineSearch) + R.id.action_browse;
    }

    /**
     * Prints the effective inline search flag, so unset and explicit true look the same here
     * although equals tells them apart.
     */
    public String toString() {
        return "ActionToBrowse(actionId=2131427445){scope=" + this.getScope() + ", folderId=" + this.getFolderId() + ", folderLabel=" + this.getFolderLabel() + ", folderType=" + this.getFolderType() + ", supportInlineSearch=" + this.isSupportInlineSearch() + "}";
    }
}
