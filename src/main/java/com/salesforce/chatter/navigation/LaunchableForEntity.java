/*
 * Immutable value holding the ten navigation inputs that Launchable.Builder.build validated, with
 * getters, equality, hashing and a readable string. equals accepts any Launchable and compares
 * through its getters, so another subclass with the same values counts as equal. hashCode folds
 * the same ten fields, so equal values hash alike.
 */
package com.salesforce.chatter.navigation;

import com.salesforce.chatter.fus.UriComponent;

import org.json.JSONObject;

public final class LaunchableForEntity extends Launchable {

    /**
     * build guarantees this is non-null, and equals and hashCode dereference it without a check,
     * so constructing this class directly with a null recordId makes both throw
     * NullPointerException.
     */
    public final String recordId;

    public final String sObjectName;

    public final String postText;

    public final boolean forceAuraForFile;

    public final String tab;

    public final String relatedList;

    /**
     * Held by reference, not copied, so later changes to the JSONObject, such as the slideDevName
     * put in build, show up here and in equals, hashCode and toString.
     */
    public final JSONObject data;

    public final UriComponent action;

    public final String target;

    public final boolean replace;

    public LaunchableForEntity(String recordId, String sObjectName, String postText, boolean forceAuraForFile, String tab,
            String relatedList, JSONObject data, UriComponent action, String target, boolean replace) {
        this.recordId = recordId;
        this.sObjectName = sObjectName;
        this.postText = postText;
        this.forceAuraForFile = forceAuraForFile;
        this.tab = tab;
        this.relatedList = relatedList;
        this.data = data;
        this.action = action;
        this.target = target;
        this.replace = replace;
    }

    @Override
    public final UriComponent getAction() {
        return this.action;
    }

    @Override
    public final JSONObject getData() {
        return this.data;
    }

    @Override
    public final boolean isForceAuraForFile() {
        return this.forceAuraForFile;
    }

    @Override
    public final String getPostText() {
        return this.postText;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof Launchable) {
            Launchable that = (Launchable) o;
            // Each nullable field counts as equal when both sides are null or equals agrees; the
            // two booleans compare with ==. recordId alone is compared without a null guard.
            return this.recordId.equals(that.getRecordId()) && (this.sObjectName == null ? that.getSObjectName() == null
                    : this.sObjectName.equals(that.getSObjectName())) && (this.postText == null ? that
                            .getPostText() == null : this.postText.equals(that.getPostText())) && this.forceAuraForFile == that
                                    .isForceAuraForFile() && (this.tab == null ? that.getTab() == null : this.tab.equals(that
                                            .getTab())) && (this.relatedList == null ? that.getRelatedList() == null : this.relatedList
                                                    .equals(that.getRelatedList())) && (this.data == null ? that.getData() == null : this.data
                                                            .equals(that.getData())) && (this.action == null ? that.getAction() == null : this.action
                                                                    .equals(that.getAction())) && (this.target == null ? that.getTarget() == null : this.target
                                                                            .equals(that.getTarget())) && this.replace == that
                                                                            .isReplace();
        } else {
            return false;
        }
    }

    @Override
    public final String getRecordId() {
        return this.recordId;
    }

    @Override
    public final String getRelatedList() {
        return this.relatedList;
    }

    @Override
    public final boolean isReplace() {
        return this.replace;
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then
        // XORs in the field's hash. A null field adds 0, and a boolean adds 1231 for true or 1237
        // for false. The first step gives 1 × 1000003 = 1000003 XOR recordId.hashCode(). Int
        // overflow wraps, which is harmless here.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.recordId.hashCode();
        h$ *= 1000003;
        h$ ^= this.sObjectName == null ? 0 : this.sObjectName.hashCode();
        h$ *= 1000003;
        h$ ^= this.postText == null ? 0 : this.postText.hashCode();
        h$ *= 1000003;
        h$ ^= this.forceAuraForFile ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.tab == null ? 0 : this.tab.hashCode();
        h$ *= 1000003;
        h$ ^= this.relatedList == null ? 0 : this.relatedList.hashCode();
        h$ *= 1000003;
        h$ ^= this.data == null ? 0 : this.data.hashCode();
        h$ *= 1000003;
        h$ ^= this.action == null ? 0 : this.action.hashCode();
        h$ *= 1000003;
        h$ ^= this.target == null ? 0 : this.target.hashCode();
        h$ *= 1000003;
        h$ ^= this.replace ? 1231 : 1237;
        return h$;
    }

    @Override
    public final String getSObjectName() {
        return this.sObjectName;
    }

    @Override
    public final String getTab() {
        return this.tab;
    }

    @Override
    public final String getTarget() {
        return this.target;
    }

    @Override
    public final String toString() {
        // Prints every field as is, including postText and the full data JSON.
        return "LaunchableForEntity{" + "recordId=" + this.recordId + ", sObjectName=" + this.sObjectName + ", postText="
                + this.postText + ", forceAuraForFile=" + this.forceAuraForFile + ", tab=" + this.tab + ", relatedList="
                + this.relatedList + ", data=" + this.data + ", action=" + this.action + ", target=" + this.target
                + ", replace=" + this.replace + "}";
    }

}
