package com.peltara.appssecurity.ui.dashboard;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.appssecurity.AndroidSecurityModule;

/**
 * An object that describes the state of the app security module.
 */
public class SecurityState extends ModuleState {

	public enum ScanState {
		NOT_SCANNING, HASHING, CLOUD_SCANNING, LOCAL_SCANNING
	};

	/**
	 * Created when the class loads, so the installed-package count below is read then and needs
	 * the security module ready.
	 */
	private static final SecurityState instance = new SecurityState();

	private volatile ScanState scanState = ScanState.NOT_SCANNING;

	// Keeps track of when a scan was last done
	private volatile long lastScanTime = 0;

	// Indicates the current app (index) being scanned locally
	private volatile int currentAppNumber = 0;

	// Total number of apps installed
	private volatile int totalNumApps = AndroidSecurityModule.get().getApplicationContext()
			.getPackageManager().getInstalledPackages(0).size();

	// Indicate that a multiple application scan is in progress
	private volatile boolean multipleScanInProgress;

	public static SecurityState getInstance() {
		return instance;
	}

	/**
	 * Wipes the timestamp of the last scan from disk.
	 */
	public void clearLastScanTime() {
		// Clears both the stored value and the cached field.
		lastScanTime = 0;
		SharedPreferences sp = AndroidSecurityModule.get().getApplicationContext()
				.getSharedPreferences("timestamps", Context.MODE_PRIVATE);
		sp.edit().remove("last_scan").apply();
	}

	public int getCurrentAppNumber() {
		return currentAppNumber;
	}

	/**
	 * 0 means not loaded yet, so a stored 0 causes the preferences to be read again on every call.
	 */
	public long getLastScanTime() {
		if (lastScanTime == 0) {
			SharedPreferences sp = AndroidSecurityModule.get().getApplicationContext()
					.getSharedPreferences("timestamps", Context.MODE_PRIVATE);
			// Goes through the setter, which writes the value just read back to preferences.
			setLastScanTime(sp.getLong("last_scan", 0));
		}
		return lastScanTime;
	}

	public ScanState getScanState() {
		return scanState;
	}

	public int getTotalNumApps() {
		return totalNumApps;
	}

	public boolean isMultipleScanInProgress() {
		return multipleScanInProgress;
	}

	public void setCurrentAppNumber(int value) {
		currentAppNumber = value;
	}

	/**
	 * Set the timestamp of the last scan.
	 *
	 * @param lastScanTime
	 *            timestamp
	 */
	public void setLastScanTime(long lastScanTime) {
		// Update and persist timestamp.
		this.lastScanTime = lastScanTime;
		SharedPreferences sp = AndroidSecurityModule.get().getApplicationContext()
				.getSharedPreferences("timestamps", Context.MODE_PRIVATE);
		sp.edit().putLong("last_scan", lastScanTime).apply();
	}

	public void setMultipleScanInProgress(boolean progress) {
		multipleScanInProgress = progress;
	}

	/**
	 * Update the percent complete and scan state.
	 *
	 * @param state   - scan state
	 * @param percent - scan progress
	 */
	public void setScanPercentage(ScanState state, float percent) {
		// Percentage is set before state, so a reader may briefly see the new percentage with the
		// old state.
		setScanPercentage(percent);
		setScanState(state);
	}

	public void setScanState(ScanState state) {
		scanState = state;
	}

	public void setTotalNumApps(int value) {
		totalNumApps = value;
	}

	@Override
	public void stopProgress() {
		super.stopProgress();
		// Resets the scan state as well as the base progress flag and percentage.
		scanState = ScanState.NOT_SCANNING;
	}
}
