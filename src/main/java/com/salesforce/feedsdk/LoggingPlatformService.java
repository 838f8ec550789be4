/*
 * Abstract logging sink with one method taking a tag, a short level and a message.
 */
package com.salesforce.feedsdk;

public abstract class LoggingPlatformService {

    public abstract void log(String tag, short level, String message);

}
