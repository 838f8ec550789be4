/*
 * Enumerates contact field kinds, each paired with a fixed text label that getFieldName returns.
 * The label can differ from the constant's name: OFFICE_PHONE carries "OtherPhone", ORG carries
 * "Company" and PERSON carries "Name". entries is built once from values() in declaration order.
 */
package app.contacts;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ContactField {
    ADDRESS("Address"),
    EMAIL("Email"),
    FAX("Fax"),
    HOME_PHONE("HomePhone"),
    MOBILE_PHONE("MobilePhone"),
    OFFICE_PHONE("OtherPhone"),
    ORG("Company"),
    OTHER("Other"),
    PERSON("Name"),
    PHONE("Phone"),
    WEBSITE("Website");

    public final String label;

    public static final EnumEntries<ContactField> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public final String getFieldName() {
        return label;
    }

    @NotNull
    public static EnumEntries<ContactField> getEntries() {
        return entries;
    }

    ContactField(final String label) {
        this.label = label;
    }

}
