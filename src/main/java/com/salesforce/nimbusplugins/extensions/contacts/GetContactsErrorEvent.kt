/*
 * Holds a JSONObject error message as a single read-only property.
 */
package com.salesforce.nimbusplugins.extensions.contacts

import org.json.JSONObject

class GetContactsErrorEvent(val errorMessage: JSONObject)
