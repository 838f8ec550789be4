/*
 * Builds column-name arrays for queries on the contacts Data table, one array for each kind of
 * contact row: name, nickname, email, organization, phone and postal address. Each method returns
 * a new array whose first entry is CONTACT_ID, so every row read through it can be tied to its
 * contact. The remaining entries are the columns for that kind.
 */
package com.salesforce.cordova.plugins.constants;

import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.provider.ContactsContract.CommonDataKinds.Nickname;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

public class SFContactProjections {
    /**
     * A fresh array is built on every call, so a caller may alter the result without affecting
     * other callers.
     */
    public static String[] nameProjection() {
        return new String[] {
                ContactsContract.Data.CONTACT_ID,
                StructuredName.CONTENT_ITEM_TYPE,
                StructuredName.GIVEN_NAME,
                StructuredName.MIDDLE_NAME,
                StructuredName.FAMILY_NAME,
                StructuredName.PREFIX,
                StructuredName.SUFFIX
        };
    }

    public static String[] nickNameProjection() {
        return new String[] {
                ContactsContract.Data.CONTACT_ID,
                Nickname.CONTENT_ITEM_TYPE,
                Nickname.NAME,
                Nickname.TYPE
        };
    }

    /**
     * The email, phone and address arrays list their own columns right after CONTACT_ID, with TYPE
     * and LABEL describing the category of the value.
     */
    public static String[] emailProjection() {
        return new String[] {
                ContactsContract.Data.CONTACT_ID,
                CommonDataKinds.Email.ADDRESS,
                CommonDataKinds.Email.TYPE,
                CommonDataKinds.Email.LABEL,
        };
    }

    public static String[] orgProjection() {
        return new String[] {
                ContactsContract.Data.CONTACT_ID,
                Organization.CONTENT_ITEM_TYPE,
                Organization.COMPANY,
                Organization.TITLE,
                Organization.DEPARTMENT
        };
    }

    /**
     * Phone rows carry NUMBER followed by TYPE and LABEL.
     */
    public static String[] phoneProjection() {
        return new String[] {
                ContactsContract.Data.CONTACT_ID,
                CommonDataKinds.Phone.NUMBER,
                CommonDataKinds.Phone.TYPE,
                CommonDataKinds.Phone.LABEL
        };
    }

    /**
     * Eight columns: the contact ID, five address parts from street to country, then TYPE and
     * LABEL.
     */
    public static String[] addressProjection() {
        return new String[] {
                ContactsContract.Data.CONTACT_ID,
                CommonDataKinds.StructuredPostal.STREET,
                CommonDataKinds.StructuredPostal.CITY,
                CommonDataKinds.StructuredPostal.REGION,
                CommonDataKinds.StructuredPostal.POSTCODE,
                CommonDataKinds.StructuredPostal.COUNTRY,
                CommonDataKinds.StructuredPostal.TYPE,
                CommonDataKinds.StructuredPostal.LABEL
        };
    }
}
