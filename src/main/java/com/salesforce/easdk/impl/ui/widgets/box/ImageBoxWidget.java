/*
 * Shows an image in a dashboard box widget. updateWidgetStyle takes the image source from the
 * style, onViewLayout asks ImageFetcher for a bitmap at the laid-out size, and the fetcher's
 * callbacks post progress updates or the received drawable to the main handler. createView keeps
 * one BoxWidgetView per base id in the shared views map, and updateUI walks that map to reapply
 * the style. Tapping the image hides the tooltip when it is both visible and dismissed, and
 * otherwise builds and shows a new one.
 */
package com.salesforce.easdk.impl.ui.widgets.box;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.fasterxml.jackson.databind.JsonNode;
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition;
import com.salesforce.easdk.impl.network.ImageFetcher;
import com.salesforce.easdk.impl.ui.dashboard.DashboardContract;
import com.salesforce.easdk.impl.ui.data.ApiImage;
import com.salesforce.easdk.impl.ui.data.MetadataBundle;
import com.salesforce.easdk.impl.ui.tooltip.lib.Tooltip.TooltipView;
import com.salesforce.nimbus.plugin.contactsservice.DispatchRunnable;

import app.tooltip.BottomSheetDialog;

import app.ui.boxactions.BoxProgressRunnable;

import app.ui.layout.AnchorView;
import app.ui.layout.ItemStyle;
import app.ui.layout.WidgetType;

import app.util3.DashboardTooltip;

import app.widget.interaction.InteractiveWidget;

//box widget that loads and displays an image
public final class ImageBoxWidget extends InteractiveWidget implements ImageFetcher.Listener, BoxWidgetContract.UserActionsListener {

    /**
     * Image source from the style; when set, onViewLayout fetches by its qualified name and never
     * falls back to uri.
     */
    public ApiImage image = null;
    /**
     * Used by onViewLayout only when image is null.
     */
    public Uri uri = null;
    /**
     * Last fetched drawable, reused by onViewLayout while its bitmap is at least as large as the
     * view.
     */
    public BitmapDrawable lastDrawable = null;

    public ImageBoxWidget(String id, RuntimeWidgetDefinition config, MetadataBundle metadata, DashboardContract.UserActionsListener uiListener, WidgetType widgetType) {
        super(id, config, metadata, uiListener, widgetType);
    }

    @Override
    public final AnchorView createView(Context context, ViewGroup container, int baseId, int spanId, String locale) {
        // Views are cached by baseId, so repeated calls with the same baseId return the same view
        // instance.
        SparseArray<AnchorView> views = getViewsByKey();
        BoxWidgetView view = (BoxWidgetView) views.get(baseId);
        if (view == null) {
            view = new BoxWidgetView(context, this, false);
            views.put(baseId, view);
        }
        return view;
    }

    @Override
    public final void onImageError() {
        // Error, pre-fetch and reuse updates are all posted to the main handler instead of
        // touching the view from the callback.
        getMainHandler().post(new BoxProgressRunnable(this, 2));
    }

    @Override
    public final void onImagePreFetch() {
        getMainHandler().post(new BoxProgressRunnable(this, 0));
    }

    @Override
    public final void onImageReceived(String url, final BitmapDrawable resource) {
        // Stored before posting so a later onViewLayout sees the new bitmap and can skip another
        // fetch.
        lastDrawable = resource;
        getMainHandler().post(new DispatchRunnable(13, this, resource));
    }

    @Override
    public final void onImageSelected() {
        DashboardTooltip tooltip = this.tooltipPresenter;
        if (tooltip != null) {
            // Both flags are reset after hiding, so the next tap takes the show branch again.
            if (tooltip.visible && tooltip.dismissed) {
                TooltipView tooltipView = tooltip.tooltipView;
                if (tooltipView != null) {
                    tooltipView.hide();
                }
                tooltip.visible = false;
                tooltip.dismissed = false;
            } else {
                ((BottomSheetDialog) (tooltip.tooltipView = tooltip.delegate.make(tooltip.context, tooltip.buildConfig))).show();
            }
        }
    }

    @Override
    public final void onViewLayout(int width, int height) {
        BitmapDrawable drawable = lastDrawable;
        // A new fetch is needed when nothing is cached or the cached bitmap is smaller in either
        // dimension; for example, a cached 200x100 bitmap with a 200x150 layout refetches, while a
        // 150x80 layout reuses it.
        if (drawable == null || (drawable.getBitmap().getWidth() < width || lastDrawable.getBitmap().getHeight() < height)) {
            ApiImage apiImage = image;
            String qualifiedName;
            ItemStyle itemStyle = getWidgetStyle();
            // When image is set but its qualified name is null, nothing is fetched and uri is not
            // tried.
            if (apiImage != null) {
                qualifiedName = apiImage.getQualifiedName();
                if (!(qualifiedName == null)) {
                    // The style's fit mode and the laid-out size shape the request, and the result
                    // comes back through this widget's ImageFetcher.Listener callbacks.
                    ImageFetcher.load(qualifiedName).fitWith(itemStyle.fit).requestSize(width, height).into(this);
                }
            } else {
                Uri uri = this.uri;
                if (uri != null) {
                    ImageFetcher.load(uri).fitWith(itemStyle.fit).requestSize(width, height).into(this);
                }
            }
        } else if (lastDrawable != null) {
            // The cached bitmap already covers the layout, so only a progress update is posted and
            // no fetch starts.
            getMainHandler().post(new BoxProgressRunnable(this, 1));
        }
    }

    @Override
    public final void updateUI() {
        SparseArray<AnchorView> views = getViewsByKey();
        int size = views.size();
        for (int i = 0; i < size; i++) {
            // Every cached view gets the current style, whatever base id it was created for.
            bindView((BoxWidgetView) views.valueAt(i));
        }
    }

    /** Hands a cached view the widget's current style and applies it. */
    private void bindView(BoxWidgetView view) {
        view.setWidgetStyle(getWidgetStyle());
        applyStyle(view);
    }

    @Override
    public final void updateWidgetStyle(JsonNode body) {
        // The superclass runs first so getWidgetStyle returns the style built from this body.
        super.updateWidgetStyle(body);
        ItemStyle style = getWidgetStyle();
        ApiImage apiImage = style.image;
        // A style with neither source keeps the previous values, and a style with only a uri
        // leaves an earlier image in place, which onViewLayout still prefers.
        if (apiImage != null) {
            this.image = apiImage;
        } else {
            Uri uri = style.imageUri;
            if (uri != null) {
                this.uri = uri;
            }
        }
    }
}
