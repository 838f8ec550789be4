/*
 * Assembles the default EntityModel from this package's entity types when the class initializes,
 * and publishes it as DEFAULT. Reading each entity's $TYPE forces that class to initialize, so its
 * attribute metadata exists before the model is built. The class has a private constructor and
 * holds only static state.
 */
package com.salesforce.nitro.data.model;

import builder.ClearButtonBinding;

import io.requery.meta.EntityModel;
import io.requery.meta.j_2;

import java.util.HashSet;

public class Models {
    public static final EntityModel DEFAULT;

    /**
     * Private, so the class serves only as a holder for DEFAULT.
     */
    private Models() {
    }

    // Registers every entity type in the default model.
    static {
        // ClearButtonBinding collects the types; 52 $TYPE values are added below, one per line.
        ClearButtonBinding builder = new ClearButtonBinding(7);
        builder.add(SearchRecord.$TYPE);
        builder.add(BrandingAsset.$TYPE);
        builder.add(NavItemsPage.$TYPE);
        builder.add(UserSettings.$TYPE);
        builder.add(NavMenuSection.$TYPE);
        builder.add(TypeAheadItem.$TYPE);
        builder.add(CacheExpiryModel.$TYPE);
        builder.add(PageAppItem.$TYPE);
        builder.add(NativeReportCache.$TYPE);
        builder.add(SearchEntityMetadata.$TYPE);
        builder.add(CalendarEvent.$TYPE);
        builder.add(QueryFilters.$TYPE);
        builder.add(SearchEntityMetadataField.$TYPE);
        builder.add(FieldMetadata.$TYPE);
        builder.add(App.$TYPE);
        builder.add(ReportListItem.$TYPE);
        builder.add(UserInfo.$TYPE);
        builder.add(BrandImage.$TYPE);
        builder.add(NaturalLanguageAnswer.$TYPE);
        builder.add(EntityBucket.$TYPE);
        builder.add(ListViewUi.$TYPE);
        builder.add(NavMenuItem.$TYPE);
        builder.add(NativeEvent.$TYPE);
        builder.add(BriefcaseRecord.$TYPE);
        builder.add(Draft.$TYPE);
        builder.add(LexAppItem.$TYPE);
        builder.add(SearchResultSection.$TYPE);
        builder.add(AllListUnit.$TYPE);
        builder.add(OrgSettings.$TYPE);
        builder.add(ObjectInfo.$TYPE);
        builder.add(UserRowItem.$TYPE);
        builder.add(Features.$TYPE);
        builder.add(Favorite.$TYPE);
        builder.add(RecentListContainer.$TYPE);
        builder.add(MobileHomeCardInfo.$TYPE);
        builder.add(TimeZone.$TYPE);
        builder.add(KeywordBasedAnswer.$TYPE);
        builder.add(ListViewRecord.$TYPE);
        builder.add(ActivityTimelineCache.$TYPE);
        builder.add(RecommendedResultAnswer.$TYPE);
        builder.add(NativeRecentRecord.$TYPE);
        builder.add(QualifiedApiNameMapping.$TYPE);
        builder.add(RecentListUnit.$TYPE);
        builder.add(ListViewColumn.$TYPE);
        builder.add(NativeTask.$TYPE);
        builder.add(OrderByInfo.$TYPE);
        builder.add(CalendarEventLayout.$TYPE);
        builder.add(AllListContainer.$TYPE);
        builder.add(Metadata.$TYPE);
        builder.add(SearchAskResponse.$TYPE);
        builder.add(LexApp.$TYPE);
        builder.add(Community.$TYPE);
        // The model is created from the builder's name and types fields, cast to String and
        // HashSet for the j_2 constructor. Because this is the last step, DEFAULT is assigned only
        // after every add above has run.
        DEFAULT = new j_2((String) builder.name, (HashSet) builder.types);
    }
}
