package com.salesforce.analytics.foundation.datatype;

import java.util.Map;

/** A JS object: its standard form is a map, its tree an ObjectNode, its V8 form a V8Object. */
public interface JSMap extends JSCollection {
    @Override
    Map<?, ?> getStandard();
}
