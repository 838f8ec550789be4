/*
 * Adds record-card keys to those inherited from BaseRecordContract: five numbered field-value and
 * field-name slots, a plural entity label, a draft status and a list position.
 */
package com.salesforce.chatter.providers.contracts;

public final class RecordCardInfoContract extends BaseRecordContract
{
    public static final String AUTHORITY = "com.salesforce.chatter.provider.RecordCardInfo";

    /**
     * The slots run from 1 to 5 only. Each FIELDVALUEn is named alongside FIELDNAMEn with the same
     * number.
     */
    public static final String FIELDVALUE1 = "fieldValue1";
    public static final String FIELDVALUE2 = "fieldValue2";
    public static final String FIELDVALUE3 = "fieldValue3";
    public static final String FIELDVALUE4 = "fieldValue4";
    public static final String FIELDVALUE5 = "fieldValue5";

    public static final String FIELDNAME1 = "fieldName1";
    public static final String FIELDNAME2 = "fieldName2";
    public static final String FIELDNAME3 = "fieldName3";
    public static final String FIELDNAME4 = "fieldName4";
    public static final String FIELDNAME5 = "fieldName5";

    public static final String ENTITYLABELPLURAL = "entityLabelPlural";
    public static final String DRAFTSTATUS = "draftStatus";
    /**
     * This value uses snake case ("record_list_position"), unlike the camel-case keys around it,
     * so it must be spelled exactly as written.
     */
    public static final String RECORD_LIST_POSITION = "record_list_position";


    /**
     * The implicit super() call needs an accessible no-argument constructor in BaseRecordContract.
     */
    private RecordCardInfoContract()
    {
        assert false : "Do not construct me!";
    }
}
