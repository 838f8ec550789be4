/*
 * Immutable value holding the four LightningPackage properties, with value-based equality, hashing
 * and a readable toString. equals accepts any LightningPackage and compares through its getters,
 * so it can match an instance of another subclass that holds the same values. hashCode mixes the
 * same four fields, so equal objects hash alike.
 */
package com.salesforce.aura;

public final class LightningPackageValue extends LightningPackage {
    public final String pagereference;
    public final boolean redirect;
    public final boolean replace;
    public final boolean resethistory;

    /**
     * pagereference is expected to be non-null, since equals and hashCode dereference it.
     */
    public LightningPackageValue(String pagereference, boolean replace, boolean redirect, boolean resethistory) {
        this.pagereference = pagereference;
        this.replace = replace;
        this.redirect = redirect;
        this.resethistory = resethistory;
    }

    @Override
    public final String getPagereference() {
        return this.pagereference;
    }

    @Override
    public final boolean getReplace() {
        return this.replace;
    }

    @Override
    public final boolean getRedirect() {
        return this.redirect;
    }

    @Override
    public final boolean getResethistory() {
        return this.resethistory;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LightningPackage{pagereference=");
        sb.append(this.pagereference);
        sb.append(", replace=");
        sb.append(this.replace);
        sb.append(", redirect=");
        sb.append(this.redirect);
        sb.append(", resethistory=");
        sb.append(this.resethistory);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LightningPackage) {
            LightningPackage lightningPackage = (LightningPackage) obj;
            if (!this.pagereference.equals(lightningPackage.getPagereference()) || this.replace != lightningPackage.getReplace() || this.redirect != lightningPackage.getRedirect() || this.resethistory != lightningPackage.getResethistory()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starting from pagereference's hash, each step XORs with 1000003 or with a flag value and
        // then multiplies by 1000003. A flag contributes 1231 for true and 1237 for false, the
        // same values as Boolean.hashCode. Because every step is reversible, flipping any one flag
        // changes the result.
        return ((((((this.pagereference.hashCode() ^ 1000003) * 1000003) ^ (this.replace ? 1231 : 1237)) * 1000003) ^ (this.redirect ? 1231 : 1237)) * 1000003) ^ (this.resethistory ? 1231 : 1237);
    }
}
