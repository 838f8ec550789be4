package com.salesforce.chatter.search.more;

/**
 * Builder for {@link FindObjectsClickEvent}.
 */
public final class FindObjectsClickEventBuilder extends FindObjectsEvent.Builder {
}
