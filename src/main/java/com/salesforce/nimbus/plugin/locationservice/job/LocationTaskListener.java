/*
 * Adapts one LocationJob to Play services task callbacks, passing a failure's exception or a
 * success's result to the matching static handler on the owner.
 */
package com.salesforce.nimbus.plugin.locationservice.job;

import android.location.Location;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationTaskListener implements OnSuccessListener, OnFailureListener {
  public final LocationJob owner;

  public LocationTaskListener(LocationJob owner) {
    this.owner = owner;
  }

  @Override
  public void onFailure(Exception it) {
    LocationJob.onLocationFailure(owner, it);
  }

  @Override
  public void onSuccess(Object obj) {
    // The result is cast to Location; a non-Location result throws ClassCastException here, while
    // null passes through.
    LocationJob.onLocationSuccess(owner, (Location) obj);
  }
}
