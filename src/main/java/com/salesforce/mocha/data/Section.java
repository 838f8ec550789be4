/*
 * Groups a labelled list of fields within a record.
 */
package com.salesforce.mocha.data;

import java.util.List;

public class Section {

    public String sectionLabel;
    public List<Field> sectionFields;
}
