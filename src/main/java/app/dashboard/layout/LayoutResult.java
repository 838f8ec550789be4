/*
 * Parses the engine's layout string into a JSON array of pages and indexes its widgets twice:
 * widgetsByPage holds one list per page in page order, and widgetsById maps each widget id to its
 * entry across all pages. Each page is an object whose _errorCode marks success when 0 and whose
 * other keys, apart from _style, are widget ids with their style objects. A failed page
 * contributes an empty list.
 */
package app.dashboard.layout;

import android.util.ArrayMap;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.google.android.gms.internal.mlkit_vision_barcode.T5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2;
import com.salesforce.salesforcexplatform.SalesforceLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.runtime.JsonMapper;

public final class LayoutResult {
    public final SalesforceLayout.LayoutInfoList layoutInfos;
    public final ArrayMap widgetsById;
    public final ArrayList widgetsByPage;
    public JsonNode layoutJson;

    public LayoutResult(String layout, SalesforceLayout.LayoutInfoList layoutInfoList) {
        // These defaults make a skipped or failed parse look like zero pages: layoutJson stays a
        // NullNode and both indexes stay empty.
        this.layoutJson = NullNode.getInstance();
        this.widgetsByPage = new ArrayList();
        this.widgetsById = new ArrayMap();
        this.layoutInfos = layoutInfoList;

        try {
            // When T5_2.a(layout) is true, nothing is parsed.
            if (!T5_2.a(layout)) {
                this.layoutJson = JsonMapper.instance.readTree(layout);
                int numPages = 0;
                if (!this.layoutJson.isNull()) {
                    numPages = this.layoutJson.size();
                }

                // Every page gets a list, even an empty one, so list positions match page numbers.
                for(int i = 0; i < numPages; ++i) {
                    this.widgetsByPage.add(this.parsePageWidgets(i));
                }

                for(int page = 0; page < numPages; ++page) {
                    List pageWidgets = (List)this.widgetsByPage.get(page);
                    Iterator iterator = pageWidgets.iterator();

                    while(iterator.hasNext()) {
                        WidgetLayoutInfo widget = (WidgetLayoutInfo)iterator.next();
                        // A widget id repeated on a later page replaces the earlier entry.
                        this.widgetsById.put(widget.widgetId, widget);
                    }
                }
            }
        } catch (IOException exception) {
            // Parse errors are logged, not thrown, leaving the empty defaults in place.
            m8_2.b(this, "LayoutResult", "Couldn't parse layout result " + exception);
        }
    }

    /**
     * For example, page {"_errorCode":0,"_style":{...},"w1":{...}} gives a single WidgetLayoutInfo
     * for w1; with a non-zero or missing _errorCode it gives an empty list.
     */
    public final List parsePageWidgets(int page) {
        if (!this.layoutJson.isNull() && this.layoutJson.size() > page) {
            if (!this.isPageSuccessful(page)) {
                return Collections.EMPTY_LIST;
            } else {
                JsonNode pageWidgets = this.layoutJson.get(page);
                Iterator fields = pageWidgets.fields();
                List widgetList = new ArrayList(pageWidgets.size());

                while(true) {
                    String key;
                    Map.Entry field;
                    // skip the page's bookkeeping entries, every other field is a widget
                    do {
                        do {
                            if (!fields.hasNext()) {
                                return widgetList;
                            }

                            field = (Map.Entry)fields.next();
                            key = (String)field.getKey();
                        } while("_errorCode".equals(key));
                    } while("_style".equals(key));

                    WidgetLayoutInfo widget = new WidgetLayoutInfo(key, (JsonNode)field.getValue());
                    widgetList.add(widget);
                }
            }
        } else {
            return Collections.EMPTY_LIST;
        }
    }

    /**
     * Out-of-range pages, including negative ones, give an empty list.
     */
    public final List getWidgetsForPage(int page) {
        return page >= 0 && page < this.widgetsByPage.size() ? (List)this.widgetsByPage.get(page) : Collections.EMPTY_LIST;
    }

    /**
     * True only when the page exists and has an _errorCode of 0; a missing _errorCode gives false,
     * and so does a negative index, because path(-1) is a missing node.
     */
    public final boolean isPageSuccessful(int page) {
        if (!this.layoutJson.isNull() && this.layoutJson.size() > page && !this.layoutJson.path(page).path("_errorCode").isMissingNode()) {
            return this.layoutJson.path(page).path("_errorCode").asInt() == 0;
        } else {
            return false;
        }
    }
}
