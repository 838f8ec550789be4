package com.salesforce.analytics.chart.eclairng;

import com.salesforce.chatter.R;

/**
 * The resources of the EclairNG chart view, by the names its binding looks them up with.
 */
public final class EclairngResources {

  private EclairngResources() {
  }

  public static final class id {
    public static final int surface = R.id.surface;
    public static final int tooltip = R.id.tooltip;

    private id() {
    }
  }

  public static final class layout {
    public static final int chart_view = R.layout.chart_view;

    private layout() {
    }
  }
}
