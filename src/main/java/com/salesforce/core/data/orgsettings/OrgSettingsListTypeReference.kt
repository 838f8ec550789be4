package com.salesforce.core.data.orgsettings

import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.nitro.data.model.OrgSettings

/** Type reference for deserializing a list of org settings. */
class OrgSettingsListTypeReference : TypeReference<ArrayList<OrgSettings>>()
