/*
 * Turns the current row of an Android contacts cursor into a contact record and then into a JSON
 * object. The constructor reads the contact id from that row and fills the name, nickname and
 * organization fields with separate ContactsContract data queries. It fills the phone, email and
 * postal maps through mapForPropertyType, where 1, 2 and 3 select phones, emails and addresses.
 * Map keys are localized type labels, made unique by nextLabel with counters shared by every
 * instance. toJSON reads the fields back through the getters and emits only those that were set,
 * converting the maps with stringMapToJson and mapMapToJson.
 */
package com.salesforce.cordova.plugins.objects;

import app.logging.LoggerFactory;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;

import com.salesforce.cordova.plugins.constants.SFContactProjections;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 SFAddressBookContact converts the data for a contact object in the addressbook into key,value pairs of data
 that we're able to use.
 */
public class SFAddressBookContact {

    //LOGGING
    public static final Logger logger = LoggerFactory.getLogger(SFAddressBookContact.class);
    /**
     * Passed as the source class name in every logp call of this class.
     */
    public static final String TAG = SFAddressBookContact.class.getSimpleName();

    //NAME DATA
    public String firstName;
    public String middleName;
    public String lastName;
    public String company;
    public String title;
    public String salutation;
    public String suffix;
    public String informalName;
    public String department;

    //MAPS
    public HashMap phones;
    /**
     * Label to address; left null rather than empty when the contact has no email rows.
     */
    public HashMap emails;
    /**
     * Label to a map of Mailing* component keys; null when no address row had any component.
     */
    public HashMap addresses;

    /**
     * Set from the cursor's _ID column first in the constructor, because populateNames and
     * populateOrganization use it as their contact filter.
     */
    public String contactId = null;
    /**
     * Must sit on the contact's row when passed in; mapForPropertyType reads _ID from it again, so
     * moving the cursor changes which contact that method reads.
     */
    public final Cursor cursor;

    //COUNTERS
    public static int emailCounter = 0;
    public static int phoneCounter = 0;
    public static int addressCounter = 0;

    public final Context context;
    public final ContentResolver contentResolver;

    //CONSTRUCTOR
    public SFAddressBookContact(Context cntxt, Cursor currentCursorPosition) {
        this.cursor = currentCursorPosition;
        this.context = cntxt;
        this.contentResolver = context.getContentResolver();
        try {

            this.contactId = this.cursor.getString(this.cursor.getColumnIndex(ContactsContract.Contacts._ID));

            populateNames();
            populateOrganization();

            // Phones are queried only when the flag column parses to exactly 1.
            if (Integer.parseInt(this.cursor.getString(this.cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))) == 1) {
                this.phones = copyMap(mapForPropertyType(1));
            }
            // Kept only when non-empty, so getEmails returns null rather than an empty map.
            HashMap localEmails = copyMap(mapForPropertyType(2));
            if (!localEmails.isEmpty()) {
                this.emails = localEmails;
            }

            // Address entries are copied one by one into a new outer map instead of through
            // copyMap, whose String cast would fail on these Map values; the inner component maps
            // are shared, not copied.
            Map localAddresses = mapForPropertyType(3);
            HashMap addressHash = new HashMap();
            for (Iterator iterator = localAddresses.entrySet().iterator();
                 iterator.hasNext(); ) {
                Map.Entry entry =
                        (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                Map value = (Map) localAddresses.get(key);
                addressHash.put(key, value);
            }

            if (!addressHash.isEmpty()) {
                this.addresses = addressHash;
            }

        } catch (Exception e) {
            logger.logp(Level.INFO, TAG, "SFAddressBookContact", e.toString(), e);
        }
    }

    //helper methods
    public static String nextLabel(int whichProperty, String label) {
        String nextLabel = null;
        switch (whichProperty) {
            case 1:
                phoneCounter++;
                nextLabel = ((label == null) ?
                        "phone" :
                        label).concat(String.valueOf(phoneCounter));
                break;
            case 2:
                emailCounter++;
                nextLabel = ((label == null) ?
                        "email":
                        label).concat(String.valueOf(emailCounter));
                break;
            case 3:
                addressCounter++;
                // Addresses with no label fall back to "address" plus the address counter.
                nextLabel = ((label == null) ?
                        "address" :
                        label).concat(String.valueOf(addressCounter));
                break;
            default:
                break;
        }
        return nextLabel;
    }

