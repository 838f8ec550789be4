package com.salesforce.mobilecustomization.components.data.models

/** Object infos by object API name. */
typealias ObjectInfos = Map<String, ObjectRepresentation>

/** Records by record id. */
typealias Records = Map<String, UIAPIRecord>

/** Record layouts by object API name, record type id, layout type and mode. */
typealias Layouts = Map<String, Map<String, Map<String, Map<String, RecordLayoutRepresentation>>>>
