package com.salesforce.chatterbox.lib.offline;

/**
 * A lock object of the offline file jobs; the files browser makes one before it schedules the job
 * that opens the files screen. It holds nothing.
 */
public final class OfflineSyncLock {
}
