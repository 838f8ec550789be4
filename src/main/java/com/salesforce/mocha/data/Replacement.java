/*
 * Plain data holder for one substitution argument of a RichText label, giving the argument's type,
 * id, display text, url and external-user flag.
 */
package com.salesforce.mocha.data;

public class Replacement {
    public String type;
    public String id;
    public String text;
    public String url;
    public boolean isExternalUser;

    public Replacement() {}

    public Replacement(String type, String id, String text, boolean isExternalUser) {
        this.type = type;
        this.id = id;
        this.text = text;
        this.isExternalUser = isExternalUser;
    }
}
