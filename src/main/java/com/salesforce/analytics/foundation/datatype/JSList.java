package com.salesforce.analytics.foundation.datatype;

import java.util.List;

/** A JS array: its standard form is a list, its tree an ArrayNode, its V8 form a V8Array. */
public interface JSList<E> extends JSCollection {
    @Override
    List<E> getStandard();
}
