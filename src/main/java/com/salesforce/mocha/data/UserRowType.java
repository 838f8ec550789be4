package com.salesforce.mocha.data;

/**
 * Row kinds for UserRowItem.type; SEPARATOR marks a divider row rather than an entry.
 */
public enum UserRowType {
    USER,
    COMMUNITY,
    SEPARATOR,
    /** The navigation switcher's "add user" row, which starts the new-user login. */
    ADD_NEW
}
