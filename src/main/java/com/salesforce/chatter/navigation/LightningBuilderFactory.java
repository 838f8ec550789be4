/*
 * Makes an AuraPageRequest for a page JSON, choosing the concrete request class from the integer
 * type fixed at construction. Each call creates a new object, stores pageJson on it and returns
 * it. Some branches also run app-component injection on it first, so the factory can be reused for
 * many pages.
 */
package com.salesforce.chatter.navigation;

import com.salesforce.chatter.aura.lightning.ApiNameFragmentBuilder;
import com.salesforce.chatter.aura.lightning.AuraPageRequest;
import com.salesforce.chatter.aura.lightning.ChatterNavigationFragmentBuilder;
import com.salesforce.chatter.aura.lightning.ComponentFragmentBuilder;
import com.salesforce.chatter.aura.lightning.ObjectFragmentBuilder;
import com.salesforce.chatter.aura.lightning.PageFragmentBuilder;
import com.salesforce.chatter.aura.lightning.PageRefOrUrlFragmentBuilder;
import com.salesforce.chatter.aura.lightning.RecordPageFragmentBuilder;
import com.salesforce.chatter.aura.lightning.RecordPageFragmentRequest;

import org.json.JSONObject;

import app.component.AppComponentHolder;

public final class LightningBuilderFactory implements LexNavigationPlan.PageRefFragmentBuilderSupplier {
    /**
     * Selects the branch in builder: cases 0 to 7 each map to one class, and any other value,
     * negative or above 7, gets ChatterNavigationFragmentBuilder.
     */
    public final int type;

    public LightningBuilderFactory(int type) {
        this.type = type;
    }

    @Override
    public final AuraPageRequest builder(JSONObject pageJson) {
        switch (this.type) {
            case 0: {
                // Cases 0 and 6 both make a PageRefOrUrlFragmentBuilder; they differ only in the
                // constructor argument, 1 for case 0 and 0 for case 6.
                PageRefOrUrlFragmentBuilder builder = new PageRefOrUrlFragmentBuilder(1);
                builder.pageJson = pageJson;
                return builder;
            }
            case 1: {
                ObjectFragmentBuilder builder1 = new ObjectFragmentBuilder();
                builder1.pageJson = pageJson;
                return builder1;
            }
            case 2: {
                // Only cases 2, 4 and 7 and the default branch inject through the app component.
                // Cases 0, 1, 3, 5 and 6 return their object with pageJson set and nothing
                // injected.
                RecordPageFragmentRequest builder2 = new RecordPageFragmentRequest();
                builder2.pageJson = pageJson;
                AppComponentHolder.component().inject(builder2);
                return builder2;
            }
            case 3: {
                RecordPageFragmentBuilder builder3 = new RecordPageFragmentBuilder();
                builder3.pageJson = pageJson;
                return builder3;
            }
            case 4: {
                PageFragmentBuilder builder4 = new PageFragmentBuilder();
                AppComponentHolder.component().inject(builder4);
                builder4.pageJson = pageJson;
                return builder4;
            }
            case 5: {
                // Case 5 makes an ApiNameFragmentBuilder; the digits in the local names don't
                // follow the case numbers, so go by the case labels.
                ApiNameFragmentBuilder builder6 = new ApiNameFragmentBuilder();
                builder6.pageJson = pageJson;
                return builder6;
            }
            case 6: {
                PageRefOrUrlFragmentBuilder builder7 = new PageRefOrUrlFragmentBuilder(0);
                builder7.pageJson = pageJson;
                return builder7;
            }
            case 7: {
                ComponentFragmentBuilder builder8 = new ComponentFragmentBuilder();
                AppComponentHolder.component().inject(builder8);
                builder8.pageJson = pageJson;
                return builder8;
            }
            default: {
                ChatterNavigationFragmentBuilder builder5 = new ChatterNavigationFragmentBuilder();
                AppComponentHolder.component().inject(builder5);
                builder5.pageJson = pageJson;
                return builder5;
            }
        }
    }
}
