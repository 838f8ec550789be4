/*
 * Immutable client parameter holding one page number, with equality and hashing based only on that
 * page.
 */
package app.nav;

import com.salesforce.nitro.data.parameters.ClientParameters;

import kotlin.jvm.JvmOverloads;

import app.encoding2.ToStringHelper;

public final class NavItemPageParameters implements ClientParameters {
    public final int page;

    /**
     * The no-argument form defaults to page 0.
     */
    @JvmOverloads
    public NavItemPageParameters() {
        this(0);
    }

    public NavItemPageParameters(int page) {
        this.page = page;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances with the same page are equal, so they can serve as the same lookup key.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavItemPageParameters)) {
            return false;
        }
        return this.page == ((NavItemPageParameters) obj).page;
    }

    @Override
    public final int hashCode() {
        // Derived from the page alone, consistent with equals.
        return Integer.hashCode(this.page);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NavItemPageParameter(page=");
        return ToStringHelper.appendAndBuild(this.page, ")", builder);
    }
}
