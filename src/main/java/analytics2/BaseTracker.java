package analytics2;

/**
 * Base type of the app's analytics trackers: TrackerBase builds on it, and the app-wide
 * AppEventTracker is handed to the files library as one (which ignores it). A tracker is the
 * app's session (the login screens keep a TrackerBase as AppEventTracker.session).
 */
public class BaseTracker extends analytics.AppSession {
}
