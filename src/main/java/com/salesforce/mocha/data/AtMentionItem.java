package com.salesforce.mocha.data;

import java.util.Map;

/**
 * A person, group or record offered as an @mention completion: the person's fields plus the
 * image shown beside the name.
 */
public class AtMentionItem extends BasePerson {

    public String imageUriString;

    @Override
    public String toString() {
        return "AtMentionItem [imageUriString=" + imageUriString + ", " + super.toString() + "]";
    }

    /**
     * The person's values plus imageUriString, the column the mention list reads the image from.
     */
    @Override
    public Map<String, Object> getContentValues() {
        Map<String, Object> values = super.getContentValues();
        values.put("imageUriString", imageUriString);
        return values;
    }
}
