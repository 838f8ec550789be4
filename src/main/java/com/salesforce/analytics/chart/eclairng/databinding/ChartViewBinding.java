/*
 * Binds the chart_view layout's TextureView surface and TextView tooltip to typed fields, either
 * from an existing root view or by inflating the layout into a parent first. bind looks up the
 * surface, then the tooltip, and on a null lookup throws with the resource name of the ID it was
 * seeking. inflate attaches the layout to the parent and then binds against that parent.
 */
package com.salesforce.analytics.chart.eclairng.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.salesforce.analytics.chart.eclairng.EclairngResources;

/**
 * View binding for the chart_view layout, holding references to its surface and tooltip views.
 */
public final class ChartViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextureView surface;

  @NonNull
  public final TextView tooltip;

  private ChartViewBinding(@NonNull final View rootView, @NonNull final TextureView surface,
      @NonNull final TextView tooltip) {
    this.rootView = rootView;
    this.surface = surface;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ChartViewBinding bind(@NonNull final View rootView) {
    // viewId is reassigned before each lookup so the failure path below names whichever ID was not
    // found.
    int viewId = EclairngResources.id.surface;
    final TextureView surface = (TextureView) ViewFinder.findView(viewId, rootView);
    if (surface != null) {
      viewId = EclairngResources.id.tooltip;
      final TextView tooltip = (TextView) ViewFinder.findView(viewId, rootView);
      if (tooltip != null) {
        return new ChartViewBinding(rootView, surface, tooltip);
      }
    }
    final String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChartViewBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the layout is attached to it, so the bind that follows searches the
    // parent's hierarchy.
    inflater.inflate(EclairngResources.layout.chart_view, parent);
    return bind(parent);
  }
}
