/*
 * Reads five navigation arguments from a Bundle into a string-keyed map and exposes them through
 * typed getters, with value-based equals, hashCode and toString. fromBundle is the only way to
 * build an instance, and it puts every key into the map, using null for a missing string and true
 * for a missing supportInlineSearch. The getters cast map entries back to their types, and equals,
 * hashCode and toString all read through the getters, so they see the same defaults.
 */
package app.assets.nav;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AssetsPagerFragmentArgs implements NavArgs {
    /**
     * Keys are the bundle key names and values are String, null or a Boolean; the map is public
     * and mutable, so code that removes or replaces an entry changes what the getters return.
     */
    public final HashMap values = new HashMap();

    /**
     * Private so that instances come only from fromBundle, which fills every key.
     */
    private AssetsPagerFragmentArgs() {
    }

    @NonNull
    public static AssetsPagerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AssetsPagerFragmentArgs assetsBrowseArgs = new AssetsPagerFragmentArgs();
        // Set before any read so values are unparceled with this class's loader.
        bundle.setClassLoader(AssetsPagerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("folderId")) {
            assetsBrowseArgs.values.put("folderId", bundle.getString("folderId"));
        } else {
            assetsBrowseArgs.values.put("folderId", null);
        }
        if (bundle.containsKey("folderLabel")) {
            assetsBrowseArgs.values.put("folderLabel", bundle.getString("folderLabel"));
        } else {
            assetsBrowseArgs.values.put("folderLabel", null);
        }
        if (bundle.containsKey("folderType")) {
            assetsBrowseArgs.values.put("folderType", bundle.getString("folderType"));
        } else {
            assetsBrowseArgs.values.put("folderType", null);
        }
        // getBoolean is only called when the key exists; an absent key yields true rather than
        // false.
        if (bundle.containsKey("supportInlineSearch")) {
            assetsBrowseArgs.values.put("supportInlineSearch", Boolean.valueOf(bundle.getBoolean("supportInlineSearch")));
        } else {
            assetsBrowseArgs.values.put("supportInlineSearch", Boolean.valueOf(true));
        }
        if (bundle.containsKey("scope")) {
            assetsBrowseArgs.values.put("scope", bundle.getString("scope"));
        } else {
            assetsBrowseArgs.values.put("scope", null);
        }
        return assetsBrowseArgs;
    }

    public final String getFolderId() {
        return (String) this.values.get("folderId");
    }

    public final String getFolderLabel() {
        return (String) this.values.get("folderLabel");
    }

    public final String getFolderType() {
        return (String) this.values.get("folderType");
    }

    public final boolean getSupportInlineSearch() {
        // Unboxes the stored Boolean; fromBundle always stores one, but a null or removed entry
        // would throw NullPointerException here.
        return ((Boolean) this.values.get("supportInlineSearch")).booleanValue();
    }

    public final String getScope() {
        return (String) this.values.get("scope");
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits to true; otherwise each of the five keys is compared
        // first for presence and then for value, with null matching only null.
        if (this != obj) {
            String str = "supportInlineSearch";
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            AssetsPagerFragmentArgs assetsBrowseArgs = (AssetsPagerFragmentArgs) obj;
            if (this.values.containsKey("folderId") != assetsBrowseArgs.values.containsKey("folderId")) {
                return false;
            }
            if (getFolderId() == null ? assetsBrowseArgs.getFolderId() != null : !getFolderId().equals(assetsBrowseArgs.getFolderId())) {
                return false;
            }
            if (this.values.containsKey("folderLabel") != assetsBrowseArgs.values.containsKey("folderLabel")) {
                return false;
            }
            if (getFolderLabel() == null ? assetsBrowseArgs.getFolderLabel() != null : !getFolderLabel().equals(assetsBrowseArgs.getFolderLabel())) {
                return false;
            }
            if (this.values.containsKey("folderType") != assetsBrowseArgs.values.containsKey("folderType")) {
                return false;
            }
            if (getFolderType() == null ? assetsBrowseArgs.getFolderType() != null : !getFolderType().equals(assetsBrowseArgs.getFolderType())) {
                return false;
            }
            if (this.values.containsKey(str) != assetsBrowseArgs.values.containsKey(str)) {
                return false;
            }
            if (getSupportInlineSearch() != assetsBrowseArgs.getSupportInlineSearch()) {
                return false;
            }
            if (this.values.containsKey("scope") != assetsBrowseArgs.values.containsKey("scope")) {
                return false;
            }
            // The last field decides the result directly: equal when both scopes are null or both
            // are equal strings.
            if (getScope() != null) {
                return getScope().equals(assetsBrowseArgs.getScope());
            }
            return assetsBrowseArgs.getScope() == null;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Folds the five fields with multiplier 31, a null string counting as 0 and the flag as 1
        // or 0. Example with every string null and the flag true: ((0 + 31) * 31 + 0) * 31 =
        // 29791, then (29791 * 31 + 1) * 31 = 28629182.
        int hashCode = ((((getFolderId() != null ? getFolderId().hashCode() : 0) + 31) * 31) + (getFolderLabel() != null ? getFolderLabel().hashCode() : 0)) * 31;
        if (getFolderType() != null) {
            i = getFolderType().hashCode();
        }
        return ((((hashCode + i) * 31) + (getSupportInlineSearch() ? 1 : 0)) * 31) + (getScope() != null ? getScope().hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Example output with defaults only: AssetsPagerFragmentArgs{folderId=null,
        // folderLabel=null, folderType=null, supportInlineSearch=true, scope=null}.
        StringBuilder sb = new StringBuilder();
        sb.append("AssetsPagerFragmentArgs{folderId=");
        sb.append(getFolderId());
        sb.append(", folderLabel=");
        sb.append(getFolderLabel());
        sb.append(", folderType=");
        sb.append(getFolderType());
        sb.append(", supportInlineSearch=");
        sb.append(getSupportInlineSearch());
        sb.append(", scope=");
        sb.append(getScope());
        sb.append("}");
        return sb.toString();
    }
}
