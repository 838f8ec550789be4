/*
 * Says where a paged list shows its load-more row: before the first item, or after the last.
 */
package com.salesforce.chatter;

public enum LoadMorePosition
{
    MoreAtTop,
    MoreAtEnd;

    private LoadMorePosition() {
    }
}
