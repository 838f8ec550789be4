/*
 * Kinds of event that ActivityEventsNotifier broadcasts, passed as the first argument of each
 * observer's onEvent call.
 */
package com.salesforce.chatterbox.lib;

public enum ActivityEvent {
    FileListLoadComplete,
    MarkOfflineComplete,
    RemoveOfflineComplete,
    FileDetailLoadComplete,
    FileLatestLoadComplete,
    FileSharesLoadComplete,
    FilePreviewLoadComplete,
    TaggedForAnalytics,
    UploadNotificationComplete,
    ShareActionComplete,
    SearchAndShareLoadedDataChanged,
    AppExit,
    SdkInitialized
}
