/*
 * Holds one labelled value of a record section, with optional id, type and date text.
 */
package com.salesforce.mocha.data;

public class Field {

    public String fieldLabel;
    public Object fieldValue;
    public String fieldIdValue;
    public String fieldType;
    public String fieldDateValue;
}