    /**
     * Expects String keys and Map values; each inner map becomes a nested JSONObject through
     * stringMapToJson. A failing put is logged and only that key is skipped.
     */
    public static JSONObject mapMapToJson(Map fromMap) {
        JSONObject json = new JSONObject();
        String key;
        for (Iterator localIterator1 = fromMap.entrySet().iterator(); localIterator1.hasNext(); ) {

            Map.Entry entry = (Map.Entry) localIterator1.next();
            key = (String) entry.getKey();
            JSONObject submap = stringMapToJson((Map) fromMap.get(key));
            try {
                json.putOpt(key, submap);
            } catch (JSONException e) {
                logger.logp(Level.INFO, TAG, "mapMapToJSON", e.toString(), e);
            }
        }
        return json;
    }

    /**
     * Expects String keys and String values, otherwise the casts throw ClassCastException to the
     * caller. Each failing put is logged and that entry is skipped while the loop continues.
     */
    public static JSONObject stringMapToJson(Map email) {
        JSONObject map = new JSONObject();
        String key;
        for (Iterator localIterator2 = email.entrySet().iterator();
             localIterator2.hasNext(); ) {

            Map.Entry innerEntry = (Map.Entry) localIterator2.next();
            key = (String) innerEntry.getKey();
            String value = (String) email.get(key);
            try {
                map.put(key, value);
            } catch (JSONException e) {
                logger.logp(Level.INFO, TAG, "stringMapToJSON", e.toString(), e);
            }
            email.put(key, value);

        }
        return map;
    }

    /**
     * Shallow copy into a new HashMap; values must be Strings or the cast throws, so it fits the
     * phone and email maps but not the address map of maps.
     */
    public static HashMap copyMap(Map email) {
        HashMap copyFrom = new HashMap();
        String key;
        for (Iterator iterator2 = email.entrySet().iterator();
             iterator2.hasNext();
                ) {
            Map.Entry localEntry = (Map.Entry) iterator2.next();
            key = (String) localEntry.getKey();
            String value = (String) email.get(key);
            copyFrom.put(key, value);
        }
        return copyFrom;
    }

