/*
 * Same as BatchResults but for the items endpoint: turns batch entries into an ItemPage or a list
 * of not-found ids.
 */
package com.salesforce.chatterbox.lib.connect;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

/**
 * Bean for batch results for items endpoint
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class BatchResultsItem {
    public List<BatchResultItem> results;

    public ItemPage asItemPage() {
        if (results == null) {
            return null;
        }
        List<ItemInfo> files = Lists.newArrayListWithCapacity(results.size());
        for (BatchResultItem br : results) {
            // Only 200 entries carrying ItemInfo are kept, so items may be fewer than results.
            if (br.statusCode == 200 && br.hasItemInfo()) {
                files.add(br.iteminfo);
            }
        }
        ItemPage fp = new ItemPage();
        fp.items = files;
        return fp;
    }

    public List<String> getDeletedIds(List<String> idsSent) {
        List<String> result = new ArrayList<String>();
        int i = 0;
        // Index i ties each result to the id at the same position in idsSent; statuses other than
        // 404 are ignored.
        for (BatchResultItem br : results) {
            if (br.statusCode == 404) { // not found
                result.add(idsSent.get(i));
            }
            i++;
        }
        return result;
    }
}
