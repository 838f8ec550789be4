package com.peltara.acquisition.otto.event;

import com.peltara.acquisition.InstalledBinary;

/**
 * Event that carries an installed binary artifact
 */
public class FlightRiskEvent {

	/**
	 * May be null; equals and hashCode handle that case.
	 */
	private final InstalledBinary installedBinary;

	/**
	 * Constructor for the FlightRiskEvent
	 *
	 * @param installedBinary the installed binary artifact
	 */
	public FlightRiskEvent(InstalledBinary installedBinary) {
		this.installedBinary = installedBinary;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Exact class match is required, so subclasses never equal this event.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		FlightRiskEvent that = (FlightRiskEvent) o;

		// Two events are equal when both binaries are null or the binaries are equal.
		if (installedBinary != null ? !installedBinary.equals(that.installedBinary) : that.installedBinary != null) {
			return false;
		}

		return true;
	}

	/**
	 * Get the installed binary artifact
	 *
	 * @return the installed binary artifact
	 */
	public InstalledBinary getInstalledBinary() {
		return installedBinary;
	}

	@Override
	public int hashCode() {
		// Null binary hashes to 0, matching equals.
		return installedBinary != null ? installedBinary.hashCode() : 0;
	}
}
