/*
 * Holds one SFAddressBookContact as the read-only payload of an event.
 */
package com.salesforce.nimbusplugins.extensions.contacts

import com.salesforce.cordova.plugins.objects.SFAddressBookContact

class GetContactsEvent(val contact: SFAddressBookContact)
