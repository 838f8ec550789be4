/*
 * Parcelable value that pairs an Apex-style URI with an instance URL built from that URI's scheme
 * and host. The only factory validates the URI first, and a nested adapter lets other parcelable
 * values embed this one.
 */
package com.salesforce.chatter.fus;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridge.UrlRouter;

import com.google.auto.value.AutoValue;
import com.ryanharter.auto.value.parcel.TypeAdapter;

@AutoValue
public abstract class  ApexValues implements Parcelable {

	@NonNull
	public abstract Uri getUrl();
	@NonNull
	public abstract InstanceUrl getInstanceUrl();

	@NonNull
	public static ApexValues create(@Nullable Uri url) {
		// A null URI, or one whose string UrlRouter does not treat as scheme-like, is rejected
		// here, so the later getScheme and getHost calls never run on null.
		if (!isValidApexUrl(url)) {
			throw new IllegalArgumentException("Invalid Apex URL");
		}
		return new AutoValue_ApexValues(url, InstanceUrl.create(url.getScheme(), url.getHost()));
	}

	public static boolean isValidApexUrl(@Nullable Uri url) {
		return url != null && UrlRouter.isSchemeLike(url.toString());
	}

	public static class ApexValuesTypeAdapter implements TypeAdapter<ApexValues> {
		@Override
		public ApexValues fromParcel(Parcel in) {
			return AutoValue_ApexValues.CREATOR.createFromParcel(in);
		}

		@Override
		public void toParcel(ApexValues value, Parcel dest) {
			value.writeToParcel(dest, 0);
		}
	}
}
