package com.salesforce.chatter.search;

// Posted when the recent items list is scrolled
public class SearchMarker {
}