    /**
     * Get the basic names available (first, middle, last)
     */
    public final void populateNames() {

        // Argument order matches the placeholder order in the selection below: mimetype first,
        // then contact id.
        String[] nameWhereArgs = {ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
                this.contactId};

        // Rows are sorted by given name and each row overwrites the fields, so with several name
        // rows the last in that order wins.
        Cursor nameCur = this.contentResolver.query(ContactsContract.Data.CONTENT_URI,
                null,
                ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.Data.CONTACT_ID + " = ?",
                nameWhereArgs,
                ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME);

        if (nameCur != null) {
            try {
                while (nameCur.moveToNext()) {
                    this.firstName = nameCur.getString(nameCur.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME));
                    this.middleName = nameCur.getString(nameCur.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME));
                    this.lastName = nameCur.getString(nameCur.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME));
                    this.salutation = nameCur.getString(nameCur.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.PREFIX));
                    this.suffix = nameCur.getString(nameCur.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.SUFFIX));
                }
            } catch (Exception ex) {
                // A failure midway keeps the fields already assigned, and the finally block still
                // closes the cursor.
                logger.logp(Level.INFO, TAG, "populate common names", ex.toString(), ex);
            } finally {
                nameCur.close();
            }
        }

        // This selection puts the contact id first, so its arguments are in the opposite order
        // from the name query above.
        String[] nicknameWhereArgs = {this.contactId, ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE};

        Cursor nicknameCur =
                contentResolver.query(ContactsContract.Data.CONTENT_URI,
                        null,
                        ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
                        nicknameWhereArgs,
                        null);
        if (nicknameCur != null) {
            try {
                while (nicknameCur.moveToNext()) {
                    String name = nicknameCur.getString(nicknameCur.getColumnIndex(ContactsContract.CommonDataKinds.Nickname.NAME));
                    String type_string = nicknameCur.getString(nicknameCur.getColumnIndex(ContactsContract.CommonDataKinds.Nickname.TYPE));
                    // Rows with a null type are skipped; only TYPE_DEFAULT nicknames are kept, and
                    // the last such row wins.
                    if (type_string != null) {
                        int type = Integer.parseInt(type_string);
                        if (type == ContactsContract.CommonDataKinds.Nickname.TYPE_DEFAULT) {
                            this.informalName = name;
                        }
                    }
                }
            } catch (Exception ex) {
                logger.logp(Level.INFO, TAG, "populate nickname", ex.toString(), ex);
            } finally {
                nicknameCur.close();
            }
        }
    }

    /**
     * Populate the organization data.
     */
    public final void populateOrganization() {
        String[] orgNameWhere = {this.contactId, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE};

        Cursor orgCur = this.contentResolver.query(ContactsContract.Data.CONTENT_URI,
                null,
                ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
                orgNameWhere, null);

        if (orgCur != null) {
            try {
                // Only the first organization row is read; any further rows are ignored.
                if (orgCur.moveToFirst()) {
                    this.company = orgCur.getString(orgCur.getColumnIndex(ContactsContract.CommonDataKinds.Organization.COMPANY));
                    this.title = orgCur.getString(orgCur.getColumnIndex(ContactsContract.CommonDataKinds.Organization.TITLE));
                    this.department = orgCur.getString(orgCur.getColumnIndex(ContactsContract.CommonDataKinds.Organization.DEPARTMENT));
                }
            } catch (Exception ex) {
                logger.logp(Level.INFO, TAG, "populateOrganization", ex.toString(), ex);
            } finally {
                orgCur.close();
            }
        }

    }

    //public getters
    public Map<String, Map<String, String>> getAddresses() {
        return this.addresses;
    }

    public String getCompany() {
        return this.company;
    }

    public String getDepartment() {
        return this.department;
    }

    /**
     * Null when the contact has no email rows; the internal map is returned directly.
     */
    public Map<String, String> getEmails() {
        return this.emails;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getInformalName() {
        return this.informalName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getMiddleName() {
        return this.middleName;
    }

    /**
     * Null when the cursor row did not report a phone number; the internal map is returned
     * directly.
     */
    public Map<String, String> getPhones() {
        return this.phones;
    }

    public String getSalutation() {
        return this.salutation;
    }

    public String getSuffix() {
        return this.suffix;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Queries one ContactsContract data table for the contact on the current cursor row: 1 for
     * phones, 2 for emails, 3 for postal addresses. Any other value skips the query and returns an
     * empty map.
     */
    public final Map<Object, Object> mapForPropertyType(int whichOne) {

        Map map = new HashMap();

        String id = this.cursor.getString(this.cursor.getColumnIndex(ContactsContract.Contacts._ID));

        String[] projection = null;
        Uri uri = null;

        //Set the projection and uri 
        switch (whichOne) {
            case 1:
                uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
                projection = SFContactProjections.phoneProjection();
                break;
            case 2:
                uri = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
                projection = SFContactProjections.emailProjection();
                break;
            case 3:
                projection = SFContactProjections.addressProjection();
                uri = ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI;
                break;
        }

        //Now process the cursor to fill the maps
        if (projection != null) {

            // The filter uses projection[0] as the contact-id column, so each SFContactProjections
            // projection must list that column first.
            String whereClause = projection[0] + "='" + id + "'";
            Cursor ePhone = this.contentResolver.query(uri,
                    projection, whereClause, null, null);

            if (ePhone != null) {
                try {
                    // Addresses are read by column name, phones and emails below by column
                    // position.
                    if (whichOne == 3) {
                        while (ePhone.moveToNext()) {
                            HashMap addressHash = new HashMap();
                            String addyStreet = ePhone.getString(ePhone.getColumnIndex(StructuredPostal.STREET));
                            String addyCity = ePhone.getString(ePhone.getColumnIndex(StructuredPostal.CITY));
                            String addyState = ePhone.getString(ePhone.getColumnIndex(StructuredPostal.REGION));
                            String addyZip = ePhone.getString(ePhone.getColumnIndex(StructuredPostal.POSTCODE));
                            String addyCountry = ePhone.getString(ePhone.getColumnIndex(StructuredPostal.COUNTRY));
                            int phoneType = ePhone.getInt(ePhone.getColumnIndex(StructuredPostal.TYPE));
                            String phoneLabelText = ePhone.getString(ePhone.getColumnIndex(StructuredPostal.LABEL));
                            // getTypeLabel yields the localized name of the address type, or the
                            // stored label text for custom types.
                            String phoneLabel = (String) StructuredPostal.getTypeLabel(
                                    this.context.getResources(),
                                    phoneType,
                                    phoneLabelText);

                            // if the label is missing or already used, number it
                            if (null == phoneLabel || map.containsKey(phoneLabel)) {
                                phoneLabel = nextLabel(whichOne, phoneLabel);
                            }
                            if (addyStreet != null) {
                                addressHash.put("MailingStreet", addyStreet);
                            }
                            if (addyCity != null) {
                                addressHash.put("MailingCity", addyCity);
                            }

                            if (addyState != null) {
                                addressHash.put("MailingState", addyState);
                            }

                            if (addyZip != null) {
                                addressHash.put("MailingPostalCode", addyZip);
                            }

                            if (addyCountry != null) {
                                addressHash.put("MailingCountry", addyCountry);
                            }
                            // A row whose components are all null is dropped, although nextLabel
                            // may already have advanced the counter for it.
                            if (!addressHash.isEmpty()) {
                                map.put(phoneLabel, addressHash);
                            }
                        }
                    } else {
                        while (ePhone.moveToNext()) {

                            // Positions 1, 2 and 3 assume the projection lists the value, type and
                            // label columns in that order after the id column.
                            String number = ePhone.getString(1);
                            String phoneLabel = null;
                            int phoneType = ePhone.getInt(2);
                            String phoneLabelText = ePhone.getString(3);

                            // convert to the current locale:
                            if (1 == whichOne) {
                                phoneLabel =
                                        (String) ContactsContract.CommonDataKinds.Phone.getTypeLabel(this.context.getResources(), phoneType, phoneLabelText);
                            } else if (2 == whichOne) {
                                phoneLabel =
                                        (String) Email.getTypeLabel(this.context.getResources(), phoneType, phoneLabelText);
                            }

                            // if the label is missing or already used, number it
                            if (null == phoneLabel || map.containsKey(phoneLabel)) {
                                phoneLabel = nextLabel(whichOne, phoneLabel);
                            }
                            // E.g. two Mobile phones with phoneCounter at 0 give the keys Mobile
                            // and Mobile1; a null number is still stored under its label.
                            map.put(phoneLabel, number);
                        }
                    }
                } catch (Exception ex) {
                    // An exception ends the loop, but the rows already read stay in the returned
                    // map.
                    logger.logp(Level.INFO,
                            TAG,
                            "mapForPropertyType",
                            ex.toString(),
                            ex);
                } finally {
                    ePhone.close();
                }
            }
        }

        return map;
    }

    /**
     * Adds a key only for a non-null field, so a contact with nothing set yields an empty object.
     * Returns null if a top-level put fails; failures inside the map conversions are logged there
     * and drop only single entries.
     */
    public JSONObject toJSON() {
        JSONObject data = new JSONObject();
        try {
            if (this.getFirstName() != null) {
                data.put("FirstName", this.getFirstName());
            }
            if (this.getMiddleName() != null) {
                data.put("MiddleName", this.getMiddleName());
            }
            if (this.getLastName() != null) {
                data.put("LastName", this.getLastName());
            }
            if (this.getCompany() != null) {
                data.put("Company", this.getCompany());
            }

            if (this.getEmails() != null) {
                data.put("Emails", SFAddressBookContact.stringMapToJson(this.getEmails()));
            }

            if (this.getTitle() != null) {
                data.put("Title", this.getTitle());
            }

            if (this.getPhones() != null) {
                data.put("PhoneNumbers",
                        SFAddressBookContact.stringMapToJson(this.getPhones())
                );
            }

            if (this.getAddresses() != null) {
                data.put("Addresses",
                        SFAddressBookContact.mapMapToJson(this.getAddresses())
                );
            }
            if (this.getSalutation() != null) {
                data.put("Salutation", this.getSalutation());
            }

            if (this.getSuffix() != null) {
                data.put("Suffix", this.getSuffix());
            }

            if (this.getInformalName() != null) {
                data.put("InformalName", this.getInformalName());
            }

            if (this.getDepartment() != null) {
                data.put("Department", this.getDepartment());
            }

        } catch (JSONException e) {
            logger.logp(Level.INFO, TAG, "SFAddressBookContact_toJSON", e.toString(), e);
            data = null;
        }
        return data;
    }

}
