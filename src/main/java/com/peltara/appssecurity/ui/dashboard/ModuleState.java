/*
 * Mutable holder for one module's dashboard state: feature state, visibility, a status color and
 * scan progress. A new module starts Disabled, not scanning, at 0% and GREEN. visibleState and
 * scanningItemName stay null until they are set.
 */
package com.peltara.appssecurity.ui.dashboard;

import com.peltara.androidcommons.CommonConstants;

/**
 * An object that describes the state of a module.
 */
public class ModuleState {

	public enum FeatureState {
		Enabled, Disabled, Hidden, Premium
	}

	public enum VisibleState {
		Expanded, Collapsed
	}


	private CommonConstants.ModuleStatus color;

	private FeatureState featureState;

	private VisibleState visibleState;

	private float scanPercentage = 0.0f;

	private String scanningItemName;

	private boolean scanInProgress = false;

	public ModuleState() {
		// stopProgress is overridable, so a subclass override runs here before the subclass's own
		// field initializers have run.
		setFeatureState(FeatureState.Disabled);
		stopProgress();
		setColor(CommonConstants.ModuleStatus.GREEN);
	}

	public CommonConstants.ModuleStatus getColor() {
		return color;
	}

	public FeatureState getFeatureState() {
		return featureState;
	}

	public float getScanPercentage() {
		return scanPercentage;
	}

	public String getScanningItemName() {
		return scanningItemName;
	}

	public VisibleState getVisibleState() {
		return visibleState;
	}

	public boolean isOK() {
		// Reports a problem only for an Enabled module. Example: Disabled and RED gives true,
		// Enabled and YELLOW gives false, and Enabled with a null color gives true.
		return (getFeatureState() != ModuleState.FeatureState.Enabled
				|| ((getColor() != CommonConstants.ModuleStatus.RED)
				&& (getColor() != CommonConstants.ModuleStatus.YELLOW)));

	}

	public boolean isScanInProgress() {
		return scanInProgress;
	}

	public void setColor(CommonConstants.ModuleStatus color) {
		this.color = color;
	}

	public void setFeatureState(FeatureState featureState) {
		this.featureState = featureState;
	}

	public void setScanPercentage(float scanPercentage) {
		this.scanPercentage = scanPercentage;
	}

	public void setScanningItemName(String scanningItemName) {
		this.scanningItemName = scanningItemName;
	}

	public void setVisibleState(VisibleState visibleState) {
		this.visibleState = visibleState;
	}

	/**
	 * Indicate that a scan is in progress.
	 */
	public void startProgress() {
		// The percentage is left unchanged; callers update it through setScanPercentage.
		scanInProgress = true;
	}

	/**
	 * Indicate that the scan is complete.
	 */
	public void stopProgress() {
		scanInProgress = false;

		// Ending a scan also resets progress, so a later scan starts again from 0%.
		setScanPercentage(0.0f);
	}
}
