package com.salesforce.chatter;

/**
 * Supplies the parent record used to validate @mentions.
 */
public interface AtMentionValidationInterface {

    /**
     * Gets the record id that contains the item being posted to.
     *
     * @return  the record id that contains the item being posted to
     */
    String getParentRecordId();
}
