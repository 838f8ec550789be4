package com.salesforce.chatter.providers.contracts;

/**
 * Rows pair a record id with its mention validation status.
 */
public final class MentionValidationContract
{
    public static final String AUTHORITY = "com.salesforce.chatter.provider.MentionValidation";

    // id of entity that is being checked
    public static final String RECORDID = "recordId";

    // validation status of the record
    public static final String VALIDATIONSTATUS = "validationStatus";

    private MentionValidationContract()
    {
        assert false : "Do not construct me!";
    }

}
