package com.salesforce.chatter.search.more;

/**
 * Builder for {@link MoreFindObjectsClickEvent}.
 */
public final class MoreFindObjectsClickEventBuilder extends MoreFindObjectsEvent.Builder {
}
