package com.peltara.appssecurity.security.warning;

import androidx.annotation.NonNull;

import com.peltara.androidcommons.util.FileUtils;
import com.peltara.androidcommons.util.URIUtils;
import com.peltara.appssecurity.AndroidSecurityModule;
import com.peltara.appssecurity.android.scan.ScannableApplication;
import com.peltara.shaded.slf4j.Logger;
import com.peltara.shaded.slf4j.LoggerFactory;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * A queue of events that indicate that a file is a threat of some kind and
 * action should be taken.
 */
public class WarningThreatQueue {

	// Pending events, oldest first
	public final LinkedList<WarningData> events;

	private static final Logger LOG = LoggerFactory.getLogger(WarningThreatQueue.class);

	/** Singleton instance. */
	private static WarningThreatQueue instance = null;

	public final IThreatFilter threatFilter;

	private WarningThreatQueue(@NonNull IThreatFilter threatFilter) {
		events = new LinkedList<WarningData>();
		this.threatFilter = threatFilter;
	}

	/**
	 * Created lazily on first call, taking the threat filter from the security module at that
	 * moment.
	 */
	public synchronized static WarningThreatQueue getInstance() {
		if (instance == null) {
			AndroidSecurityModule securityModule = AndroidSecurityModule.get();
			instance = new WarningThreatQueue(securityModule.getThreatFilter());
		}
		return instance;
	}

	/**
	 * Replaces the shared instance, including with null, which makes the next getInstance build a
	 * fresh queue.
	 */
	public synchronized static void setInstance(WarningThreatQueue instanceMock) {
		instance = instanceMock;
	}

	/**
	 * Add an event to the queue.
	 *
	 * @param scannableApplication
	 *            Scannable app to produce data for the event
	 * @param trustLevel
	 *            Trust level to associate with the event
	 * @param rating
	 *            rating associated with the app
	 */
	public void addEvent(ScannableApplication scannableApplication, String trustLevel, String rating) {
		// Goes through the synchronized overload, so the same one-per-URI rule applies.
		addEvent(new ApplicationWarningData(scannableApplication, trustLevel, rating));
	}

	/**
	 * Add an event to the queue.
	 *
	 * @param event Event to add
	 */
	public synchronized void addEvent(WarningData event) {
		// Result is discarded; this line has no effect on the queue.
		Objects.toString(event);
		enqueue(event);
	}

	/**
	 * Add a list of events to the queue.
	 *
	 * @param wrapperList list of events to add
	 */
	public synchronized void addListEvent(List<WarningData> wrapperList) {
		// Each item passes through enqueue, so duplicates within the list collapse to the last
		// one, placed at the end.
		for (WarningData event : wrapperList) {
			enqueue(event);
		}
	}

	/**
	 * Remove all of the events.
	 */
	public synchronized void clearQueue() {
		events.clear();
	}

	/**
	 * Remove all events from the queue that are threats.
	 */
	public synchronized void clearSecurityThreats() {
		// Iterates over a copy so removing from the live list does not break the iteration.
		for (WarningData event : new LinkedList<WarningData>(getThreatsList())) {
			if (event.isThreat()) {
				events.remove(event);
			}
		}
	}

	/**
	 * Enqueue a warning.  Keys the queue by uri so there is only one event per uri.
	 *
	 * @param event the event
	 */
	private synchronized void enqueue(WarningData event) {
		// Remove this element from the list if it is already present
		boolean contained = events.contains(event);
		// Dropping the old copy before appending moves a re-reported URI to the back of the queue
		// and keeps one entry per URI.
		if (contained) {
			events.remove(event);
		}

		events.add(event);
	}

	/**
	 * Remove and return the oldest event.
	 *
	 * @return the event
	 */
	public synchronized WarningData consumeEvent() {
		if (events.isEmpty()) {
			// An empty queue is logged as an error and yields null rather than throwing.
			LOG.error("Invalid state; no event");
			return null;
		}
		return events.removeFirst();
	}

	/**
	 * Get the number of pending events.
	 *
	 * @return int number of events in the queue
	 */
	public synchronized int getQueueSize() {
		return events.size();
	}

	/**
	 * Get a list of all security events.
	 *
	 * @return the list of threats
	 */
	public synchronized List<WarningData> getSecurityThreats() {
		LinkedList<WarningData> result = new LinkedList<WarningData>();
		for (WarningData event : events) {
			if (event.isThreat()) {
				result.add(event);
			}
		}
		return result;
	}

	/**
	 * Get the number of security threats without allocating space for a list.
	 *
	 * @return the security threats count
	 */
	public synchronized int getSecurityThreatsCount() {
		int count = 0;
		for (WarningData event : events) {
			if (event.isThreat()) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Gets the threats list.
	 *
	 * @return the threats list
	 */
	public synchronized LinkedList<WarningData> getThreatsList() {
		// Returns a copy of every event, threats or not; changes to it do not affect the queue.
		LinkedList<WarningData> result = new LinkedList<WarningData>();
		result.addAll(events);
		return result;
	}

	/**
	 * Check if there are any events pending.
	 *
	 * @return true, if successful
	 */
	public synchronized boolean hasPendingEvents() {
		return !events.isEmpty();
	}

	/**
	 * If the affected file path is inside a directory that has moved then update the file path to the new location.
	 *
	 * @param affectedPath the affected path
	 * @param newPath the new path
	 */
	public synchronized void onFileMove(String affectedPath, String newPath) {
		for (WarningData event : events) {
			String uriString = event.uri;
			// Only file URIs under the moved directory are rewritten; other events keep their URI.
			if (URIUtils.isFileURI(uriString) && FileUtils.isAncestor(affectedPath, URIUtils.getPathOfUri(uriString))) {
				// Changing the URI in place changes equals and hashCode for that event, so the
				// one-per-URI rule is not rechecked here.
				event.uri = FileUtils.getNewPathGivenMovedAncestor(uriString,
						URIUtils.getFileUriFromPath(affectedPath), URIUtils.getFileUriFromPath(newPath));
			}
		}
	}

	/**
	 * Get the oldest event without removal.  Returns null if no events remain.
	 *
	 * @return the event
	 */
	public synchronized WarningData peekEvent() {
		if (!events.isEmpty()) {
			return events.peek();
		}
		return null;
	}

	/**
	 * Remove an event from the queue if it exists.
	 *
	 * @param event event to be removed
	 */
	public synchronized void removeEvent(WarningData event) {
		// Matches by URI and class through equals, not by reference, and removes only the first
		// match.
		events.remove(event);
	}

	/**
	 * Remove events from the queue.
	 *
	 * @param eventsList list of events to remove
	 */
	public synchronized void removeEvents(List<WarningData> eventsList) {
		events.removeAll(eventsList);
	}
}
