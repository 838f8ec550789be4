/*
 * Builder that collects the four LightningPackage properties and turns them into a
 * LightningPackageValue. The boolean setters box their values so that an unset property stays
 * null, which lets autoBuild check all four before it constructs anything.
 */
package com.salesforce.aura;

public final class LightningPackageBuilder extends LightningPackage.Builder {
    /**
     * This class has no setter for it; it is assigned directly and must be non-null before
     * autoBuild.
     */
    public String pagereference;
    public Boolean redirect;
    public Boolean replace;
    public Boolean resethistory;

    public LightningPackageBuilder() {
    }

    @Override
    public final LightningPackage.Builder setReplace(boolean z) {
        this.replace = Boolean.valueOf(z);
        return this;
    }

    @Override
    public final LightningPackage.Builder setRedirect(boolean z) {
        this.redirect = Boolean.valueOf(z);
        return this;
    }

    @Override
    public final LightningPackage.Builder setResethistory(boolean z) {
        this.resethistory = Boolean.valueOf(z);
        return this;
    }

    @Override
    public final LightningPackageValue autoBuild() {
        StringBuilder sb = new StringBuilder();
        if (this.pagereference == null) {
            sb.append(" pagereference");
        }
        if (this.replace == null) {
            sb.append(" replace");
        }
        if (this.redirect == null) {
            sb.append(" redirect");
        }
        if (this.resethistory == null) {
            sb.append(" resethistory");
        }
        // Each missing name was appended with a leading space. For example, if only replace and
        // redirect are unset, the message is "Missing required properties: replace redirect".
        if (sb.isEmpty()) {
            return new LightningPackageValue(this.pagereference, this.replace.booleanValue(), this.redirect.booleanValue(), this.resethistory.booleanValue());
        }
        String str = "Missing required properties:";
        throw new IllegalStateException(str + sb);
    }
}
