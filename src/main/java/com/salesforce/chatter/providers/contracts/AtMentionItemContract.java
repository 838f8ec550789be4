package com.salesforce.chatter.providers.contracts;

/**
 * The AtMentionItem storage models an @mention. It contains the profile image url
 * of the person and the person name to provide a display-ready at mention.
 */
public final class AtMentionItemContract extends BasePersonContract {

    /**
     * Adds the image URI column to the inherited person columns.
     */
    public static final String AUTHORITY = "com.salesforce.chatter.provider.AtMentionItem";
    public static final String IMAGEURISTRING = "imageUriString";

    private AtMentionItemContract() {
        assert false : "Do not construct me!";
    }
}
