/*
 * Maps Android layout resource ids to generated data-binding objects for 128 layouts whose names
 * begin with tcrm_. A layout id first becomes a dense local index from 1 to 128 through
 * layoutIdToIndex. getDataBinder then compares the root view's tag with one exact string per
 * layout, and either builds that layout's binding or throws. Indices 1–50 go to
 * getDataBinderInFirstRange, while 51–100 and 101–128 are switched inline. The View[] overload
 * covers a subset of layouts and hands three of them back to the single-view path. getLayoutId and
 * convertBrIdToString read two nested lookup tables, and collectDependencies names two other
 * mappers.
 */
package com.salesforce.easdk;

import app.databinding.AbstractAlphaRowBinding;
import app.databinding.ActionRowBinding2;
import app.databinding.AlphaImageDetailBinding;
import app.databinding.AlphaRowBinding;
import app.databinding.AlphaTextLayoutBinding;
import app.databinding.AlphaTextLayoutDetailBinding;
import app.databinding.GlobalFilterBinding2;
import app.databinding.GlobalFilterBinding;
import app.databinding.AssetTileBinding;
import app.databinding.ItemFolderBinding;
import app.databinding.ImageTextBinding;
import app.databinding.RecyclerFlipperBinding;
import app.databinding.RecyclerFlipperBaseBinding;
import app.databinding.CardIconRowBinding;
import app.databinding.CarouselPageBinding;
import app.databinding.ChartScreenBinding;
import app.databinding.TextFieldGroupBinding;
import app.databinding.CheckRowBinding;
import app.databinding.AssetHeaderBinding;
import app.databinding.CardListContentBinding;
import app.databinding.SearchResultsBinding;
import app.databinding.CollectionCardBinding;
import app.databinding.ChartEditorBinding;
import app.databinding.CollectionCardBinding2;
import app.databinding.FabListBinding;
import app.databinding.ComposeContainerBinding;
import app.databinding.CheckBoxFieldBinding;
import app.databinding.DashboardFlipperBinding;
import app.databinding.DashboardFlipperBindingBase;
import app.databinding.DashboardPageBinding;
import app.databinding.LoadingIncludeBinding;
import app.databinding.DateGrainBinding;
import app.databinding.ToolbarBinding;
import app.databinding.FilterPagerBinding;
import app.databinding.ItemHeaderBinding;
import app.databinding.TextBinding;
import app.databinding.ErrorCardListBinding;
import app.databinding.ExplorerBinding;
import app.databinding.ImageTextRowBinding;
import app.databinding.FabPagerBinding;
import app.databinding.ImageTextBinding2;
import app.databinding.FlipperBaseBinding;
import app.databinding.FlipperBinding;
import databinding.FlipperBindingBase;
import app.databinding.FlipperFilterBinding;
import app.databinding.FolderBinding;
import app.databinding.FolderViewBinding;
import app.databinding.FormBinding;
import app.databinding.FreeformSliderBinding;
import app.databinding.TextInputBinding2;
import app.databinding.HeaderBinding;
import app.databinding.HomeSectionBinding;
import app.databinding.ToolbarScreenBinding;
import app.databinding.ToolbarBinding2;
import app.databinding.ImagePairBinding2;
import app.databinding.ProgressListBinding;
import app.databinding.ImageTextBinding3;
import app.databinding.ImageViewTextDetailBinding;
import app.databinding.RefreshListBinding;
import app.databinding.TrayFlipperBinding;
import app.databinding.LinearRowBinding;
import app.databinding.ListBinding;
import app.databinding.ListSelectorAltBinding;
import app.databinding.ListSelectorBinding;
import app.databinding.FilterOptionsBinding;
import app.databinding.TcrmContentBinding;
import app.databinding.RangeSelectorPanelBinding;
import app.databinding.RangeSelectorBinding;
import app.databinding.FlipperBindingBase2;
import app.databinding.PerfDetailBinding;
import app.databinding.RecyclerPanelBinding3;
import app.databinding.ImagePairBinding;
import app.databinding.TableScreenBinding;
import databinding.OaReportFilterActionButtonsBinding;
import databinding.OaReportFilterDateBinding;
import databinding.OaReportFilterDimensionBinding;
import databinding.OaReportFilterEditTextBinding;
import app.databinding.PlainSingleBinding;
import app.databinding.PagerIndicatorBinding;
import app.databinding.PagerTabsBinding;
import app.databinding.PagerTabsAltBinding;
import app.databinding.ScrollableChipsBinding;
import app.databinding.SingleTextBinding;
import app.databinding.ProgressBinding;
import app.databinding.RangeFilterBinding;
import app.databinding.RangeSelectorBinding2;
import app.databinding.RangeSelectorToolbarBinding;
import app.databinding.IconTextItemBinding;
import app.databinding.HeaderTextBinding;
import app.databinding.ContainerBinding;
import app.databinding.TextListProgressBinding;
import app.databinding.RecyclerBinding;
import app.databinding.RecyclerFrameBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerPanelBinding;
import app.databinding.RefreshableRecyclerBinding;
import app.databinding.AbsoluteLayoutBinding;
import databinding.RepeaterCellBinding;
import app.databinding.RecyclerFilterActionsBinding;
import app.databinding.ImageTwoTextDetailBinding;
import app.databinding.ReportTraysBinding;
import app.databinding.ResultCardListBinding;
import app.databinding.SingleTextFrameBinding;
import app.databinding.ToolbarCoordinatorBinding;
import app.databinding.ImageTextDetailBinding;
import app.databinding.ItemRowBinding2;
import app.databinding.SearchTabsBinding;
import app.databinding.RecyclerTitleBinding;
import app.databinding.TextPanelBinding;
import app.databinding.ListStateBinding;
import app.databinding.CardItemBinding;
import app.databinding.StatusTextBinding;
import app.databinding.SingleRowButtonBinding;
import app.databinding.SingleTextDetailBinding;
import app.databinding.SliderEditorBinding;
import app.databinding.SliderFormBinding;
import app.databinding.TableBinding;
import app.databinding.ButtonViewBinding;
import app.databinding.FrameBinding;
import app.databinding.TableFrameBinding;
import app.databinding.TabsBinding;
import app.databinding.TabsButtonBinding;
import app.databinding.TextBindingBase2;
import app.databinding.TextInputBinding;
import app.databinding.TextOnlyBinding;
import databinding.TextOnlyBinding2;
import app.databinding.TextPairBinding;
import app.databinding.TextPairBinding2;
import app.databinding.TextTripleBinding;
import app.databinding.TileRowBinding;
import app.databinding.TimelineRowBinding;
import app.databinding.ImageTitleBinding;
import app.databinding.ViewPairBinding;
import app.databinding.RecyclerBindingBase2;
import app.databinding.WidgetBinding;
import databinding.WidgetBinding3;
import androidx.databinding.ViewStubProxy;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.v_2;
import androidx.compose.material3.p0_2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.salesforce.analytics.chart.eclairng.EclairNGChartView;
import com.salesforce.easdk.impl.ui.base.EAAssetTileView;
import com.salesforce.easdk.impl.ui.common.EmptyOrErrorStateView;
import com.salesforce.easdk.impl.ui.common.ImageViewWithAlphaEffect;
import com.salesforce.easdk.impl.ui.common.InterceptableLinearLayout;
import com.salesforce.easdk.impl.ui.common.SwipeDisabledViewPager;
import com.salesforce.easdk.impl.ui.common.TextViewWithAlphaEffect;
import com.salesforce.easdk.impl.ui.dashboard.DashboardPageView;
import com.salesforce.easdk.impl.ui.dashboard.VisualizationWidgetSelectionBar;
import com.salesforce.easdk.impl.ui.date.RelativeDateGrainSelectorView;
import com.salesforce.easdk.impl.ui.home.carousel.AssetClusterCarouselView;
import com.salesforce.easdk.impl.ui.home.carousel.AssetsCarouselView;
import com.salesforce.easdk.impl.ui.home.view.AnalyticsHomeNavItem;
import com.salesforce.easdk.impl.ui.rangeselector.RangeSelectorView;
import com.salesforce.easdk.impl.ui.rangeselector.ValueSelectorView;
import com.salesforce.easdk.impl.ui.widgets.table.view.TcrmTableView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, so the data-binding runtime can ask it for bindings by
 * layout id or tag. No lookup method here keeps instance state; each reads only the three static
 * tables: layoutIdToIndex, LayoutTagLookup.layoutTags and BindingIdLookup.propertyNames.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices run from 1 to 128 with no gaps, in alphabetical order of the layout names.
     * None is 0, because SparseIntArray.get returns 0 for a missing key and getDataBinder treats
     * any index not above 0 as an unknown layout. Renumbering a constant moves its case between
     * the 50-wide blocks that getDataBinder dispatches on.
     */
    private static final int LAYOUT_ANALYTICSHOMENAVITEM = 1;
    private static final int LAYOUT_ASSETCLUSTERCAROUSELVIEW = 2;
    private static final int LAYOUT_ASSETSCAROUSELVIEW = 3;
    private static final int LAYOUT_BOTTOMGLOBALFILTERACTIONBUTTONS = 4;
    private static final int LAYOUT_BOTTOMSHEETDATEDIMENSION = 5;
    private static final int LAYOUT_BOTTOMSHEETDIMENSIONLIST = 6;
    private static final int LAYOUT_BOTTOMSHEETFILTERLIST = 7;
    private static final int LAYOUT_BOTTOMSHEETGLOBALFILTERS = 8;
    private static final int LAYOUT_BOTTOMSHEETMEASURE = 9;
    private static final int LAYOUT_BUILDTRAY = 10;
    private static final int LAYOUT_CHARTCELL = 11;
    private static final int LAYOUT_DASHBOARDPAGES = 12;
    private static final int LAYOUT_DASHBOARDWIDGETSELECTIONBAR = 13;
    private static final int LAYOUT_DATEABSOLUTEFRAGMENT = 14;
    private static final int LAYOUT_DATEPRESETFRAGMENT = 15;
    private static final int LAYOUT_DATERELATIVEFRAGMENT = 16;
    private static final int LAYOUT_DATESELECTORFRAGMENT = 17;
    private static final int LAYOUT_DIALOGDATESELECTOR = 18;
    private static final int LAYOUT_DIALOGRANGESELECTOR = 19;
    private static final int LAYOUT_DIMENSIONTABCONTAINS = 20;
    private static final int LAYOUT_EAASSETTILEVIEW = 21;
    private static final int LAYOUT_EXPLORERBUILDERCOLUMN = 22;
    private static final int LAYOUT_EXPLORERBUILDERSECTIONHEADER = 23;
    private static final int LAYOUT_EXPLORERTOOLBAR = 24;
    private static final int LAYOUT_EXPLORERTRAY = 25;
    private static final int LAYOUT_FILTERTRAY = 26;
    private static final int LAYOUT_FOLDERITEM = 27;
    private static final int LAYOUT_FRAGMENTANALYTICSHOME = 28;
    private static final int LAYOUT_FRAGMENTASSETSPAGER = 29;
    private static final int LAYOUT_FRAGMENTCOLLECTIONADDASSET = 30;
    private static final int LAYOUT_FRAGMENTCOLLECTIONASSETSCOMPOSE = 31;
    private static final int LAYOUT_FRAGMENTCOLLECTIONCARDSELECTION = 32;
    private static final int LAYOUT_FRAGMENTCOLLECTIONEDITOR = 33;
    private static final int LAYOUT_FRAGMENTCOLLECTIONS = 34;
    private static final int LAYOUT_FRAGMENTCREATESAVEDVIEW = 35;
    private static final int LAYOUT_FRAGMENTDASHBOARD = 36;
    private static final int LAYOUT_FRAGMENTHOMELIST = 37;
    private static final int LAYOUT_FRAGMENTHOSTDASHBOARD = 38;
    private static final int LAYOUT_FRAGMENTHOSTOAREPORT = 39;
    private static final int LAYOUT_FRAGMENTINTERAPPNAVIGATION = 40;
    private static final int LAYOUT_FRAGMENTLENS = 41;
    private static final int LAYOUT_FRAGMENTLENSSAVEAS = 42;
    private static final int LAYOUT_FRAGMENTLISTSELECTOR = 43;
    private static final int LAYOUT_FRAGMENTMANAGESAVEDVIEW = 44;
    private static final int LAYOUT_FRAGMENTOAREPORT = 45;
    private static final int LAYOUT_FRAGMENTOAREPORTFILTERACTIONBUTTONS = 46;
    private static final int LAYOUT_FRAGMENTOAREPORTFILTERDATE = 47;
    private static final int LAYOUT_FRAGMENTOAREPORTFILTERDIMENSION = 48;
    private static final int LAYOUT_FRAGMENTOAREPORTFILTEREDITTEXT = 49;
    /**
     * Index 50 is the last one handled by getDataBinderInFirstRange: (50 - 1) / 50 = 0.
     */
    private static final int LAYOUT_FRAGMENTOAREPORTFILTERHOST = 50;
    /**
     * Index 51 opens the second block: (51 - 1) / 50 = 1. Its case therefore sits inline in
     * getDataBinder rather than in getDataBinderInFirstRange, and moving a constant across this
     * line means moving its case too.
     */
    private static final int LAYOUT_FRAGMENTOAREPORTFILTERLIST = 51;
    private static final int LAYOUT_FRAGMENTOAREPORTFILTERMEASURE = 52;
    private static final int LAYOUT_FRAGMENTRECORDACTIONPICKER = 53;
    private static final int LAYOUT_FRAGMENTRECORDCOLUMNPICKER = 54;
    private static final int LAYOUT_FRAGMENTRECORDIDPICKER = 55;
    private static final int LAYOUT_FRAGMENTRISELECTION = 56;
    private static final int LAYOUT_FRAGMENTSAVEDVIEWLIST = 57;
    private static final int LAYOUT_FRAGMENTSELECTACTION = 58;
    private static final int LAYOUT_FRAGMENTSELECTCOLLECTION = 59;
    private static final int LAYOUT_HOMEEMPTYERRORSTATE = 60;
    private static final int LAYOUT_INCLUDEERRORCARD = 61;
    private static final int LAYOUT_INCLUDEFREEFORMINPUT = 62;
    private static final int LAYOUT_INCLUDEHOMESECTIONHEADER = 63;
    private static final int LAYOUT_INCLUDERANGESELECTOR = 64;
    private static final int LAYOUT_INCLUDESLIDERINPUT = 65;
    private static final int LAYOUT_INCLUDEVALUESELECTOR = 66;
    private static final int LAYOUT_LENSACTIONSHEET = 67;
    private static final int LAYOUT_LISTFOOTERMOREROW = 68;
    private static final int LAYOUT_LISTITEMASSETTILE = 69;
    private static final int LAYOUT_LISTITEMBROWSEASSET = 70;
    private static final int LAYOUT_LISTITEMBROWSESCOPE = 71;
    private static final int LAYOUT_LISTITEMCOLLECTIONADDASSET = 72;
    private static final int LAYOUT_LISTITEMCOLLECTIONASSETCLUSTER = 73;
    private static final int LAYOUT_LISTITEMCOLLECTIONCARDSELECTION = 74;
    private static final int LAYOUT_LISTITEMCOLLECTIONWITHASSETS = 75;
    private static final int LAYOUT_LISTITEMNESTEDASSET = 76;
    private static final int LAYOUT_LISTITEMREPORTFILTER = 77;
    private static final int LAYOUT_LISTITEMREPORTSUMMARY = 78;
    private static final int LAYOUT_LISTITEMRISELECTIONAPP = 79;
    private static final int LAYOUT_LISTITEMRISELECTIONDASHBOARD = 80;
    private static final int LAYOUT_LISTITEMSAVEDVIEW = 81;
    private static final int LAYOUT_LISTITEMSELECTACTION = 82;
    private static final int LAYOUT_LISTITEMSELECTCOLLECTION = 83;
    private static final int LAYOUT_LISTITEMSELECTABLEASSET = 84;
    private static final int LAYOUT_LISTSELECTORITEM = 85;
    private static final int LAYOUT_MEASURECONTENT = 86;
    private static final int LAYOUT_METRICS = 87;
    private static final int LAYOUT_MOBILEHOMECOLLECTIONCARDVIEW = 88;
    private static final int LAYOUT_PANELINTERAPP = 89;
    private static final int LAYOUT_PANELSAVEDVIEW = 90;
    private static final int LAYOUT_PRESET = 91;
    private static final int LAYOUT_PRESETCATEGORY = 92;
    private static final int LAYOUT_RECORDACTIONITEM = 93;
    private static final int LAYOUT_RECORDCOLUMNITEM = 94;
    private static final int LAYOUT_RELATIVEDATEGRAINSELECTOR = 95;
    private static final int LAYOUT_REPEATERCARD = 96;
    private static final int LAYOUT_REPEATERCELL = 97;
    private static final int LAYOUT_TABLECELLHEADERTEXT = 98;
    private static final int LAYOUT_TABLECELLIMAGE = 99;
    /**
     * Index 100 is the last one in block 1: (100 - 1) / 50 = 1.
     */
    private static final int LAYOUT_TABLECELLTEXT = 100;
    /**
     * Index 101 opens block 2: (101 - 1) / 50 = 2. Cases from here on sit in the block-2 switch of
     * getDataBinder.
     */
    private static final int LAYOUT_TOOLBARDASHBOARD = 101;
    private static final int LAYOUT_TWOROWWIDGET = 102;
    private static final int LAYOUT_VIEWFILTERBOTTOMSHEET = 103;
    private static final int LAYOUT_VIEWGLOBALFILTERPILL = 104;
    private static final int LAYOUT_VIEWNAVIGATIONOVERFLOWMENU = 105;
    private static final int LAYOUT_VIEWNAVIGATIONOVERFLOWMENUITEM = 106;
    private static final int LAYOUT_VIEWNAVIGATIONTAB = 107;
    private static final int LAYOUT_VIEWOPERATORLISTWITHSEARCH = 108;
    private static final int LAYOUT_VIEWSECTIONHEADERBOTTOMSHEET = 109;
    private static final int LAYOUT_VIEWTRAY = 110;
    private static final int LAYOUT_WIDGETBOX = 111;
    private static final int LAYOUT_WIDGETDATE = 112;
    private static final int LAYOUT_WIDGETGLOBALFILTERPANEL = 113;
    private static final int LAYOUT_WIDGETINPUT = 114;
    private static final int LAYOUT_WIDGETKILLERTABLE = 115;
    private static final int LAYOUT_WIDGETLINK = 116;
    private static final int LAYOUT_WIDGETLISTFLEXONEROW = 117;
    private static final int LAYOUT_WIDGETLISTFLEXTHREEROWS = 118;
    private static final int LAYOUT_WIDGETLISTFLEXTWOROWS = 119;
    private static final int LAYOUT_WIDGETNAVIGATIONPANEL = 120;
    private static final int LAYOUT_WIDGETPILLBOX = 121;
    private static final int LAYOUT_WIDGETRANGESELECTOR = 122;
    private static final int LAYOUT_WIDGETREPEATER = 123;
    private static final int LAYOUT_WIDGETSINGLENUMBERONEROW = 124;
    private static final int LAYOUT_WIDGETSINGLENUMBERTHREEROWS = 125;
    private static final int LAYOUT_WIDGETSINGLENUMBERTWOROWS = 126;
    private static final int LAYOUT_WIDGETTABLE = 127;
    /**
     * Highest index: (128 - 1) / 50 = 2. New indices 129 to 150 would still land in block 2. Index
     * 151 would give block 3, for which getDataBinder has no branch, so that layout would silently
     * get a null binding.
     */
    private static final int LAYOUT_WIDGETTEXT = 128;

    /**
     * Translates an R.layout resource id into the local index above; both getDataBinder overloads
     * read it. It is filled once in the static block below, and its initial capacity of 128 equals
     * the number of puts made there. The field is public, static and mutable, so a put from
     * anywhere else would change dispatch for every later call.
     */
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(128);

    static {
        // Each put pairs one layout resource with its constant. getDataBinder finds a case only
        // through this table, so a layout whose id is missing here yields index 0 and a null
        // binding, even if a case for it exists below.
        layoutIdToIndex.put(R.layout.tcrm_analytics_home_nav_item, LAYOUT_ANALYTICSHOMENAVITEM);
        layoutIdToIndex.put(R.layout.tcrm_asset_cluster_carousel_view, LAYOUT_ASSETCLUSTERCAROUSELVIEW);
        layoutIdToIndex.put(R.layout.tcrm_assets_carousel_view, LAYOUT_ASSETSCAROUSELVIEW);
        layoutIdToIndex.put(R.layout.tcrm_bottom_global_filter_action_buttons, LAYOUT_BOTTOMGLOBALFILTERACTIONBUTTONS);
        layoutIdToIndex.put(R.layout.tcrm_bottom_sheet_date_dimension, LAYOUT_BOTTOMSHEETDATEDIMENSION);
        layoutIdToIndex.put(R.layout.tcrm_bottom_sheet_dimension_list, LAYOUT_BOTTOMSHEETDIMENSIONLIST);
        layoutIdToIndex.put(R.layout.tcrm_bottom_sheet_filter_list, LAYOUT_BOTTOMSHEETFILTERLIST);
        layoutIdToIndex.put(R.layout.tcrm_bottom_sheet_global_filters, LAYOUT_BOTTOMSHEETGLOBALFILTERS);
        layoutIdToIndex.put(R.layout.tcrm_bottom_sheet_measure, LAYOUT_BOTTOMSHEETMEASURE);
        layoutIdToIndex.put(R.layout.tcrm_build_tray, LAYOUT_BUILDTRAY);
        layoutIdToIndex.put(R.layout.tcrm_chart_cell, LAYOUT_CHARTCELL);
        layoutIdToIndex.put(R.layout.tcrm_dashboard_pages, LAYOUT_DASHBOARDPAGES);
        layoutIdToIndex.put(R.layout.tcrm_dashboard_widget_selection_bar, LAYOUT_DASHBOARDWIDGETSELECTIONBAR);
        layoutIdToIndex.put(R.layout.tcrm_date_absolute_fragment, LAYOUT_DATEABSOLUTEFRAGMENT);
        layoutIdToIndex.put(R.layout.tcrm_date_preset_fragment, LAYOUT_DATEPRESETFRAGMENT);
        layoutIdToIndex.put(R.layout.tcrm_date_relative_fragment, LAYOUT_DATERELATIVEFRAGMENT);
        layoutIdToIndex.put(R.layout.tcrm_date_selector_fragment, LAYOUT_DATESELECTORFRAGMENT);
        layoutIdToIndex.put(R.layout.tcrm_dialog_date_selector, LAYOUT_DIALOGDATESELECTOR);
        layoutIdToIndex.put(R.layout.tcrm_dialog_range_selector, LAYOUT_DIALOGRANGESELECTOR);
        layoutIdToIndex.put(R.layout.tcrm_dimension_tab_contains, LAYOUT_DIMENSIONTABCONTAINS);
        layoutIdToIndex.put(R.layout.tcrm_ea_asset_tile_view, LAYOUT_EAASSETTILEVIEW);
        layoutIdToIndex.put(R.layout.tcrm_explorer_builder_column, LAYOUT_EXPLORERBUILDERCOLUMN);
        layoutIdToIndex.put(R.layout.tcrm_explorer_builder_section_header, LAYOUT_EXPLORERBUILDERSECTIONHEADER);
        layoutIdToIndex.put(R.layout.tcrm_explorer_toolbar, LAYOUT_EXPLORERTOOLBAR);
        layoutIdToIndex.put(R.layout.tcrm_explorer_tray, LAYOUT_EXPLORERTRAY);
        layoutIdToIndex.put(R.layout.tcrm_filter_tray, LAYOUT_FILTERTRAY);
        layoutIdToIndex.put(R.layout.tcrm_folder_item, LAYOUT_FOLDERITEM);
        layoutIdToIndex.put(R.layout.tcrm_fragment_analytics_home, LAYOUT_FRAGMENTANALYTICSHOME);
        layoutIdToIndex.put(R.layout.tcrm_fragment_assets_pager, LAYOUT_FRAGMENTASSETSPAGER);
        layoutIdToIndex.put(R.layout.tcrm_fragment_collection_add_asset, LAYOUT_FRAGMENTCOLLECTIONADDASSET);
        layoutIdToIndex.put(R.layout.tcrm_fragment_collection_assets_compose, LAYOUT_FRAGMENTCOLLECTIONASSETSCOMPOSE);
        layoutIdToIndex.put(R.layout.tcrm_fragment_collection_card_selection, LAYOUT_FRAGMENTCOLLECTIONCARDSELECTION);
        layoutIdToIndex.put(R.layout.tcrm_fragment_collection_editor, LAYOUT_FRAGMENTCOLLECTIONEDITOR);
        layoutIdToIndex.put(R.layout.tcrm_fragment_collections, LAYOUT_FRAGMENTCOLLECTIONS);
        layoutIdToIndex.put(R.layout.tcrm_fragment_create_saved_view, LAYOUT_FRAGMENTCREATESAVEDVIEW);
        layoutIdToIndex.put(R.layout.tcrm_fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
        layoutIdToIndex.put(R.layout.tcrm_fragment_home_list, LAYOUT_FRAGMENTHOMELIST);
        layoutIdToIndex.put(R.layout.tcrm_fragment_host_dashboard, LAYOUT_FRAGMENTHOSTDASHBOARD);
        layoutIdToIndex.put(R.layout.tcrm_fragment_host_oa_report, LAYOUT_FRAGMENTHOSTOAREPORT);
        layoutIdToIndex.put(R.layout.tcrm_fragment_interapp_navigation, LAYOUT_FRAGMENTINTERAPPNAVIGATION);
        layoutIdToIndex.put(R.layout.tcrm_fragment_lens, LAYOUT_FRAGMENTLENS);
        layoutIdToIndex.put(R.layout.tcrm_fragment_lens_save_as, LAYOUT_FRAGMENTLENSSAVEAS);
        layoutIdToIndex.put(R.layout.tcrm_fragment_list_selector, LAYOUT_FRAGMENTLISTSELECTOR);
        layoutIdToIndex.put(R.layout.tcrm_fragment_manage_saved_view, LAYOUT_FRAGMENTMANAGESAVEDVIEW);
        layoutIdToIndex.put(R.layout.tcrm_fragment_oa_report, LAYOUT_FRAGMENTOAREPORT);
        layoutIdToIndex.put(R.layout.tcrm_fragment_oa_report_filter_action_buttons, LAYOUT_FRAGMENTOAREPORTFILTERACTIONBUTTONS);
        layoutIdToIndex.put(R.layout.tcrm_fragment_oa_report_filter_date, LAYOUT_FRAGMENTOAREPORTFILTERDATE);
        layoutIdToIndex.put(R.layout.tcrm_fragment_oa_report_filter_dimension, LAYOUT_FRAGMENTOAREPORTFILTERDIMENSION);
        layoutIdToIndex.put(R.layout.tcrm_fragment_oa_report_filter_edit_text, LAYOUT_FRAGMENTOAREPORTFILTEREDITTEXT);
        // tcrm_fragment_oa_report_filter_host is the last entry mapped into
        // getDataBinderInFirstRange. The entries after it map to 51 and up, which are handled in
        // getDataBinder itself.
        layoutIdToIndex.put(R.layout.tcrm_fragment_oa_report_filter_host, LAYOUT_FRAGMENTOAREPORTFILTERHOST);
        layoutIdToIndex.put(R.layout.tcrm_fragment_oa_report_filter_list, LAYOUT_FRAGMENTOAREPORTFILTERLIST);
        layoutIdToIndex.put(R.layout.tcrm_fragment_oa_report_filter_measure, LAYOUT_FRAGMENTOAREPORTFILTERMEASURE);
        layoutIdToIndex.put(R.layout.tcrm_fragment_record_action_picker, LAYOUT_FRAGMENTRECORDACTIONPICKER);
        layoutIdToIndex.put(R.layout.tcrm_fragment_record_column_picker, LAYOUT_FRAGMENTRECORDCOLUMNPICKER);
        layoutIdToIndex.put(R.layout.tcrm_fragment_record_id_picker, LAYOUT_FRAGMENTRECORDIDPICKER);
        layoutIdToIndex.put(R.layout.tcrm_fragment_ri_selection, LAYOUT_FRAGMENTRISELECTION);
        layoutIdToIndex.put(R.layout.tcrm_fragment_saved_view_list, LAYOUT_FRAGMENTSAVEDVIEWLIST);
        layoutIdToIndex.put(R.layout.tcrm_fragment_select_action, LAYOUT_FRAGMENTSELECTACTION);
        layoutIdToIndex.put(R.layout.tcrm_fragment_select_collection, LAYOUT_FRAGMENTSELECTCOLLECTION);
        layoutIdToIndex.put(R.layout.tcrm_home_empty_error_state, LAYOUT_HOMEEMPTYERRORSTATE);
        layoutIdToIndex.put(R.layout.tcrm_include_error_card, LAYOUT_INCLUDEERRORCARD);
        layoutIdToIndex.put(R.layout.tcrm_include_freeform_input, LAYOUT_INCLUDEFREEFORMINPUT);
        layoutIdToIndex.put(R.layout.tcrm_include_home_section_header, LAYOUT_INCLUDEHOMESECTIONHEADER);
        layoutIdToIndex.put(R.layout.tcrm_include_range_selector, LAYOUT_INCLUDERANGESELECTOR);
        layoutIdToIndex.put(R.layout.tcrm_include_slider_input, LAYOUT_INCLUDESLIDERINPUT);
        layoutIdToIndex.put(R.layout.tcrm_include_value_selector, LAYOUT_INCLUDEVALUESELECTOR);
        layoutIdToIndex.put(R.layout.tcrm_lens_action_sheet, LAYOUT_LENSACTIONSHEET);
        layoutIdToIndex.put(R.layout.tcrm_list_footer_more_row, LAYOUT_LISTFOOTERMOREROW);
        layoutIdToIndex.put(R.layout.tcrm_list_item_asset_tile, LAYOUT_LISTITEMASSETTILE);
        layoutIdToIndex.put(R.layout.tcrm_list_item_browse_asset, LAYOUT_LISTITEMBROWSEASSET);
        layoutIdToIndex.put(R.layout.tcrm_list_item_browse_scope, LAYOUT_LISTITEMBROWSESCOPE);
        layoutIdToIndex.put(R.layout.tcrm_list_item_collection_add_asset, LAYOUT_LISTITEMCOLLECTIONADDASSET);
        layoutIdToIndex.put(R.layout.tcrm_list_item_collection_asset_cluster, LAYOUT_LISTITEMCOLLECTIONASSETCLUSTER);
        layoutIdToIndex.put(R.layout.tcrm_list_item_collection_card_selection, LAYOUT_LISTITEMCOLLECTIONCARDSELECTION);
        layoutIdToIndex.put(R.layout.tcrm_list_item_collection_with_assets, LAYOUT_LISTITEMCOLLECTIONWITHASSETS);
        layoutIdToIndex.put(R.layout.tcrm_list_item_nested_asset, LAYOUT_LISTITEMNESTEDASSET);
        layoutIdToIndex.put(R.layout.tcrm_list_item_report_filter, LAYOUT_LISTITEMREPORTFILTER);
        layoutIdToIndex.put(R.layout.tcrm_list_item_report_summary, LAYOUT_LISTITEMREPORTSUMMARY);
        layoutIdToIndex.put(R.layout.tcrm_list_item_ri_selection_app, LAYOUT_LISTITEMRISELECTIONAPP);
        layoutIdToIndex.put(R.layout.tcrm_list_item_ri_selection_dashboard, LAYOUT_LISTITEMRISELECTIONDASHBOARD);
        layoutIdToIndex.put(R.layout.tcrm_list_item_saved_view, LAYOUT_LISTITEMSAVEDVIEW);
        layoutIdToIndex.put(R.layout.tcrm_list_item_select_action, LAYOUT_LISTITEMSELECTACTION);
        layoutIdToIndex.put(R.layout.tcrm_list_item_select_collection, LAYOUT_LISTITEMSELECTCOLLECTION);
        layoutIdToIndex.put(R.layout.tcrm_list_item_selectable_asset, LAYOUT_LISTITEMSELECTABLEASSET);
        layoutIdToIndex.put(R.layout.tcrm_list_selector_item, LAYOUT_LISTSELECTORITEM);
        layoutIdToIndex.put(R.layout.tcrm_measure_content, LAYOUT_MEASURECONTENT);
        layoutIdToIndex.put(R.layout.tcrm_metrics, LAYOUT_METRICS);
        layoutIdToIndex.put(R.layout.tcrm_mobile_home_collection_card_view, LAYOUT_MOBILEHOMECOLLECTIONCARDVIEW);
        layoutIdToIndex.put(R.layout.tcrm_panel_interapp, LAYOUT_PANELINTERAPP);
        layoutIdToIndex.put(R.layout.tcrm_panel_saved_view, LAYOUT_PANELSAVEDVIEW);
        layoutIdToIndex.put(R.layout.tcrm_preset, LAYOUT_PRESET);
        layoutIdToIndex.put(R.layout.tcrm_preset_category, LAYOUT_PRESETCATEGORY);
        layoutIdToIndex.put(R.layout.tcrm_record_action_item, LAYOUT_RECORDACTIONITEM);
        layoutIdToIndex.put(R.layout.tcrm_record_column_item, LAYOUT_RECORDCOLUMNITEM);
        layoutIdToIndex.put(R.layout.tcrm_relative_date_grain_selector, LAYOUT_RELATIVEDATEGRAINSELECTOR);
        layoutIdToIndex.put(R.layout.tcrm_repeater_card, LAYOUT_REPEATERCARD);
        layoutIdToIndex.put(R.layout.tcrm_repeater_cell, LAYOUT_REPEATERCELL);
        layoutIdToIndex.put(R.layout.tcrm_table_cell_header_text, LAYOUT_TABLECELLHEADERTEXT);
        layoutIdToIndex.put(R.layout.tcrm_table_cell_image, LAYOUT_TABLECELLIMAGE);
        layoutIdToIndex.put(R.layout.tcrm_table_cell_text, LAYOUT_TABLECELLTEXT);
        // From tcrm_tool_bar_dashboard on, entries map to 101 and above and land in the block-2
        // switch of getDataBinder.
        layoutIdToIndex.put(R.layout.tcrm_tool_bar_dashboard, LAYOUT_TOOLBARDASHBOARD);
        layoutIdToIndex.put(R.layout.tcrm_two_row_widget, LAYOUT_TWOROWWIDGET);
        layoutIdToIndex.put(R.layout.tcrm_view_filter_bottom_sheet, LAYOUT_VIEWFILTERBOTTOMSHEET);
        layoutIdToIndex.put(R.layout.tcrm_view_global_filter_pill, LAYOUT_VIEWGLOBALFILTERPILL);
        layoutIdToIndex.put(R.layout.tcrm_view_navigation_overflow_menu, LAYOUT_VIEWNAVIGATIONOVERFLOWMENU);
        layoutIdToIndex.put(R.layout.tcrm_view_navigation_overflow_menu_item, LAYOUT_VIEWNAVIGATIONOVERFLOWMENUITEM);
        layoutIdToIndex.put(R.layout.tcrm_view_navigation_tab, LAYOUT_VIEWNAVIGATIONTAB);
        layoutIdToIndex.put(R.layout.tcrm_view_operator_list_with_search, LAYOUT_VIEWOPERATORLISTWITHSEARCH);
        layoutIdToIndex.put(R.layout.tcrm_view_section_header_bottom_sheet, LAYOUT_VIEWSECTIONHEADERBOTTOMSHEET);
        layoutIdToIndex.put(R.layout.tcrm_view_tray, LAYOUT_VIEWTRAY);
        layoutIdToIndex.put(R.layout.tcrm_widget_box, LAYOUT_WIDGETBOX);
        layoutIdToIndex.put(R.layout.tcrm_widget_date, LAYOUT_WIDGETDATE);
        layoutIdToIndex.put(R.layout.tcrm_widget_global_filter_panel, LAYOUT_WIDGETGLOBALFILTERPANEL);
        layoutIdToIndex.put(R.layout.tcrm_widget_input, LAYOUT_WIDGETINPUT);
        layoutIdToIndex.put(R.layout.tcrm_widget_killer_table, LAYOUT_WIDGETKILLERTABLE);
        layoutIdToIndex.put(R.layout.tcrm_widget_link, LAYOUT_WIDGETLINK);
        layoutIdToIndex.put(R.layout.tcrm_widget_list_flex_one_row, LAYOUT_WIDGETLISTFLEXONEROW);
        layoutIdToIndex.put(R.layout.tcrm_widget_list_flex_three_rows, LAYOUT_WIDGETLISTFLEXTHREEROWS);
        layoutIdToIndex.put(R.layout.tcrm_widget_list_flex_two_rows, LAYOUT_WIDGETLISTFLEXTWOROWS);
        layoutIdToIndex.put(R.layout.tcrm_widget_navigation_panel, LAYOUT_WIDGETNAVIGATIONPANEL);
        layoutIdToIndex.put(R.layout.tcrm_widget_pillbox, LAYOUT_WIDGETPILLBOX);
        layoutIdToIndex.put(R.layout.tcrm_widget_range_selector, LAYOUT_WIDGETRANGESELECTOR);
        layoutIdToIndex.put(R.layout.tcrm_widget_repeater, LAYOUT_WIDGETREPEATER);
        layoutIdToIndex.put(R.layout.tcrm_widget_single_number_one_row, LAYOUT_WIDGETSINGLENUMBERONEROW);
        layoutIdToIndex.put(R.layout.tcrm_widget_single_number_three_rows, LAYOUT_WIDGETSINGLENUMBERTHREEROWS);
        layoutIdToIndex.put(R.layout.tcrm_widget_single_number_two_rows, LAYOUT_WIDGETSINGLENUMBERTWOROWS);
        layoutIdToIndex.put(R.layout.tcrm_widget_table, LAYOUT_WIDGETTABLE);
        // Last entry, index 128. Adding a layout needs a put here, a new constant, a case in the
        // right block and a tag in LayoutTagLookup, or the lookups disagree.
        layoutIdToIndex.put(R.layout.tcrm_widget_text, LAYOUT_WIDGETTEXT);
    }

    // Handles the layouts with local ids 1 to 50.
    public static ViewDataBinding getDataBinderInFirstRange(DataBindingComponent mapperComponent, View view, int localizedLayoutId, Object tag) {
        // Each case first demands the exact tag string for its layout. A view inflated from
        // another layout but passed with this id therefore fails with IllegalArgumentException
        // instead of being bound to the wrong view types. Any index outside 1–50 reaches default
        // and gets null.
        switch (localizedLayoutId) {
            // Index 1. Like the other constructor-only cases, it reads no view slots in this
            // method and sets no flags.
            case LAYOUT_ANALYTICSHOMENAVITEM: {
                if ("layout/tcrm_analytics_home_nav_item_0".equals(tag)) {
                    // Wraps the root in a one-element array, so the ImagePairBinding2 constructor
                    // that the View[] overload of getDataBinder calls with the caller's whole
                    // array serves this path too.
                    return new ImagePairBinding2(mapperComponent, new View[] {view});
                }
                // The exception message is whatever p0_2.j returns for the received tag and this
                // fixed text. A non-String tag such as an Integer also ends up here, because
                // String.equals returns false for it.
                throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_analytics_home_nav_item is invalid. Received: "));
            }
            // Index 2: (2 - 1) / 50 = 0, so getDataBinder routes it here.
            case LAYOUT_ASSETCLUSTERCAROUSELVIEW: {
                if ("layout/tcrm_asset_cluster_carousel_view_0".equals(tag)) {
                    Object viewsWithIds = HomeSectionBinding.sViewsWithIds;
                    // Same one-element wrapping as index 1. The View[] overload passes its full
                    // array to this constructor for the same tag, so both entry points return
                    // HomeSectionBinding.
                    return new HomeSectionBinding(mapperComponent, new View[] {view});
                }
                throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_asset_cluster_carousel_view is invalid. Received: "));
            }
            // Index 3. Also reachable through the View[] overload, which builds the same class.
            case LAYOUT_ASSETSCAROUSELVIEW: {
                if ("layout/tcrm_assets_carousel_view_0".equals(tag)) {
                    Object viewsWithIds = ErrorCardListBinding.sViewsWithIds;
                    // ErrorCardListBinding receives the root wrapped in a one-element array; no
                    // slots are read and no flags are set here.
                    return new ErrorCardListBinding(mapperComponent, new View[] {view});
                }
                throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_assets_carousel_view is invalid. Received: "));
            }
            // Index 4, the first case that reads view slots itself.
            case LAYOUT_BOTTOMGLOBALFILTERACTIONBUTTONS: {
                // Cases that read slots invert the test and throw first, so everything after the
                // if runs only when the tag matches exactly.
                if (!"layout/tcrm_bottom_global_filter_action_buttons_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_bottom_global_filter_action_buttons is invalid. Received: "));
                }
                Object viewsWithIds = ImageTextRowBinding.viewIdIndexes;
                // The third argument, 4, is one past slot 3, the highest slot read below. The
                // fourth argument is null here, while layouts with nested includes pass their
                // binding's include table in that position.
                Object[] boundViews = v_2.k(mapperComponent, view, 4, null, ImageTextRowBinding.viewIdIndexes);
                ImageView image1 = (ImageView) boundViews[1];
                TextView text3 = (TextView) boundViews[3];
                TextView text2 = (TextView) boundViews[2];
                // Arguments go by position. The TextView from slot 3 precedes the one from slot 2,
                // so swapping them still compiles but binds each field to the other view.
                ImageTextRowBinding binding = new ImageTextRowBinding(view, image1, text3, text2, mapperComponent);
                // -1L sets all 64 bits of the binding's flag field before invalidateAll runs.
                binding.dirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                // binding.q always receives the same root view in the cases that call it. A few
                // cases instead store the binding under the keyed tag
                // R.id.data_binder_mapper_impl_view_2 at this point.
                binding.q(view);
                // invalidateAll comes after every field, tag and nested link is in place. The
                // androidx runtime uses it to request a full rebind, so that rebind sees a
                // complete binding.
                binding.invalidateAll();
                return binding;
            }
            // Index 5, a layout with one nested include.
            case LAYOUT_BOTTOMSHEETDATEDIMENSION: {
                if (!"layout/tcrm_bottom_sheet_date_dimension_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_bottom_sheet_date_dimension is invalid. Received: "));
                }
                Object includes = GlobalFilterBinding.includedLayouts;
                // Slot 1 comes back as a nested ImageTextBinding2, not a View. This layout passes
                // GlobalFilterBinding.includedLayouts in the fourth position, where layouts
                // without includes pass null.
                Object[] boundViews = v_2.k(mapperComponent, view, 5, GlobalFilterBinding.includedLayouts, GlobalFilterBinding.viewIdIndexes);
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                // Slots 2 and 4 are cast but not passed to the constructor. The casts still throw
                // ClassCastException if the layout puts another type in either slot.
                FrameLayout frame4 = (FrameLayout) boundViews[4];
                FrameLayout frame2 = (FrameLayout) boundViews[2];
                ProgressBar progress3 = (ProgressBar) boundViews[3];
                ImageTextBinding2 actionButtons1 = (ImageTextBinding2) boundViews[1];
                // Constructor order is slot 0, 3, 1. The nested binding from slot 1 goes last,
                // after the ProgressBar.
                GlobalFilterBinding binding = new GlobalFilterBinding(mapperComponent, view, layout0, progress3, actionButtons1);
                binding.dirtyFlags = -1L;
                // The tag is cleared through the binding's loading field rather than through an
                // array slot.
                binding.loading.setTag(null);
                // The nested binding is read back from headerBinding and made a contained binding
                // of this one only when it is non-null, so a null field is skipped without error.
                ViewDataBinding actionButtons = binding.headerBinding;
                if (actionButtons != null) {
                    binding.setContainedBinding(actionButtons);
                }
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 6, also with a nested action-buttons include at slot 1.
            case LAYOUT_BOTTOMSHEETDIMENSIONLIST: {
                if (!"layout/tcrm_bottom_sheet_dimension_list_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_bottom_sheet_dimension_list is invalid. Received: "));
                }
                Object includes = GlobalFilterBinding2.INCLUDES;
                // Five slots, with both an include table and a view-id table. Unlike index 5, this
                // constructor also takes the flipper, pager and spinner.
                Object[] boundViews = v_2.k(mapperComponent, view, 5, GlobalFilterBinding2.INCLUDES, GlobalFilterBinding2.sViewsWithIds);
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                ViewFlipper flipper2 = (ViewFlipper) boundViews[2];
                SwipeDisabledViewPager pager4 = (SwipeDisabledViewPager) boundViews[4];
                Spinner spinner3 = (Spinner) boundViews[3];
                ImageTextBinding2 actionButtons1 = (ImageTextBinding2) boundViews[1];
                // After the root layout, the order is slot 2 (ViewFlipper), slot 4
                // (SwipeDisabledViewPager), slot 3 (Spinner) and slot 1 (the include), so the
                // pager precedes the spinner.
                GlobalFilterBinding2 binding = new GlobalFilterBinding2(mapperComponent, view, layout0, flipper2, pager4, spinner3, actionButtons1);
                binding.mDirtyFlags = -1L;
                // The root's tag is cleared through filterLayout after the constructor has
                // received slot 0.
                binding.filterLayout.setTag(null);
                // The nested binding is read from actionButtons and linked to this binding only if
                // it is non-null.
                ViewDataBinding actionButtons = binding.actionButtons;
                if (actionButtons != null) {
                    binding.setContainedBinding(actionButtons);
                }
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 7. Index 57 reuses this binding class with different slot positions.
            case LAYOUT_BOTTOMSHEETFILTERLIST: {
                if (!"layout/tcrm_bottom_sheet_filter_list_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_bottom_sheet_filter_list is invalid. Received: "));
                }
                Object viewsWithIds = RecyclerListBinding.viewIdIndexes;
                // Three slots and no includes. This constructor takes the root view first and the
                // mapper component third, unlike most constructors here, which take the component
                // first.
                Object[] boundViews = v_2.k(mapperComponent, view, 3, null, RecyclerListBinding.viewIdIndexes);
                TextView text1 = (TextView) boundViews[1];
                RecyclerView recycler2 = (RecyclerView) boundViews[2];
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                // TextView from slot 1, then the component, then the RecyclerView from slot 2.
                RecyclerListBinding binding = new RecyclerListBinding(view, text1, mapperComponent, recycler2);
                binding.dirtyFlags = -1L;
                // layout0 is cleared through the local reference, since the constructor does not
                // take it.
                layout0.setTag(null);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 8. Every slot after 0 holds a nested binding.
            case LAYOUT_BOTTOMSHEETGLOBALFILTERS: {
                if (!"layout/tcrm_bottom_sheet_global_filters_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_bottom_sheet_global_filters is invalid. Received: "));
                }
                Object includes = DashboardFlipperBinding.sIncludes;
                // Passes an include table but null for the view-id table. Slots 1 to 4 all come
                // back as nested bindings of four different classes.
                Object[] boundViews = v_2.k(mapperComponent, view, 5, DashboardFlipperBinding.sIncludes, null);
                ViewFlipper flipper0 = (ViewFlipper) boundViews[0];
                LoadingIncludeBinding dateDimension4 = (LoadingIncludeBinding) boundViews[4];
                FilterPagerBinding dimensionList3 = (FilterPagerBinding) boundViews[3];
                RecyclerPanelBinding filterList1 = (RecyclerPanelBinding) boundViews[1];
                FlipperBindingBase2 measure2 = (FlipperBindingBase2) boundViews[2];
                // The nested bindings go in slot order 4, 3, 1, 2 after the flipper from slot 0. A
                // new include must be placed in this list by position, not by slot number.
                DashboardFlipperBinding binding = new DashboardFlipperBinding(mapperComponent, view, flipper0, dateDimension4, dimensionList3, filterList1, measure2);
                binding.dirtyFlags = -1L;
                binding.flipper.setTag(null);
                // Each of the four nested bindings is read back from a field and linked on its
                // own. A null field skips only its own link, so the other three stay linked as
                // contained bindings.
                ViewDataBinding dateDimensionSheet = binding.dateDimension;
                if (dateDimensionSheet != null) {
                    binding.setContainedBinding(dateDimensionSheet);
                }
                ViewDataBinding dimensionListSheet = binding.measure;
                if (dimensionListSheet != null) {
                    binding.setContainedBinding(dimensionListSheet);
                }
                ViewDataBinding filterListSheet = binding.filterList;
                if (filterListSheet != null) {
                    binding.setContainedBinding(filterListSheet);
                }
                ViewDataBinding measureSheet = binding.dimensionList;
                if (measureSheet != null) {
                    binding.setContainedBinding(measureSheet);
                }
                // Called once, after all four contained-binding links.
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 9, with includes at slots 2 and 3.
            case LAYOUT_BOTTOMSHEETMEASURE: {
                if (!"layout/tcrm_bottom_sheet_measure_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_bottom_sheet_measure is invalid. Received: "));
                }
                Object includes = TcrmContentBinding.includes;
                // Four slots: the root LinearLayout, a ViewFlipper and two nested bindings. The
                // view-id table is null here, as for index 8.
                Object[] boundViews = v_2.k(mapperComponent, view, 4, TcrmContentBinding.includes, null);
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                ViewFlipper flipper1 = (ViewFlipper) boundViews[1];
                ImageTextBinding2 actionButtons2 = (ImageTextBinding2) boundViews[2];
                RangeSelectorBinding measureContent3 = (RangeSelectorBinding) boundViews[3];
                // Arguments follow slot order 0, 1, 2, 3, unlike most cases here.
                TcrmContentBinding binding = new TcrmContentBinding(mapperComponent, view, layout0, flipper1, actionButtons2, measureContent3);
                binding.dirtyFlags = -1L;
                // Both the container and the flipper have their plain tags cleared through the
                // binding's fields, not through the array.
                binding.container.setTag(null);
                binding.flipper.setTag(null);
                // The two nested bindings are read from firstSection and secondSection and linked
                // in turn, each behind its own null check.
                ViewDataBinding actionButtons = binding.firstSection;
                if (actionButtons != null) {
                    binding.setContainedBinding(actionButtons);
                }
                ViewDataBinding measureContent = binding.secondSection;
                if (measureContent != null) {
                    binding.setContainedBinding(measureContent);
                }
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 10: (10 - 1) / 50 = 0.
            case LAYOUT_BUILDTRAY: {
                if (!"layout/tcrm_build_tray_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_build_tray is invalid. Received: "));
                }
                Object viewsWithIds = RecyclerFlipperBinding.viewIds;
                // Three slots, read with the RecyclerFlipperBinding.viewIds table and no includes.
                Object[] boundViews = v_2.k(mapperComponent, view, 3, null, RecyclerFlipperBinding.viewIds);
                RecyclerView recycler2 = (RecyclerView) boundViews[2];
                ViewFlipper flipper1 = (ViewFlipper) boundViews[1];
                // The RecyclerView from slot 2 precedes the ViewFlipper from slot 1 in the
                // argument list.
                RecyclerFlipperBinding binding = new RecyclerFlipperBinding(mapperComponent, view, recycler2, flipper1);
                binding.dirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 11. The only case in this method that passes null for both tables.
            case LAYOUT_CHARTCELL: {
                if (!"layout/tcrm_chart_cell_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_chart_cell is invalid. Received: "));
                }
                // With both tables null, the three slots are cast directly: a plain View, an
                // EclairNGChartView and the FrameLayout root.
                Object[] boundViews = v_2.k(mapperComponent, view, 3, null, null);
                View view2 = (View) boundViews[2];
                EclairNGChartView chart1 = (EclairNGChartView) boundViews[1];
                FrameLayout frame0 = (FrameLayout) boundViews[0];
                // Constructor order is slot 2, 1, 0. The FrameLayout from slot 0 is both passed in
                // and cleared just after.
                ChartScreenBinding binding = new ChartScreenBinding(mapperComponent, view, view2, chart1, frame0);
                binding.dirtyFlags = -1L;
                frame0.setTag(null);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 12, built the same way in both getDataBinder overloads.
            case LAYOUT_DASHBOARDPAGES: {
                if ("layout/tcrm_dashboard_pages_0".equals(tag)) {
                    // No slots are read. The root goes in a one-element array, while the View[]
                    // overload passes the caller's array to the same constructor.
                    return new PagerIndicatorBinding(mapperComponent, new View[] {view});
                }
                throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_dashboard_pages is invalid. Received: "));
            }
            // Index 13. FlipperBindingBase is imported from the databinding package, not
            // app.databinding.
            case LAYOUT_DASHBOARDWIDGETSELECTIONBAR: {
                if ("layout/tcrm_dashboard_widget_selection_bar_0".equals(tag)) {
                    // The View[] overload returns the same class for this tag, built from its
                    // whole view array.
                    return new FlipperBindingBase(mapperComponent, new View[] {view});
                }
                throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_dashboard_widget_selection_bar is invalid. Received: "));
            }
            // Index 14, a nine-slot form with three autocomplete fields.
            case LAYOUT_DATEABSOLUTEFRAGMENT: {
                if (!"layout/tcrm_date_absolute_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_date_absolute_fragment is invalid. Received: "));
                }
                Object viewsWithIds = FormBinding.viewIdMap;
                // Slots 0 to 8 are read. Slot 0 is a ScrollView, and the three
                // AppCompatAutoCompleteTextView fields sit at slots 2, 5 and 8.
                Object[] boundViews = v_2.k(mapperComponent, view, 9, null, FormBinding.viewIdMap);
                InterceptableLinearLayout interceptable1 = (InterceptableLinearLayout) boundViews[1];
                LinearLayout layout4 = (LinearLayout) boundViews[4];
                AppCompatAutoCompleteTextView autoComplete5 = (AppCompatAutoCompleteTextView) boundViews[5];
                View view6 = (View) boundViews[6];
                AppCompatAutoCompleteTextView autoComplete2 = (AppCompatAutoCompleteTextView) boundViews[2];
                LinearLayout layout3 = (LinearLayout) boundViews[3];
                LinearLayout layout7 = (LinearLayout) boundViews[7];
                AppCompatAutoCompleteTextView autoComplete8 = (AppCompatAutoCompleteTextView) boundViews[8];
                // Constructor order is slots 1, 4, 5, 6, 2, 3, 7, 8. The three autocomplete views
                // share a type, so mixing up slots 2, 5 and 8 compiles and binds the wrong fields.
                FormBinding binding = new FormBinding(mapperComponent, view, interceptable1, layout4, autoComplete5, view6, autoComplete2, layout3, layout7, autoComplete8);
                binding.dirtyFlags = -1L;
                ((ScrollView) boundViews[0]).setTag(null);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 15, a two-slot list screen.
            case LAYOUT_DATEPRESETFRAGMENT: {
                if (!"layout/tcrm_date_preset_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_date_preset_fragment is invalid. Received: "));
                }
                Object viewsWithIds = ListBinding.VIEW_IDS;
                // Slot 0 is the FrameLayout root. The RecyclerView in slot 1 is the only view the
                // ListBinding constructor takes.
                Object[] boundViews = v_2.k(mapperComponent, view, 2, null, ListBinding.VIEW_IDS);
                RecyclerView recycler1 = (RecyclerView) boundViews[1];
                ListBinding binding = new ListBinding(mapperComponent, view, recycler1);
                binding.dirtyFlags = -1L;
                ((FrameLayout) boundViews[0]).setTag(null);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 16, with eleven slots.
            case LAYOUT_DATERELATIVEFRAGMENT: {
                if (!"layout/tcrm_date_relative_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_date_relative_fragment is invalid. Received: "));
                }
                Object viewsWithIds = DateGrainBinding.sViewsWithIds;
                // Slots 0 to 10 are read with the DateGrainBinding.sViewsWithIds table and no
                // includes.
                Object[] boundViews = v_2.k(mapperComponent, view, 11, null, DateGrainBinding.sViewsWithIds);
                AppCompatAutoCompleteTextView autoComplete2 = (AppCompatAutoCompleteTextView) boundViews[2];
                RelativeDateGrainSelectorView grainSelector9 = (RelativeDateGrainSelectorView) boundViews[9];
                MaterialButton button8 = (MaterialButton) boundViews[8];
                // Slots 4 to 7 are cast to MaterialButton even though only slot 8 reaches the
                // constructor. Any of them changing type in the layout throws ClassCastException
                // here.
                MaterialButton button6 = (MaterialButton) boundViews[6];
                MaterialButton button5 = (MaterialButton) boundViews[5];
                MaterialButton button7 = (MaterialButton) boundViews[7];
                MaterialButton button4 = (MaterialButton) boundViews[4];
                InterceptableLinearLayout interceptable1 = (InterceptableLinearLayout) boundViews[1];
                RelativeDateGrainSelectorView grainSelector10 = (RelativeDateGrainSelectorView) boundViews[10];
                MaterialButtonToggleGroup toggleGroup3 = (MaterialButtonToggleGroup) boundViews[3];
                // Constructor takes slots 2, 9, 8, 1, 10 and 3. The two
                // RelativeDateGrainSelectorView fields come from slots 9 and 10 and must keep that
                // order.
                DateGrainBinding binding = new DateGrainBinding(mapperComponent, view, autoComplete2, grainSelector9, button8, interceptable1, grainSelector10, toggleGroup3);
                // This binding names its flag field mDirtyFlags. The value -1L has the same
                // all-bits-set meaning as for bindings whose field is named dirtyFlags.
                binding.mDirtyFlags = -1L;
                ((ScrollView) boundViews[0]).setTag(null);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 17: a TabLayout with a ViewPager.
            case LAYOUT_DATESELECTORFRAGMENT: {
                if (!"layout/tcrm_date_selector_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_date_selector_fragment is invalid. Received: "));
                }
                Object viewsWithIds = TabsBinding.sViewsWithIds;
                // Four slots. The FrameLayout root in slot 0 is only cleared.
                Object[] boundViews = v_2.k(mapperComponent, view, 4, null, TabsBinding.sViewsWithIds);
                TextView text3 = (TextView) boundViews[3];
                TabLayout tabs1 = (TabLayout) boundViews[1];
                ViewPager pager2 = (ViewPager) boundViews[2];
                // After the root, the order is TextView slot 3, TabLayout slot 1, ViewPager slot
                // 2.
                TabsBinding binding = new TabsBinding(mapperComponent, view, text3, tabs1, pager2);
                binding.mDirtyFlags = -1L;
                ((FrameLayout) boundViews[0]).setTag(null);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 18, a dialog with a Toolbar.
            case LAYOUT_DIALOGDATESELECTOR: {
                if (!"layout/tcrm_dialog_date_selector_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_dialog_date_selector is invalid. Received: "));
                }
                Object viewsWithIds = ToolbarBinding.sViewIds;
                // Three slots. The FrameLayout in slot 2 is cast but not passed, so only the
                // Toolbar from slot 1 reaches ToolbarBinding.
                Object[] boundViews = v_2.k(mapperComponent, view, 3, null, ToolbarBinding.sViewIds);
                FrameLayout frame2 = (FrameLayout) boundViews[2];
                Toolbar toolbar1 = (Toolbar) boundViews[1];
                ToolbarBinding binding = new ToolbarBinding(mapperComponent, view, toolbar1);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 19, another dialog with a Toolbar, here paired with a RangeSelectorView.
            case LAYOUT_DIALOGRANGESELECTOR: {
                if (!"layout/tcrm_dialog_range_selector_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_dialog_range_selector is invalid. Received: "));
                }
                Object viewsWithIds = RangeSelectorToolbarBinding.sViewIds;
                Object[] boundViews = v_2.k(mapperComponent, view, 3, null, RangeSelectorToolbarBinding.sViewIds);
                RangeSelectorView rangeSelector2 = (RangeSelectorView) boundViews[2];
                Toolbar toolbar1 = (Toolbar) boundViews[1];
                // The RangeSelectorView from slot 2 precedes the Toolbar from slot 1, the reverse
                // of slot order.
                RangeSelectorToolbarBinding binding = new RangeSelectorToolbarBinding(mapperComponent, view, rangeSelector2, toolbar1);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 20, two slots.
            case LAYOUT_DIMENSIONTABCONTAINS: {
                if (!"layout/tcrm_dimension_tab_contains_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_dimension_tab_contains is invalid. Received: "));
                }
                Object viewsWithIds = TextInputBinding.sViewIds;
                // The root LinearLayout is slot 0, and the EditText at slot 1 is the binding's
                // only view argument.
                Object[] boundViews = v_2.k(mapperComponent, view, 2, null, TextInputBinding.sViewIds);
                EditText edit1 = (EditText) boundViews[1];
                TextInputBinding binding = new TextInputBinding(mapperComponent, view, edit1);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 21, built by constructor alone.
            case LAYOUT_EAASSETTILEVIEW: {
                if ("layout/tcrm_ea_asset_tile_view_0".equals(tag)) {
                    Object viewsWithIds = CardIconRowBinding.sViewsWithIds;
                    // Built from a one-element array; the View[] overload returns the same class
                    // for index 21.
                    return new CardIconRowBinding(mapperComponent, new View[] {view});
                }
                throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_ea_asset_tile_view is invalid. Received: "));
            }
            // Index 22, a row with two images and a label.
            case LAYOUT_EXPLORERBUILDERCOLUMN: {
                if (!"layout/tcrm_explorer_builder_column_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_explorer_builder_column is invalid. Received: "));
                }
                Object viewsWithIds = LinearRowBinding.sViewsWithIds;
                Object[] boundViews = v_2.k(mapperComponent, view, 4, null, LinearRowBinding.sViewsWithIds);
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                TextView text3 = (TextView) boundViews[3];
                ImageView image1 = (ImageView) boundViews[1];
                ImageView image2 = (ImageView) boundViews[2];
                // Slot 0 is both passed to the constructor and cleared through the local
                // reference. The two ImageViews follow the TextView from slot 3, in slot order 1
                // then 2.
                LinearRowBinding binding = new LinearRowBinding(mapperComponent, view, layout0, text3, image1, image2);
                binding.mDirtyFlags = -1L;
                layout0.setTag(null);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 23, five slots.
            case LAYOUT_EXPLORERBUILDERSECTIONHEADER: {
                if (!"layout/tcrm_explorer_builder_section_header_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_explorer_builder_section_header is invalid. Received: "));
                }
                Object viewsWithIds = AlphaImageDetailBinding.sViewIds;
                Object[] boundViews = v_2.k(mapperComponent, view, 5, null, AlphaImageDetailBinding.sViewIds);
                ImageViewWithAlphaEffect alphaImage4 = (ImageViewWithAlphaEffect) boundViews[4];
                ImageView image3 = (ImageView) boundViews[3];
                TextView text2 = (TextView) boundViews[2];
                View view1 = (View) boundViews[1];
                // Arguments follow descending slot order 4, 3, 2, 1. The ImageViewWithAlphaEffect
                // at slot 4 must stay separate from the plain ImageView at slot 3.
                AlphaImageDetailBinding binding = new AlphaImageDetailBinding(mapperComponent, view, alphaImage4, image3, text2, view1);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 24, five text views with an alpha effect around a root LinearLayout.
            case LAYOUT_EXPLORERTOOLBAR: {
                if (!"layout/tcrm_explorer_toolbar_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_explorer_toolbar is invalid. Received: "));
                }
                // Six slots, read with the AlphaTextLayoutDetailBinding.sViewIds table.
                Object[] boundViews = v_2.k(mapperComponent, view, 6, null, AlphaTextLayoutDetailBinding.sViewIds);
                TextViewWithAlphaEffect alphaText5 = (TextViewWithAlphaEffect) boundViews[5];
                TextViewWithAlphaEffect alphaText1 = (TextViewWithAlphaEffect) boundViews[1];
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                TextViewWithAlphaEffect alphaText2 = (TextViewWithAlphaEffect) boundViews[2];
                TextViewWithAlphaEffect alphaText4 = (TextViewWithAlphaEffect) boundViews[4];
                TextViewWithAlphaEffect alphaText3 = (TextViewWithAlphaEffect) boundViews[3];
                // Constructor order is slots 5, 1, 0, 2, 4, 3. Five arguments share the
                // TextViewWithAlphaEffect type, so this order is the only thing tying each field
                // to its view.
                AlphaTextLayoutDetailBinding binding = new AlphaTextLayoutDetailBinding(mapperComponent, view, alphaText5, alphaText1, layout0, alphaText2, alphaText4, alphaText3);
                binding.mDirtyFlags = -1L;
                // The root's tag is cleared through the binding's container field.
                binding.container.setTag(null);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 25, the largest layout in this method.
            case LAYOUT_EXPLORERTRAY: {
                if (!"layout/tcrm_explorer_tray_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_explorer_tray is invalid. Received: "));
                }
                // Fourteen slots. Nested bindings sit at slots 2, 3 and 4 alongside plain views,
                // so both an include table and a view-id table are passed.
                Object[] boundViews = v_2.k(mapperComponent, view, 14, ReportTraysBinding.sIncludes, ReportTraysBinding.sViewIds);
                RecyclerFlipperBaseBinding buildTray2 = (RecyclerFlipperBaseBinding) boundViews[2];
                LinearLayout layout9 = (LinearLayout) boundViews[9];
                LinearLayout layout5 = (LinearLayout) boundViews[5];
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                LinearLayout layout7 = (LinearLayout) boundViews[7];
                FlipperBaseBinding filterTray3 = (FlipperBaseBinding) boundViews[3];
                ImageView image10 = (ImageView) boundViews[10];
                ImageView image6 = (ImageView) boundViews[6];
                ImageView image8 = (ImageView) boundViews[8];
                ImageView image13 = (ImageView) boundViews[13];
                LinearLayout layout11 = (LinearLayout) boundViews[11];
                // The ImageViewWithAlphaEffect at slot 12 is cast but does not appear in the
                // argument list.
                ImageViewWithAlphaEffect alphaImage12 = (ImageViewWithAlphaEffect) boundViews[12];
                ViewFlipper flipper1 = (ViewFlipper) boundViews[1];
                RecyclerBindingBase2 viewTray4 = (RecyclerBindingBase2) boundViews[4];
                // Thirteen view arguments in slot order 2, 9, 5, 0, 7, 3, 10, 6, 8, 13, 11, 1, 4.
                // A change must follow this order, not the slot numbers.
                ReportTraysBinding binding = new ReportTraysBinding(mapperComponent, view, buildTray2, layout9, layout5, layout0, layout7, filterTray3, image10, image6, image8,
                        image13, layout11, flipper1, viewTray4);
                binding.mDirtyFlags = -1L;
                // Links the three nested bindings one at a time, each behind its own null check,
                // with tag changes in between.
                ViewDataBinding buildTray = binding.buildTray;
                if (buildTray != null) {
                    binding.setContainedBinding(buildTray);
                }
                // Unlike every other case, the slot-0 root gets the fixed string tag
                // "EXPLORER_SHEET" instead of null, so its plain tag stays non-null after binding.
                layout0.setTag("EXPLORER_SHEET");
                ViewDataBinding filterTray = binding.flipperBase;
                if (filterTray != null) {
                    binding.setContainedBinding(filterTray);
                }
                // The ViewFlipper from slot 1 is cleared to null between the nested-binding links.
                flipper1.setTag(null);
                ViewDataBinding viewTray = binding.viewTray;
                if (viewTray != null) {
                    binding.setContainedBinding(viewTray);
                }
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 26, three slots.
            case LAYOUT_FILTERTRAY: {
                if (!"layout/tcrm_filter_tray_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_filter_tray is invalid. Received: "));
                }
                Object viewsWithIds = FlipperBinding.VIEW_IDS;
                // Only the ViewFlipper from slot 1 is passed. The RecyclerView at slot 2 is cast
                // but not passed, and the LinearLayout root is cleared.
                Object[] boundViews = v_2.k(mapperComponent, view, 3, null, FlipperBinding.VIEW_IDS);
                RecyclerView recycler2 = (RecyclerView) boundViews[2];
                ViewFlipper flipper1 = (ViewFlipper) boundViews[1];
                FlipperBinding binding = new FlipperBinding(mapperComponent, view, flipper1);
                binding.dirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 27. FolderBinding takes the view itself, not a one-element array.
            case LAYOUT_FOLDERITEM: {
                if ("layout/tcrm_folder_item_0".equals(tag)) {
                    // No slot reading, flag setting or tag clearing happens in this method for
                    // this layout; the constructor receives only the component and the root.
                    return new FolderBinding(mapperComponent, view);
                }
                throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_folder_item is invalid. Received: "));
            }
            // Index 28, a home screen with carousels and navigation items.
            case LAYOUT_FRAGMENTANALYTICSHOME: {
                if (!"layout/tcrm_fragment_analytics_home_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_analytics_home is invalid. Received: "));
                }
                Object viewsWithIds = CarouselPageBinding.VIEW_IDS;
                // Seven slots: two AssetsCarouselView at 3 and 4, an AssetClusterCarouselView at
                // 5, and two AnalyticsHomeNavItem at 1 and 2.
                Object[] boundViews = v_2.k(mapperComponent, view, 7, null, CarouselPageBinding.VIEW_IDS);
                AssetsCarouselView assetsCarousel4 = (AssetsCarouselView) boundViews[4];
                AssetClusterCarouselView clusterCarousel5 = (AssetClusterCarouselView) boundViews[5];
                AssetsCarouselView assetsCarousel3 = (AssetsCarouselView) boundViews[3];
                AnalyticsHomeNavItem navItem1 = (AnalyticsHomeNavItem) boundViews[1];
                AnalyticsHomeNavItem navItem2 = (AnalyticsHomeNavItem) boundViews[2];
                SwipeRefreshLayout refresh0 = (SwipeRefreshLayout) boundViews[0];
                EmptyOrErrorStateView emptyState6 = (EmptyOrErrorStateView) boundViews[6];
                // The carousels are passed as slots 4, 5, 3 and the nav items as 1, 2. Swapping a
                // same-typed pair compiles without complaint.
                CarouselPageBinding binding = new CarouselPageBinding(mapperComponent, view, assetsCarousel4, clusterCarousel5, assetsCarousel3, navItem1, navItem2, refresh0, emptyState6);
                binding.dirtyFlags = -1L;
                // Slot 0, the SwipeRefreshLayout, is both a constructor argument and cleared
                // through refreshLayout.
                binding.refreshLayout.setTag(null);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 29, with two view stubs.
            case LAYOUT_FRAGMENTASSETSPAGER: {
                if (!"layout/tcrm_fragment_assets_pager_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_assets_pager is invalid. Received: "));
                }
                Object viewsWithIds = FabPagerBinding.sViewsWithIds;
                Object[] boundViews = v_2.k(mapperComponent, view, 5, null, FabPagerBinding.sViewsWithIds);
                FloatingActionButton fab4 = (FloatingActionButton) boundViews[4];
                ViewPager pager3 = (ViewPager) boundViews[3];
                ViewStub stub1 = (ViewStub) boundViews[1];
                // Slots 1 and 2 are ViewStubs. Each is wrapped in an androidx ViewStubProxy, which
                // holds the stub until it is inflated and then holds the view that replaces it.
                ViewStubProxy stubHolder1 = new ViewStubProxy(stub1);
                ViewStub stub2 = (ViewStub) boundViews[2];
                ViewStubProxy stubHolder2 = new ViewStubProxy(stub2);
                FabPagerBinding binding = new FabPagerBinding(mapperComponent, view, fab4, pager3, stubHolder1, stubHolder2);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                // setContainingBinding makes this binding the parent of each stub proxy read back
                // from leftNavItem and rightNavItem, so a layout later inflated from either stub
                // is bound under it. It must run after the constructor has received the proxies.
                binding.leftNavItem.setContainingBinding(binding);
                binding.rightNavItem.setContainingBinding(binding);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 30, eleven slots.
            case LAYOUT_FRAGMENTCOLLECTIONADDASSET: {
                if (!"layout/tcrm_fragment_collection_add_asset_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_collection_add_asset is invalid. Received: "));
                }
                Object viewsWithIds = SearchTabsBinding.sViewsWithIds;
                Object[] boundViews = v_2.k(mapperComponent, view, 11, null, SearchTabsBinding.sViewsWithIds);
                MaterialButton button3 = (MaterialButton) boundViews[3];
                FrameLayout frame10 = (FrameLayout) boundViews[10];
                ProgressBar progress9 = (ProgressBar) boundViews[9];
                LinearProgressIndicator indicator5 = (LinearProgressIndicator) boundViews[5];
                RecyclerView recycler7 = (RecyclerView) boundViews[7];
                SearchView search2 = (SearchView) boundViews[2];
                SwipeRefreshLayout refresh6 = (SwipeRefreshLayout) boundViews[6];
                TabLayout tabs4 = (TabLayout) boundViews[4];
                Toolbar toolbar1 = (Toolbar) boundViews[1];
                EmptyOrErrorStateView emptyState8 = (EmptyOrErrorStateView) boundViews[8];
                // Every slot except 0 is passed, in the order 3, 10, 9, 5, 7, 2, 6, 4, 1, 8.
                SearchTabsBinding binding = new SearchTabsBinding(mapperComponent, view, button3, frame10, progress9, indicator5, recycler7, search2, refresh6, tabs4,
                        toolbar1, emptyState8);
                binding.mDirtyFlags = -1L;
                ((FrameLayout) boundViews[0]).setTag(null);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 31, hosting a Compose view.
            case LAYOUT_FRAGMENTCOLLECTIONASSETSCOMPOSE: {
                if (!"layout/tcrm_fragment_collection_assets_compose_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_collection_assets_compose is invalid. Received: "));
                }
                Object viewsWithIds = ComposeContainerBinding.viewIdIndexes;
                Object[] boundViews = v_2.k(mapperComponent, view, 2, null, ComposeContainerBinding.viewIdIndexes);
                ComposeView compose1 = (ComposeView) boundViews[1];
                // The only view passed is the ComposeView at slot 1. The FrameLayout root at slot
                // 0 is just cleared.
                ComposeContainerBinding binding = new ComposeContainerBinding(mapperComponent, view, compose1);
                binding.dirtyFlags = -1L;
                ((FrameLayout) boundViews[0]).setTag(null);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 32, six slots.
            case LAYOUT_FRAGMENTCOLLECTIONCARDSELECTION: {
                if (!"layout/tcrm_fragment_collection_card_selection_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_collection_card_selection is invalid. Received: "));
                }
                Object viewsWithIds = SearchResultsBinding.viewIdIndexes;
                Object[] boundViews = v_2.k(mapperComponent, view, 6, null, SearchResultsBinding.viewIdIndexes);
                ImageView image2 = (ImageView) boundViews[2];
                LinearProgressIndicator indicator3 = (LinearProgressIndicator) boundViews[3];
                RecyclerView recycler4 = (RecyclerView) boundViews[4];
                EditText edit1 = (EditText) boundViews[1];
                EmptyOrErrorStateView emptyState5 = (EmptyOrErrorStateView) boundViews[5];
                // The order is 2, 3, 4, 1, 5, so the EditText at slot 1 comes after the
                // RecyclerView rather than first.
                SearchResultsBinding binding = new SearchResultsBinding(mapperComponent, view, image2, indicator3, recycler4, edit1, emptyState5);
                binding.dirtyFlags = -1L;
                ((LinearLayoutCompat) boundViews[0]).setTag(null);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 33, eight slots under a CoordinatorLayout.
            case LAYOUT_FRAGMENTCOLLECTIONEDITOR: {
                if (!"layout/tcrm_fragment_collection_editor_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_collection_editor is invalid. Received: "));
                }
                Object viewsWithIds = ChartEditorBinding.sViewsWithIds;
                Object[] boundViews = v_2.k(mapperComponent, view, 8, null, ChartEditorBinding.sViewsWithIds);
                ConstraintLayout constraint4 = (ConstraintLayout) boundViews[4];
                EditText edit3 = (EditText) boundViews[3];
                EditText edit2 = (EditText) boundViews[2];
                FloatingActionButton fab6 = (FloatingActionButton) boundViews[6];
                Flow flow5 = (Flow) boundViews[5];
                FrameLayout frame7 = (FrameLayout) boundViews[7];
                LinearProgressIndicator indicator1 = (LinearProgressIndicator) boundViews[1];
                // Seven views in slot order 4, 3, 2, 6, 5, 7, 1. The two EditTexts from slots 3
                // and 2 go in descending order.
                ChartEditorBinding binding = new ChartEditorBinding(mapperComponent, view, constraint4, edit3, edit2, fab6, flow5, frame7, indicator1);
                binding.mDirtyFlags = -1L;
                ((CoordinatorLayout) boundViews[0]).setTag(null);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 34, six slots.
            case LAYOUT_FRAGMENTCOLLECTIONS: {
                if (!"layout/tcrm_fragment_collections_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_collections is invalid. Received: "));
                }
                Object viewsWithIds = FabListBinding.sViewsWithIds;
                Object[] boundViews = v_2.k(mapperComponent, view, 6, null, FabListBinding.sViewsWithIds);
                FloatingActionButton fab5 = (FloatingActionButton) boundViews[5];
                ProgressBar progress4 = (ProgressBar) boundViews[4];
                RecyclerView recycler3 = (RecyclerView) boundViews[3];
                SwipeRefreshLayout refresh1 = (SwipeRefreshLayout) boundViews[1];
                EmptyOrErrorStateView emptyState2 = (EmptyOrErrorStateView) boundViews[2];
                // The order is 5, 4, 3, 1, 2, so the SwipeRefreshLayout at slot 1 comes before the
                // EmptyOrErrorStateView at slot 2.
                FabListBinding binding = new FabListBinding(mapperComponent, view, fab5, progress4, recycler3, refresh1, emptyState2);
                binding.dirtyFlags = -1L;
                ((CoordinatorLayout) boundViews[0]).setTag(null);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 35, four slots.
            case LAYOUT_FRAGMENTCREATESAVEDVIEW: {
                if (!"layout/tcrm_fragment_create_saved_view_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_create_saved_view is invalid. Received: "));
                }
                Object viewsWithIds = CheckBoxFieldBinding.sViewsWithIds;
                Object[] boundViews = v_2.k(mapperComponent, view, 4, null, CheckBoxFieldBinding.sViewsWithIds);
                CheckBox check2 = (CheckBox) boundViews[2];
                TextView text3 = (TextView) boundViews[3];
                EditText edit1 = (EditText) boundViews[1];
                // CheckBox from slot 2, TextView from slot 3, EditText from slot 1.
                CheckBoxFieldBinding binding = new CheckBoxFieldBinding(mapperComponent, view, check2, text3, edit1);
                binding.dirtyFlags = -1L;
                ((CoordinatorLayout) boundViews[0]).setTag(null);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 36, a dashboard screen with one nested include.
            case LAYOUT_FRAGMENTDASHBOARD: {
                if (!"layout/tcrm_fragment_dashboard_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_dashboard is invalid. Received: "));
                }
                Object includes = DashboardPageBinding.sIncludes;
                // Nine slots with both tables. Slot 1 is a nested DashboardFlipperBindingBase, and
                // the rest are views, including a DashboardPageView at 6 and a
                // VisualizationWidgetSelectionBar at 5.
                Object[] boundViews = v_2.k(mapperComponent, view, 9, DashboardPageBinding.sIncludes, DashboardPageBinding.sViewsWithIds);
                LinearLayoutCompat compat4 = (LinearLayoutCompat) boundViews[4];
                CoordinatorLayout coordinator0 = (CoordinatorLayout) boundViews[0];
                DashboardPageView page6 = (DashboardPageView) boundViews[6];
                TextView text8 = (TextView) boundViews[8];
                TextView text7 = (TextView) boundViews[7];
                ProgressBar progress3 = (ProgressBar) boundViews[3];
                VisualizationWidgetSelectionBar selectionBar5 = (VisualizationWidgetSelectionBar) boundViews[5];
                DashboardFlipperBindingBase globalFilters1 = (DashboardFlipperBindingBase) boundViews[1];
                ViewFlipper flipper2 = (ViewFlipper) boundViews[2];
                // Ten arguments after the root, in slot order 4, 0, 6, 8, 7, 3, 5, 1, 2. The
                // nested binding from slot 1 is the ninth.
                DashboardPageBinding binding = new DashboardPageBinding(mapperComponent, view, compat4, coordinator0, page6, text8, text7, progress3, selectionBar5, globalFilters1, flipper2);
                binding.dirtyFlags = -1L;
                // The root CoordinatorLayout, slot 0, is cleared through the coordinator field
                // after being passed in.
                binding.coordinator.setTag(null);
                // The single nested binding is read back from contentBinding and linked only if it
                // is non-null.
                ViewDataBinding globalFilters = binding.contentBinding;
                if (globalFilters != null) {
                    binding.setContainedBinding(globalFilters);
                }
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 37, five slots with a refreshable list.
            case LAYOUT_FRAGMENTHOMELIST: {
                if (!"layout/tcrm_fragment_home_list_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_home_list is invalid. Received: "));
                }
                Object viewsWithIds = RefreshableRecyclerBinding.viewIds;
                Object[] boundViews = v_2.k(mapperComponent, view, 5, null, RefreshableRecyclerBinding.viewIds);
                ProgressBar progress2 = (ProgressBar) boundViews[2];
                RecyclerView recycler3 = (RecyclerView) boundViews[3];
                SwipeRefreshLayout refresh0 = (SwipeRefreshLayout) boundViews[0];
                ViewFlipper flipper1 = (ViewFlipper) boundViews[1];
                EmptyOrErrorStateView emptyState4 = (EmptyOrErrorStateView) boundViews[4];
                // The order is 2, 3, 0, 1, 4. The SwipeRefreshLayout from slot 0 is the root and
                // also a constructor argument.
                RefreshableRecyclerBinding binding = new RefreshableRecyclerBinding(mapperComponent, view, progress2, recycler3, refresh0, flipper1, emptyState4);
                binding.dirtyFlags = -1L;
                // The root's tag is cleared through refreshLayout rather than through the array.
                binding.refreshLayout.setTag(null);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 38, three slots.
            case LAYOUT_FRAGMENTHOSTDASHBOARD: {
                if (!"layout/tcrm_fragment_host_dashboard_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_host_dashboard is invalid. Received: "));
                }
                Object viewsWithIds = ToolbarScreenBinding.viewIds;
                // The FragmentContainerView at slot 2 is cast but not passed, leaving the Toolbar
                // at slot 1 as the only view argument.
                Object[] boundViews = v_2.k(mapperComponent, view, 3, null, ToolbarScreenBinding.viewIds);
                FragmentContainerView fragmentContainer2 = (FragmentContainerView) boundViews[2];
                Toolbar toolbar1 = (Toolbar) boundViews[1];
                ToolbarScreenBinding binding = new ToolbarScreenBinding(mapperComponent, view, toolbar1);
                binding.dirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 39, the same shape as index 38 with a FrameLayout at slot 2 and a
            // LinearLayoutCompat root.
            case LAYOUT_FRAGMENTHOSTOAREPORT: {
                if (!"layout/tcrm_fragment_host_oa_report_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_host_oa_report is invalid. Received: "));
                }
                Object viewsWithIds = ToolbarBinding2.viewIdMap;
                Object[] boundViews = v_2.k(mapperComponent, view, 3, null, ToolbarBinding2.viewIdMap);
                FrameLayout frame2 = (FrameLayout) boundViews[2];
                Toolbar toolbar1 = (Toolbar) boundViews[1];
                // Only the Toolbar from slot 1 reaches ToolbarBinding2; slot 2 is cast and not
                // passed.
                ToolbarBinding2 binding = new ToolbarBinding2(mapperComponent, view, toolbar1);
                binding.dirtyFlags = -1L;
                ((LinearLayoutCompat) boundViews[0]).setTag(null);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 40, five slots.
            case LAYOUT_FRAGMENTINTERAPPNAVIGATION: {
                if (!"layout/tcrm_fragment_interapp_navigation_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_interapp_navigation is invalid. Received: "));
                }
                Object viewsWithIds = RefreshListBinding.viewIdMap;
                Object[] boundViews = v_2.k(mapperComponent, view, 5, null, RefreshListBinding.viewIdMap);
                ProgressBar progress4 = (ProgressBar) boundViews[4];
                RecyclerView recycler2 = (RecyclerView) boundViews[2];
                SwipeRefreshLayout refresh1 = (SwipeRefreshLayout) boundViews[1];
                EmptyOrErrorStateView emptyState3 = (EmptyOrErrorStateView) boundViews[3];
                // ProgressBar slot 4, RecyclerView slot 2, SwipeRefreshLayout slot 1,
                // EmptyOrErrorStateView slot 3, in that order.
                RefreshListBinding binding = new RefreshListBinding(mapperComponent, view, progress4, recycler2, refresh1, emptyState3);
                binding.dirtyFlags = -1L;
                ((FrameLayout) boundViews[0]).setTag(null);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 41, fourteen slots with three nested includes.
            case LAYOUT_FRAGMENTLENS: {
                if (!"layout/tcrm_fragment_lens_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_lens is invalid. Received: "));
                }
                Object includes = ExplorerBinding.INCLUDES;
                // Nested bindings of three different classes sit at slots 2, 3 and 4. The
                // ViewFlipper at slot 0 is the root.
                Object[] boundViews = v_2.k(mapperComponent, view, 14, ExplorerBinding.INCLUDES, ExplorerBinding.VIEW_IDS);
                RelativeLayout relative5 = (RelativeLayout) boundViews[5];
                CoordinatorLayout coordinator1 = (CoordinatorLayout) boundViews[1];
                TextView text13 = (TextView) boundViews[13];
                AlphaTextLayoutBinding lensToolbar2 = (AlphaTextLayoutBinding) boundViews[2];
                TrayFlipperBinding lensTray3 = (TrayFlipperBinding) boundViews[3];
                RelativeLayout relative6 = (RelativeLayout) boundViews[6];
                ImageView image7 = (ImageView) boundViews[7];
                TextView text9 = (TextView) boundViews[9];
                TextView text8 = (TextView) boundViews[8];
                AbstractAlphaRowBinding actionSheet4 = (AbstractAlphaRowBinding) boundViews[4];
                TextView text12 = (TextView) boundViews[12];
                View view10 = (View) boundViews[10];
                ProgressBar progress11 = (ProgressBar) boundViews[11];
                ViewFlipper flipper0 = (ViewFlipper) boundViews[0];
                // Fourteen view arguments in slot order 5, 1, 13, 2, 3, 6, 7, 9, 8, 4, 12, 10, 11,
                // 0. Several TextViews and two RelativeLayouts share types, so this order alone
                // keeps each field on its view.
                ExplorerBinding binding = new ExplorerBinding(mapperComponent, view, relative5, coordinator1, text13, lensToolbar2, lensTray3, relative6, image7, text9, text8,
                        actionSheet4, text12, view10, progress11, flipper0);
                binding.dirtyFlags = -1L;
                // The CoordinatorLayout from slot 1 is cleared first, before any nested link.
                binding.coordinatorLayout.setTag(null);
                // The three nested bindings are linked through the fields innerPanel, innerStatus
                // and alphaRow, each only if it is non-null.
                ViewDataBinding lensToolbar = binding.innerPanel;
                if (lensToolbar != null) {
                    binding.setContainedBinding(lensToolbar);
                }
                ViewDataBinding lensTray = binding.innerStatus;
                if (lensTray != null) {
                    binding.setContainedBinding(lensTray);
                }
                ViewDataBinding actionSheet = binding.alphaRow;
                if (actionSheet != null) {
                    binding.setContainedBinding(actionSheet);
                }
                // The root ViewFlipper from slot 0 is cleared last, after the links.
                binding.viewFlipper.setTag(null);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 42, constructor only.
            case LAYOUT_FRAGMENTLENSSAVEAS: {
                if ("layout/tcrm_fragment_lens_save_as_0".equals(tag)) {
                    // FolderViewBinding, like FolderBinding at index 27, takes the view directly.
                    // The tag check is the only work done here.
                    return new FolderViewBinding(mapperComponent, view);
                }
                throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_lens_save_as is invalid. Received: "));
            }
            // Index 43, nine slots.
            case LAYOUT_FRAGMENTLISTSELECTOR: {
                if (!"layout/tcrm_fragment_list_selector_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_list_selector is invalid. Received: "));
                }
                Object viewsWithIds = TabsButtonBinding.sViewsWithIds;
                // The AppBarLayout at slot 1 and the Toolbar at slot 2 are cast below but not
                // passed to the constructor.
                Object[] boundViews = v_2.k(mapperComponent, view, 9, null, TabsButtonBinding.sViewsWithIds);
                AppBarLayout appBar1 = (AppBarLayout) boundViews[1];
                MaterialButton button3 = (MaterialButton) boundViews[3];
                ViewFlipper flipper7 = (ViewFlipper) boundViews[7];
                TabLayout tabs6 = (TabLayout) boundViews[6];
                SearchView search5 = (SearchView) boundViews[5];
                TextView text4 = (TextView) boundViews[4];
                Toolbar toolbar2 = (Toolbar) boundViews[2];
                EmptyOrErrorStateView emptyState8 = (EmptyOrErrorStateView) boundViews[8];
                // Passed in slot order 3, 7, 6, 5, 4, 8.
                TabsButtonBinding binding = new TabsButtonBinding(mapperComponent, view, button3, flipper7, tabs6, search5, text4, emptyState8);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 44, nine slots.
            case LAYOUT_FRAGMENTMANAGESAVEDVIEW: {
                if (!"layout/tcrm_fragment_manage_saved_view_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_manage_saved_view is invalid. Received: "));
                }
                Object viewsWithIds = CheckRowBinding.sViewsWithIds;
                Object[] boundViews = v_2.k(mapperComponent, view, 9, null, CheckRowBinding.sViewsWithIds);
                ImageView image2 = (ImageView) boundViews[2];
                CheckBox check7 = (CheckBox) boundViews[7];
                TextView text8 = (TextView) boundViews[8];
                View view5 = (View) boundViews[5];
                TextView text4 = (TextView) boundViews[4];
                TextView text3 = (TextView) boundViews[3];
                LinearLayoutCompat compat1 = (LinearLayoutCompat) boundViews[1];
                EditText edit6 = (EditText) boundViews[6];
                // Passed in slot order 2, 7, 8, 5, 4, 3, 6. The LinearLayoutCompat at slot 1 is
                // cast but left out.
                CheckRowBinding binding = new CheckRowBinding(mapperComponent, view, image2, check7, text8, view5, text4, text3, edit6);
                binding.mDirtyFlags = -1L;
                ((CoordinatorLayout) boundViews[0]).setTag(null);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 45, a report screen whose root is a ViewFlipper.
            case LAYOUT_FRAGMENTOAREPORT: {
                if (!"layout/tcrm_fragment_oa_report_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_oa_report is invalid. Received: "));
                }
                Object viewsWithIds = TableScreenBinding.sViewIds;
                Object[] boundViews = v_2.k(mapperComponent, view, 11, null, TableScreenBinding.sViewIds);
                ImageView image7 = (ImageView) boundViews[7];
                LinearLayoutCompat compat5 = (LinearLayoutCompat) boundViews[5];
                LinearLayoutCompat compat6 = (LinearLayoutCompat) boundViews[6];
                CoordinatorLayout coordinator1 = (CoordinatorLayout) boundViews[1];
                TextView text10 = (TextView) boundViews[10];
                TextView text9 = (TextView) boundViews[9];
                ProgressBar progress8 = (ProgressBar) boundViews[8];
                RecyclerView recycler3 = (RecyclerView) boundViews[3];
                FrameLayout frame2 = (FrameLayout) boundViews[2];
                TcrmTableView table4 = (TcrmTableView) boundViews[4];
                ViewFlipper flipper0 = (ViewFlipper) boundViews[0];
                // Eleven view arguments in slot order 7, 5, 6, 1, 10, 9, 8, 3, 2, 4, 0, ending
                // with the root flipper.
                TableScreenBinding binding = new TableScreenBinding(mapperComponent, view, image7, compat5, compat6, coordinator1, text10, text9, progress8, recycler3,
                        frame2, table4, flipper0);
                binding.mDirtyFlags = -1L;
                // The root ViewFlipper's tag is cleared through the viewFlipper field.
                binding.viewFlipper.setTag(null);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 46. Its binding class is the one nested at slot 1 of indices 47, 48 and 49.
            case LAYOUT_FRAGMENTOAREPORTFILTERACTIONBUTTONS: {
                if (!"layout/tcrm_fragment_oa_report_filter_action_buttons_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_oa_report_filter_action_buttons is invalid. Received: "));
                }
                Object viewsWithIds = OaReportFilterActionButtonsBinding.viewsWithIds;
                // OaReportFilterActionButtonsBinding and the other OaReport binding classes are
                // imported from the databinding package.
                Object[] boundViews = v_2.k(mapperComponent, view, 5, null, OaReportFilterActionButtonsBinding.viewsWithIds);
                ImageView image4 = (ImageView) boundViews[4];
                ImageView image1 = (ImageView) boundViews[1];
                ImageView image3 = (ImageView) boundViews[3];
                TextView text2 = (TextView) boundViews[2];
                // Only slots 1, 3 and 2 are passed. The ImageView at slot 4 is cast but not
                // passed.
                OaReportFilterActionButtonsBinding binding = new OaReportFilterActionButtonsBinding(mapperComponent, view, image1, image3, text2);
                binding.dirtyFlags = -1L;
                ((FrameLayout) boundViews[0]).setTag(null);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 47, with the action-buttons binding nested at slot 1.
            case LAYOUT_FRAGMENTOAREPORTFILTERDATE: {
                if (!"layout/tcrm_fragment_oa_report_filter_date_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_oa_report_filter_date is invalid. Received: "));
                }
                Object includes = OaReportFilterDateBinding.includes;
                Object[] boundViews = v_2.k(mapperComponent, view, 5, OaReportFilterDateBinding.includes, OaReportFilterDateBinding.viewsWithIds);
                LinearLayoutCompat compat0 = (LinearLayoutCompat) boundViews[0];
                ProgressBar progress3 = (ProgressBar) boundViews[3];
                FrameLayout frame4 = (FrameLayout) boundViews[4];
                ViewFlipper flipper2 = (ViewFlipper) boundViews[2];
                OaReportFilterActionButtonsBinding actionButtons1 = (OaReportFilterActionButtonsBinding) boundViews[1];
                // Constructor takes slots 0, 2 and the nested binding from slot 1. The ProgressBar
                // at slot 3 and the FrameLayout at slot 4 are only cast.
                OaReportFilterDateBinding binding = new OaReportFilterDateBinding(mapperComponent, view, compat0, flipper2, actionButtons1);
                binding.dirtyFlags = -1L;
                // The root's tag is cleared through the container field.
                binding.container.setTag(null);
                // The nested action-buttons binding is linked as a contained binding when it is
                // non-null.
                ViewDataBinding actionButtons = binding.actionButtons;
                if (actionButtons != null) {
                    binding.setContainedBinding(actionButtons);
                }
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 48, also nesting the action-buttons binding at slot 1.
            case LAYOUT_FRAGMENTOAREPORTFILTERDIMENSION: {
                if (!"layout/tcrm_fragment_oa_report_filter_dimension_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_oa_report_filter_dimension is invalid. Received: "));
                }
                Object includes = OaReportFilterDimensionBinding.includes;
                Object[] boundViews = v_2.k(mapperComponent, view, 5, OaReportFilterDimensionBinding.includes, OaReportFilterDimensionBinding.viewsWithIds);
                Spinner spinner3 = (Spinner) boundViews[3];
                ViewFlipper flipper2 = (ViewFlipper) boundViews[2];
                SwipeDisabledViewPager pager4 = (SwipeDisabledViewPager) boundViews[4];
                OaReportFilterActionButtonsBinding actionButtons1 = (OaReportFilterActionButtonsBinding) boundViews[1];
                // Spinner from slot 3, flipper from slot 2, pager from slot 4, then the nested
                // binding from slot 1.
                OaReportFilterDimensionBinding binding = new OaReportFilterDimensionBinding(mapperComponent, view, spinner3, flipper2, pager4, actionButtons1);
                binding.dirtyFlags = -1L;
                ((LinearLayoutCompat) boundViews[0]).setTag(null);
                // Same guarded link as index 47, made after the LinearLayoutCompat root at slot 0
                // is cleared.
                ViewDataBinding actionButtons = binding.actionButtons;
                if (actionButtons != null) {
                    binding.setContainedBinding(actionButtons);
                }
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 49, the third layout nesting the action-buttons binding.
            case LAYOUT_FRAGMENTOAREPORTFILTEREDITTEXT: {
                if (!"layout/tcrm_fragment_oa_report_filter_edit_text_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_oa_report_filter_edit_text is invalid. Received: "));
                }
                Object includes = OaReportFilterEditTextBinding.includes;
                Object[] boundViews = v_2.k(mapperComponent, view, 5, OaReportFilterEditTextBinding.includes, OaReportFilterEditTextBinding.viewsWithIds);
                EditText edit4 = (EditText) boundViews[4];
                LinearLayout layout2 = (LinearLayout) boundViews[2];
                Spinner spinner3 = (Spinner) boundViews[3];
                OaReportFilterActionButtonsBinding actionButtons1 = (OaReportFilterActionButtonsBinding) boundViews[1];
                // EditText from slot 4, LinearLayout from slot 2, Spinner from slot 3, then the
                // nested binding from slot 1.
                OaReportFilterEditTextBinding binding = new OaReportFilterEditTextBinding(mapperComponent, view, edit4, layout2, spinner3, actionButtons1);
                binding.dirtyFlags = -1L;
                ((LinearLayoutCompat) boundViews[0]).setTag(null);
                // The nested binding is linked only when the field is non-null.
                ViewDataBinding actionButtons = binding.actionButtons;
                if (actionButtons != null) {
                    binding.setContainedBinding(actionButtons);
                }
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // Index 50, the last case in this method: (50 - 1) / 50 = 0.
            case LAYOUT_FRAGMENTOAREPORTFILTERHOST: {
                if (!"layout/tcrm_fragment_oa_report_filter_host_0".equals(tag)) {
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_oa_report_filter_host is invalid. Received: "));
                }
                Object viewsWithIds = PlainSingleBinding.sViewIds;
                Object[] boundViews = v_2.k(mapperComponent, view, 2, null, PlainSingleBinding.sViewIds);
                FragmentContainerView fragmentContainer1 = (FragmentContainerView) boundViews[1];
                // PlainSingleBinding takes the root view, the literal 0 and the component, in that
                // order. The FragmentContainerView at slot 1 is cast but not passed.
                PlainSingleBinding binding = new PlainSingleBinding(view, 0, mapperComponent);
                binding.mDirtyFlags = -1L;
                ((FrameLayout) boundViews[0]).setTag(null);
                binding.q(view);
                binding.invalidateAll();
                return binding;
            }
            // This method is public, so a direct call with an index from 51 to 128 also lands here
            // and gets null instead of an exception.
            default:
                return null;
        }
    }

    @Override
    public final List collectDependencies() {
        // Builds a new two-element list on each call.
        ArrayList result = new ArrayList<>(2);
        // The androidx base-adapters mapper, from the data-binding library, is listed first.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // A second mapper class from com.salesforce.analytics.foundation shares the simple name
        // DataBinderMapperImpl, so both dependencies are written with fully qualified names.
        result.add(new com.salesforce.analytics.foundation.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Looks the id up in BindingIdLookup.propertyNames. Ids 0 to 7 give names, for example 7
        // gives "vm". Any other id, such as 8, gives null, because SparseArray.get returns null
        // for a missing key.
        String tmpVal = (String) BindingIdLookup.propertyNames.get(localId);
        return tmpVal;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view, int layoutId) {
        // layoutIdToIndex.get returns 0 for any layout id not put in the static block. Such ids
        // skip the whole body, including the tag read, and reach the final return null.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root's plain tag carries the layout identity. It is read once here and passed to
            // whichever block handles the index.
            Object tag = view.getTag();
            if (tag == null) {
                // A null tag is rejected with RuntimeException before any case runs. A wrong
                // non-null tag instead gets the IllegalArgumentException thrown inside each case.
                throw new RuntimeException("view must have a tag");
            }
            // Local ids are handled in blocks of 50.
            int block = (localizedLayoutId - 1) / 50;
            // Example: tcrm_fragment_oa_report_filter_host maps to 50, and (50 - 1) / 50 = 0, so
            // it goes to getDataBinderInFirstRange. tcrm_fragment_oa_report_filter_list maps to
            // 51, and 50 / 50 = 1, so it is handled by the switch just below.
            if (block == 0) {
                return getDataBinderInFirstRange(mapperComponent, view, localizedLayoutId, tag);
            }
            // Block 1 covers indices 51 to 100. An index in this block without a case breaks out
            // of the switch and reaches return null.
            if (block == 1) {
                // Cases here follow the same pattern as in getDataBinderInFirstRange: check the
                // tag, read slots, construct, set flags, clear tags, then invalidate.
                switch (localizedLayoutId) {
                    // Index 51: (51 - 1) / 50 = 1.
                    case LAYOUT_FRAGMENTOAREPORTFILTERLIST: {
                        if ("layout/tcrm_fragment_oa_report_filter_list_0".equals(tag)) {
                            // Built from the view alone. This case and the next five each pair a
                            // tag check with a two-argument constructor taking the component and
                            // the root.
                            return new RecyclerFilterActionsBinding(mapperComponent, view);
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_oa_report_filter_list is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTOAREPORTFILTERMEASURE: {
                        if ("layout/tcrm_fragment_oa_report_filter_measure_0".equals(tag)) {
                            // Index 52. Only the tag is checked here; everything else is left to
                            // the FlipperFilterBinding constructor.
                            return new FlipperFilterBinding(mapperComponent, view);
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_oa_report_filter_measure is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTRECORDACTIONPICKER: {
                        if ("layout/tcrm_fragment_record_action_picker_0".equals(tag)) {
                            // Index 53. Same constructor-only shape, with ProgressListBinding.
                            return new ProgressListBinding(mapperComponent, view);
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_record_action_picker is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTRECORDCOLUMNPICKER: {
                        if ("layout/tcrm_fragment_record_column_picker_0".equals(tag)) {
                            // Index 54. ContainerBinding receives the unwrapped root.
                            return new ContainerBinding(mapperComponent, view);
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_record_column_picker is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTRECORDIDPICKER: {
                        if ("layout/tcrm_fragment_record_id_picker_0".equals(tag)) {
                            // Index 55. TextListProgressBinding is constructed straight from the
                            // root view.
                            return new TextListProgressBinding(mapperComponent, view);
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_record_id_picker is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTRISELECTION: {
                        if ("layout/tcrm_fragment_ri_selection_0".equals(tag)) {
                            // Index 56, the last of the six two-argument constructor cases.
                            return new ToolbarCoordinatorBinding(mapperComponent, view);
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_ri_selection is invalid. Received: "));
                    }
                    // Index 57, reusing the binding class from index 7.
                    case LAYOUT_FRAGMENTSAVEDVIEWLIST: {
                        if (!"layout/tcrm_fragment_saved_view_list_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_saved_view_list is invalid. Received: "));
                        }
                        Object viewsWithIds = RecyclerListBinding.viewIdIndexes;
                        // Uses the RecyclerListBinding id table seen at index 7, but here the
                        // TextView is slot 2 and the RecyclerView slot 1, the reverse of that
                        // case.
                        Object[] boundViews = v_2.k(mapperComponent, view, 3, null, RecyclerListBinding.viewIdIndexes);
                        TextView text2 = (TextView) boundViews[2];
                        RecyclerView recycler1 = (RecyclerView) boundViews[1];
                        // Same argument shape as index 7: root view first, the component third.
                        RecyclerListBinding binding = new RecyclerListBinding(view, text2, mapperComponent, recycler1);
                        binding.dirtyFlags = -1L;
                        ((FrameLayout) boundViews[0]).setTag(null);
                        binding.q(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Index 58, three slots under a CoordinatorLayout.
                    case LAYOUT_FRAGMENTSELECTACTION: {
                        if (!"layout/tcrm_fragment_select_action_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_select_action is invalid. Received: "));
                        }
                        Object viewsWithIds = RecyclerTitleBinding.viewIdIndexes;
                        Object[] boundViews = v_2.k(mapperComponent, view, 3, null, RecyclerTitleBinding.viewIdIndexes);
                        RecyclerView recycler2 = (RecyclerView) boundViews[2];
                        TextView text1 = (TextView) boundViews[1];
                        // Root view first and component third, as for RecyclerListBinding.
                        // TextView slot 1, RecyclerView slot 2.
                        RecyclerTitleBinding binding = new RecyclerTitleBinding(view, text1, mapperComponent, recycler2);
                        binding.dirtyFlags = -1L;
                        ((CoordinatorLayout) boundViews[0]).setTag(null);
                        binding.q(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Index 59, seven slots.
                    case LAYOUT_FRAGMENTSELECTCOLLECTION: {
                        if (!"layout/tcrm_fragment_select_collection_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_fragment_select_collection is invalid. Received: "));
                        }
                        Object viewsWithIds = ListStateBinding.sViewsWithIds;
                        Object[] boundViews = v_2.k(mapperComponent, view, 7, null, ListStateBinding.sViewsWithIds);
                        MaterialButton button5 = (MaterialButton) boundViews[5];
                        MaterialButton button6 = (MaterialButton) boundViews[6];
                        FrameLayout frame4 = (FrameLayout) boundViews[4];
                        LinearProgressIndicator indicator1 = (LinearProgressIndicator) boundViews[1];
                        RecyclerView recycler2 = (RecyclerView) boundViews[2];
                        EmptyOrErrorStateView emptyState3 = (EmptyOrErrorStateView) boundViews[3];
                        // Slot order 5, 6, 4, 1, 2, 3, with the two MaterialButtons at slots 5 and
                        // 6 first. Swapping them compiles but exchanges the two fields.
                        ListStateBinding binding = new ListStateBinding(mapperComponent, view, button5, button6, frame4, indicator1, recycler2, emptyState3);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayoutCompat) boundViews[0]).setTag(null);
                        binding.q(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Index 60, four slots.
                    case LAYOUT_HOMEEMPTYERRORSTATE: {
                        if (!"layout/tcrm_home_empty_error_state_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_home_empty_error_state is invalid. Received: "));
                        }
                        Object viewsWithIds = ItemHeaderBinding.sViewsWithIds;
                        Object[] boundViews = v_2.k(mapperComponent, view, 4, null, ItemHeaderBinding.sViewsWithIds);
                        TextView text3 = (TextView) boundViews[3];
                        ImageView image1 = (ImageView) boundViews[1];
                        TextView text2 = (TextView) boundViews[2];
                        // Root view first, then ImageView 1, TextView 3, TextView 2, and the
                        // component last.
                        ItemHeaderBinding binding = new ItemHeaderBinding(view, image1, text3, text2, mapperComponent);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) boundViews[0]).setTag(null);
                        binding.q(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Index 61. The same TextBinding construction recurs for index 128.
                    case LAYOUT_INCLUDEERRORCARD: {
                        if (!"layout/tcrm_include_error_card_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_include_error_card is invalid. Received: "));
                        }
                        Object viewsWithIds = TextBinding.sViewsWithIds;
                        Object[] boundViews = v_2.k(mapperComponent, view, 3, null, TextBinding.sViewsWithIds);
                        TextView text1 = (TextView) boundViews[1];
                        // The Button at slot 2 is cast inline in the argument list, after the
                        // TextView from slot 1.
                        TextBinding binding = new TextBinding(mapperComponent, view, text1, (Button) boundViews[2]);
                        binding.dirtyFlags = -1L;
                        ((CardView) boundViews[0]).setTag(null);
                        binding.q(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Index 62, constructor only.
                    case LAYOUT_INCLUDEFREEFORMINPUT: {
                        if ("layout/tcrm_include_freeform_input_0".equals(tag)) {
                            // One-element array here; the View[] overload passes its full array to
                            // this constructor for the same tag.
                            return new TextFieldGroupBinding(mapperComponent, new View[] {view});
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_include_freeform_input is invalid. Received: "));
                    }
                    // Index 63, three slots.
                    case LAYOUT_INCLUDEHOMESECTIONHEADER: {
                        if (!"layout/tcrm_include_home_section_header_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_include_home_section_header is invalid. Received: "));
                        }
                        Object viewsWithIds = TextPairBinding.viewIds;
                        Object[] boundViews = v_2.k(mapperComponent, view, 3, null, TextPairBinding.viewIds);
                        TextView text2 = (TextView) boundViews[2];
                        TextView text1 = (TextView) boundViews[1];
                        // The TextView from slot 2 comes before the one from slot 1.
                        TextPairBinding binding = new TextPairBinding(mapperComponent, view, text2, text1);
                        binding.dirtyFlags = -1L;
                        ((LinearLayoutCompat) boundViews[0]).setTag(null);
                        binding.q(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Index 64, also handled in the View[] overload.
                    case LAYOUT_INCLUDERANGESELECTOR: {
                        if ("layout/tcrm_include_range_selector_0".equals(tag)) {
                            // RangeFilterBinding is built from the root wrapped in a one-element
                            // array.
                            return new RangeFilterBinding(mapperComponent, new View[] {view});
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_include_range_selector is invalid. Received: "));
                    }
                    case LAYOUT_INCLUDESLIDERINPUT: {
                        if ("layout/tcrm_include_slider_input_0".equals(tag)) {
                            // Index 65. SliderFormBinding gets the same one-element array as the
                            // other constructor-only cases in this block.
                            return new SliderFormBinding(mapperComponent, new View[] {view});
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_include_slider_input is invalid. Received: "));
                    }
                    case LAYOUT_INCLUDEVALUESELECTOR: {
                        if ("layout/tcrm_include_value_selector_0".equals(tag)) {
                            // Index 66. The View[] overload builds SliderEditorBinding for this
                            // tag from the caller's array.
                            return new SliderEditorBinding(mapperComponent, new View[] {view});
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_include_value_selector is invalid. Received: "));
                    }
                    // Index 67, five slots, finished with a keyed tag instead of binding.q.
                    case LAYOUT_LENSACTIONSHEET: {
                        if (!"layout/tcrm_lens_action_sheet_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_lens_action_sheet is invalid. Received: "));
                        }
                        Object viewsWithIds = AlphaRowBinding.viewIdMap;
                        Object[] boundViews = v_2.k(mapperComponent, view, 5, null, AlphaRowBinding.viewIdMap);
                        LinearLayout layout0 = (LinearLayout) boundViews[0];
                        TextView text1 = (TextView) boundViews[1];
                        TextViewWithAlphaEffect alphaText2 = (TextViewWithAlphaEffect) boundViews[2];
                        TextViewWithAlphaEffect alphaText3 = (TextViewWithAlphaEffect) boundViews[3];
                        TextView text4 = (TextView) boundViews[4];
                        // Slots pass in natural order 0 to 4. The two TextViewWithAlphaEffect
                        // fields at 2 and 3 must keep that order.
                        AlphaRowBinding binding = new AlphaRowBinding(mapperComponent, view, layout0, text1, alphaText2, alphaText3, text4);
                        binding.dirtyFlags = -1L;
                        // Slot 0 is cleared through the local reference. The keyed setTag that
                        // follows writes a separate keyed slot on the view and does not restore
                        // this plain tag.
                        layout0.setTag(null);
                        // tags the root view with its binding
                        view.setTag(R.id.data_binder_mapper_impl_view_2, binding);
                        // This case makes no binding.q(view) call; the keyed tag takes its place
                        // in the sequence before invalidateAll.
                        binding.invalidateAll();
                        return binding;
                    }
                    // Index 68, three slots.
                    case LAYOUT_LISTFOOTERMOREROW: {
                        if (!"layout/tcrm_list_footer_more_row_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_list_footer_more_row is invalid. Received: "));
                        }
                        Object viewsWithIds = ProgressBinding.viewIdMap;
                        Object[] boundViews = v_2.k(mapperComponent, view, 3, null, ProgressBinding.viewIdMap);
                        ProgressBar progress2 = (ProgressBar) boundViews[2];
                        TextView text1 = (TextView) boundViews[1];
                        // Only the ProgressBar at slot 2 is passed. The TextView at slot 1 is cast
                        // but not passed, and the RelativeLayout root is cleared.
                        ProgressBinding binding = new ProgressBinding(mapperComponent, view, progress2);
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout) boundViews[0]).setTag(null);
                        binding.q(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Index 69, a single-slot layout.
                    case LAYOUT_LISTITEMASSETTILE: {
                        if (!"layout/tcrm_list_item_asset_tile_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_list_item_asset_tile is invalid. Received: "));
                        }
                        // With a count of 1 and both tables null, only slot 0 is read: the
                        // EAAssetTileView itself, taken from the returned array without a local
                        // array variable.
                        EAAssetTileView tile0 = (EAAssetTileView) v_2.k(mapperComponent, view, 1, null, null)[0];
                        AssetTileBinding binding = new AssetTileBinding(mapperComponent, view, tile0);
                        binding.dirtyFlags = -1L;
                        tile0.setTag(null);
                        // Stored under the same keyed id as index 67. tile0's plain tag is
                        // cleared, and the keyed tag is set on view.
                        view.setTag(R.id.data_binder_mapper_impl_view_2, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Index 70, six slots.
                    case LAYOUT_LISTITEMBROWSEASSET: {
                        if (!"layout/tcrm_list_item_browse_asset_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_list_item_browse_asset is invalid. Received: "));
                        }
                        Object viewsWithIds = ItemFolderBinding.sViewsWithIds;
                        Object[] boundViews = v_2.k(mapperComponent, view, 6, null, ItemFolderBinding.sViewsWithIds);
                        ImageView image5 = (ImageView) boundViews[5];
                        ImageView image1 = (ImageView) boundViews[1];
                        TextView text4 = (TextView) boundViews[4];
                        TextView text2 = (TextView) boundViews[2];
                        TextView text3 = (TextView) boundViews[3];
                        // Slot order 5, 1, 4, 2, 3. There are two ImageViews and three TextViews,
                        // so same-typed arguments can be swapped without a compile error.
                        ItemFolderBinding binding = new ItemFolderBinding(mapperComponent, view, image5, image1, text4, text2, text3);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) boundViews[0]).setTag(null);
                        binding.q(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Index 71, three slots.
                    case LAYOUT_LISTITEMBROWSESCOPE: {
                        if (!"layout/tcrm_list_item_browse_scope_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_list_item_browse_scope is invalid. Received: "));
                        }
                        Object viewsWithIds = ImageTextBinding.sViewsWithIds;
                        Object[] boundViews = v_2.k(mapperComponent, view, 3, null, ImageTextBinding.sViewsWithIds);
                        TextView text2 = (TextView) boundViews[2];
                        ImageView image1 = (ImageView) boundViews[1];
                        // Root view first, ImageView slot 1, TextView slot 2, component last.
                        ImageTextBinding binding = new ImageTextBinding(view, image1, text2, mapperComponent);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayoutCompat) boundViews[0]).setTag(null);
                        binding.q(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Index 72, five slots with extra tag clearing.
                    case LAYOUT_LISTITEMCOLLECTIONADDASSET: {
                        if (!"layout/tcrm_list_item_collection_add_asset_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_list_item_collection_add_asset is invalid. Received: "));
                        }
                        Object viewsWithIds = AssetHeaderBinding.sViewIds;
                        Object[] boundViews = v_2.k(mapperComponent, view, 5, null, AssetHeaderBinding.sViewIds);
                        CheckBox check4 = (CheckBox) boundViews[4];
                        ImageView image3 = (ImageView) boundViews[3];
                        TextView text2 = (TextView) boundViews[2];
                        TextView text1 = (TextView) boundViews[1];
                        // CheckBox slot 4, ImageView slot 3, then TextViews 2 and 1.
                        AssetHeaderBinding binding = new AssetHeaderBinding(mapperComponent, view, check4, image3, text2, text1);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayoutCompat) boundViews[0]).setTag(null);
                        // Besides the root, the views reached through mSubtitleView and mTitleView
                        // also have their plain tags cleared before binding.q runs.
                        binding.mSubtitleView.setTag(null);
                        binding.mTitleView.setTag(null);
                        binding.q(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Index 73, eight slots with one include.
                    case LAYOUT_LISTITEMCOLLECTIONASSETCLUSTER: {
                        if (!"layout/tcrm_list_item_collection_asset_cluster_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_list_item_collection_asset_cluster is invalid. Received: "));
                        }
                        Object includes = CardListContentBinding.sIncludes;
                        // One nested binding at slot 2. Slots 0 and 1 are containers cleared at
                        // the end, and the ImageView at slot 6 is cast but not passed.
                        Object[] boundViews = v_2.k(mapperComponent, view, 8, CardListContentBinding.sIncludes, CardListContentBinding.sViewIds);
                        ImageView image6 = (ImageView) boundViews[6];
                        CardView card4 = (CardView) boundViews[4];
                        LinearLayoutCompat compat3 = (LinearLayoutCompat) boundViews[3];
                        TextView text5 = (TextView) boundViews[5];
                        TextBindingBase2 errorCard2 = (TextBindingBase2) boundViews[2];
                        RecyclerView recycler7 = (RecyclerView) boundViews[7];
                        // Slot order 4, 3, 5, 2, 7; the nested error-card binding from slot 2 sits
                        // fourth.
                        CardListContentBinding binding = new CardListContentBinding(mapperComponent, view, card4, compat3, text5, errorCard2, recycler7);
                        binding.mDirtyFlags = -1L;
                        // The nested error-card binding is linked before the two container tags
                        // are cleared, and only if it is non-null.
                        ViewDataBinding errorCard = binding.errorCard;
                        if (errorCard != null) {
                            binding.setContainedBinding(errorCard);
                        }
                        ((CardView) boundViews[0]).setTag(null);
                        ((LinearLayoutCompat) boundViews[1]).setTag(null);
                        binding.q(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    case LAYOUT_LISTITEMCOLLECTIONCARDSELECTION: {
                        if ("layout/tcrm_list_item_collection_card_selection_0".equals(tag)) {
                            // Index 74. CollectionCardBinding is built from the unwrapped root
                            // after the tag check.
                            return new CollectionCardBinding(mapperComponent, view);
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_list_item_collection_card_selection is invalid. Received: "));
                    }
                    case LAYOUT_LISTITEMCOLLECTIONWITHASSETS: {
                        if ("layout/tcrm_list_item_collection_with_assets_0".equals(tag)) {
                            // Index 75. CollectionCardBinding2 is built the same way: the tag
                            // check is the only work here.
                            return new CollectionCardBinding2(mapperComponent, view);
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_list_item_collection_with_assets is invalid. Received: "));
                    }
                    // Index 76, five slots.
                    case LAYOUT_LISTITEMNESTEDASSET: {
                        if (!"layout/tcrm_list_item_nested_asset_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_list_item_nested_asset is invalid. Received: "));
                        }
                        Object viewsWithIds = ImagePairBinding.sViewsWithIds;
                        Object[] boundViews = v_2.k(mapperComponent, view, 5, null, ImagePairBinding.sViewsWithIds);
                        ImageView image4 = (ImageView) boundViews[4];
                        ImageView image1 = (ImageView) boundViews[1];
                        TextView text2 = (TextView) boundViews[2];
                        TextView text3 = (TextView) boundViews[3];
                        // Slot order 4, 1, 2, 3: the ImageView from slot 4 comes first, ahead of
                        // the one from slot 1.
                        ImagePairBinding binding = new ImagePairBinding(mapperComponent, view, image4, image1, text2, text3);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayoutCompat) boundViews[0]).setTag(null);
                        binding.q(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Index 77. Index 125 builds the same binding class from the same slots.
                    case LAYOUT_LISTITEMREPORTFILTER: {
                        if (!"layout/tcrm_list_item_report_filter_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_list_item_report_filter is invalid. Received: "));
                        }
                        Object viewsWithIds = TextTripleBinding.sViewsWithIds;
                        Object[] boundViews = v_2.k(mapperComponent, view, 6, null, TextTripleBinding.sViewsWithIds);
                        TextView text1 = (TextView) boundViews[1];
                        TextView text4 = (TextView) boundViews[4];
                        TextView text5 = (TextView) boundViews[5];
                        ImageView image3 = (ImageView) boundViews[3];
                        RelativeLayout relative2 = (RelativeLayout) boundViews[2];
                        // TextViews from slots 1, 4 and 5, then the ImageView from slot 3. The
                        // RelativeLayout at slot 2 is cast but not passed.
                        TextTripleBinding binding = new TextTripleBinding(mapperComponent, view, text1, text4, text5, image3);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayoutCompat) boundViews[0]).setTag(null);
                        binding.q(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Index 78, four slots.
                    case LAYOUT_LISTITEMREPORTSUMMARY: {
                        if (!"layout/tcrm_list_item_report_summary_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_list_item_report_summary is invalid. Received: "));
                        }
                        Object viewsWithIds = ImageTwoTextDetailBinding.sViewIds;
                        Object[] boundViews = v_2.k(mapperComponent, view, 4, null, ImageTwoTextDetailBinding.sViewIds);
                        TextView text1 = (TextView) boundViews[1];
                        TextView text3 = (TextView) boundViews[3];
                        ImageView image2 = (ImageView) boundViews[2];
                        // Root view first, then ImageView 2, TextView 1, TextView 3, and the
                        // component last.
                        ImageTwoTextDetailBinding binding = new ImageTwoTextDetailBinding(view, image2, text1, text3, mapperComponent);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayoutCompat) boundViews[0]).setTag(null);
                        binding.q(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Index 79, two slots.
                    case LAYOUT_LISTITEMRISELECTIONAPP: {
                        if (!"layout/tcrm_list_item_ri_selection_app_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_list_item_ri_selection_app is invalid. Received: "));
                        }
                        Object viewsWithIds = SingleTextFrameBinding.sViewIds;
                        Object[] boundViews = v_2.k(mapperComponent, view, 2, null, SingleTextFrameBinding.sViewIds);
                        TextView text1 = (TextView) boundViews[1];
                        // The TextView at slot 1 is the only view argument; the LinearLayoutCompat
                        // root is cleared.
                        SingleTextFrameBinding binding = new SingleTextFrameBinding(mapperComponent, view, text1);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayoutCompat) boundViews[0]).setTag(null);
                        binding.q(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Index 80, four slots under a MaterialCardView root.
                    case LAYOUT_LISTITEMRISELECTIONDASHBOARD: {
                        if (!"layout/tcrm_list_item_ri_selection_dashboard_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_list_item_ri_selection_dashboard is invalid. Received: "));
                        }
                        Object viewsWithIds = ImageTextDetailBinding.sViewIds;
                        Object[] boundViews = v_2.k(mapperComponent, view, 4, null, ImageTextDetailBinding.sViewIds);
                        LinearLayoutCompat compat1 = (LinearLayoutCompat) boundViews[1];
                        ImageView image2 = (ImageView) boundViews[2];
                        TextView text3 = (TextView) boundViews[3];
                        // The LinearLayoutCompat at slot 1 is cast but not passed. The argument
                        // order is root view, ImageView 2, TextView 3, component.
                        ImageTextDetailBinding binding = new ImageTextDetailBinding(view, image2, text3, mapperComponent);
                        binding.mDirtyFlags = -1L;
                        ((MaterialCardView) boundViews[0]).setTag(null);
                        binding.q(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    case LAYOUT_LISTITEMSAVEDVIEW: {
                        if ("layout/tcrm_list_item_saved_view_0".equals(tag)) {
                            // Index 81. ItemRowBinding2 gets the unwrapped root after the tag
                            // check.
                            return new ItemRowBinding2(mapperComponent, view);
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_list_item_saved_view is invalid. Received: "));
                    }
                    // Index 82, two slots.
                    case LAYOUT_LISTITEMSELECTACTION: {
                        if (!"layout/tcrm_list_item_select_action_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_list_item_select_action is invalid. Received: "));
                        }
                        Object viewsWithIds = TextPanelBinding.VIEW_IDS;
                        Object[] boundViews = v_2.k(mapperComponent, view, 2, null, TextPanelBinding.VIEW_IDS);
                        TextView text1 = (TextView) boundViews[1];
                        // The TextView at slot 1 is passed; the LinearLayoutCompat root is
                        // cleared.
                        TextPanelBinding binding = new TextPanelBinding(mapperComponent, view, text1);
                        binding.dirtyFlags = -1L;
                        ((LinearLayoutCompat) boundViews[0]).setTag(null);
                        binding.q(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    case LAYOUT_LISTITEMSELECTCOLLECTION: {
                        if ("layout/tcrm_list_item_select_collection_0".equals(tag)) {
                            // Index 83. CardItemBinding is built straight from the root view.
                            return new CardItemBinding(mapperComponent, view);
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_list_item_select_collection is invalid. Received: "));
                    }
                    case LAYOUT_LISTITEMSELECTABLEASSET: {
                        if ("layout/tcrm_list_item_selectable_asset_0".equals(tag)) {
                            // Index 84. StatusTextBinding is built from the root with no slot
                            // reading here.
                            return new StatusTextBinding(mapperComponent, view);
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_list_item_selectable_asset is invalid. Received: "));
                    }
                    // Index 85, six slots, finished with a keyed tag.
                    case LAYOUT_LISTSELECTORITEM: {
                        if (!"layout/tcrm_list_selector_item_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_list_selector_item is invalid. Received: "));
                        }
                        Object viewsWithIds = FilterOptionsBinding.viewIdIndexes;
                        Object[] boundViews = v_2.k(mapperComponent, view, 6, null, FilterOptionsBinding.viewIdIndexes);
                        CheckBox check2 = (CheckBox) boundViews[2];
                        LinearLayout layout0 = (LinearLayout) boundViews[0];
                        TextView text4 = (TextView) boundViews[4];
                        RadioButton radio3 = (RadioButton) boundViews[3];
                        ViewFlipper flipper1 = (ViewFlipper) boundViews[1];
                        TextView text5 = (TextView) boundViews[5];
                        // Slot order 2, 0, 4, 3, 1, 5. The CheckBox at 2 and the RadioButton at 3
                        // are distinct types, but the two TextViews at 4 and 5 are not.
                        FilterOptionsBinding binding = new FilterOptionsBinding(mapperComponent, view, check2, layout0, text4, radio3, flipper1, text5);
                        binding.dirtyFlags = -1L;
                        // The root is cleared through the container field. Then the binding goes
                        // under the keyed tag in place of binding.q(view).
                        binding.container.setTag(null);
                        view.setTag(R.id.data_binder_mapper_impl_view_2, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Index 86, five slots.
                    case LAYOUT_MEASURECONTENT: {
                        if (!"layout/tcrm_measure_content_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_measure_content is invalid. Received: "));
                        }
                        Object viewsWithIds = RangeSelectorPanelBinding.viewIdIndexes;
                        Object[] boundViews = v_2.k(mapperComponent, view, 5, null, RangeSelectorPanelBinding.viewIdIndexes);
                        RangeSelectorView rangeSelector3 = (RangeSelectorView) boundViews[3];
                        Spinner spinner1 = (Spinner) boundViews[1];
                        ViewFlipper flipper2 = (ViewFlipper) boundViews[2];
                        ValueSelectorView valueSelector4 = (ValueSelectorView) boundViews[4];
                        // Slot order 3, 1, 2, 4: RangeSelectorView, Spinner, ViewFlipper,
                        // ValueSelectorView.
                        RangeSelectorPanelBinding binding = new RangeSelectorPanelBinding(mapperComponent, view, rangeSelector3, spinner1, flipper2, valueSelector4);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) boundViews[0]).setTag(null);
                        binding.q(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    case LAYOUT_METRICS: {
                        if ("layout/tcrm_metrics_0".equals(tag)) {
                            // Index 87. PerfDetailBinding takes the root directly after the tag
                            // check.
                            return new PerfDetailBinding(mapperComponent, view);
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_metrics is invalid. Received: "));
                    }
                    // Index 88, constructor only.
                    case LAYOUT_MOBILEHOMECOLLECTIONCARDVIEW: {
                        if ("layout/tcrm_mobile_home_collection_card_view_0".equals(tag)) {
                            Object viewsWithIds = ResultCardListBinding.sViewsWithIds;
                            // One-element array; the View[] overload builds ResultCardListBinding
                            // for the same tag from its full array.
                            return new ResultCardListBinding(mapperComponent, new View[] {view});
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_mobile_home_collection_card_view is invalid. Received: "));
                    }
                    // Index 89, three slots.
                    case LAYOUT_PANELINTERAPP: {
                        if (!"layout/tcrm_panel_interapp_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_panel_interapp is invalid. Received: "));
                        }
                        Object viewsWithIds = PagerTabsBinding.sViewsWithIds;
                        Object[] boundViews = v_2.k(mapperComponent, view, 3, null, PagerTabsBinding.sViewsWithIds);
                        ViewPager2 pager2 = (ViewPager2) boundViews[2];
                        TabLayout tabs1 = (TabLayout) boundViews[1];
                        // The ViewPager2 at slot 2 precedes the TabLayout at slot 1.
                        PagerTabsBinding binding = new PagerTabsBinding(mapperComponent, view, pager2, tabs1);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) boundViews[0]).setTag(null);
                        binding.q(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Index 90, the same shape as index 89.
                    case LAYOUT_PANELSAVEDVIEW: {
                        if (!"layout/tcrm_panel_saved_view_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_panel_saved_view is invalid. Received: "));
                        }
                        Object viewsWithIds = PagerTabsAltBinding.sViewsWithIds;
                        Object[] boundViews = v_2.k(mapperComponent, view, 3, null, PagerTabsAltBinding.sViewsWithIds);
                        ViewPager2 pager2 = (ViewPager2) boundViews[2];
                        TabLayout tabs1 = (TabLayout) boundViews[1];
                        // PagerTabsAltBinding takes its ViewPager2 and TabLayout in the same order
                        // as index 89: slot 2, then slot 1.
                        PagerTabsAltBinding binding = new PagerTabsAltBinding(mapperComponent, view, pager2, tabs1);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) boundViews[0]).setTag(null);
                        binding.q(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Index 91. Index 126 builds the same class from the same table and slots.
                    case LAYOUT_PRESET: {
                        if (!"layout/tcrm_preset_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_preset is invalid. Received: "));
                        }
                        Object viewsWithIds = ImageTextBinding3.viewIds;
                        Object[] boundViews = v_2.k(mapperComponent, view, 3, null, ImageTextBinding3.viewIds);
                        TextView text1 = (TextView) boundViews[1];
                        ImageView image2 = (ImageView) boundViews[2];
                        // Root view, ImageView slot 2, TextView slot 1, component.
                        ImageTextBinding3 binding = new ImageTextBinding3(view, image2, text1, mapperComponent);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) boundViews[0]).setTag(null);
                        binding.q(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Index 92, a one-slot text layout.
                    case LAYOUT_PRESETCATEGORY: {
                        if (!"layout/tcrm_preset_category_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_preset_category is invalid. Received: "));
                        }
                        // Worked example: R.layout.tcrm_preset_category maps to 92, and (92 - 1) /
                        // 50 = 1, so this case runs. A count of 1 with no tables means only slot
                        // 0, a TextView, is read.
                        TextView text0 = (TextView) v_2.k(mapperComponent, view, 1, null, null)[0];
                        SingleTextBinding binding = new SingleTextBinding(mapperComponent, view, text0);
                        binding.dirtyFlags = -1L;
                        // The TextView's tag is cleared through the label field, then the binding
                        // is stored under the keyed id instead of going through binding.q.
                        binding.label.setTag(null);
                        view.setTag(R.id.data_binder_mapper_impl_view_2, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Index 93, three slots.
                    case LAYOUT_RECORDACTIONITEM: {
                        if (!"layout/tcrm_record_action_item_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_record_action_item is invalid. Received: "));
                        }
                        Object viewsWithIds = IconTextItemBinding.viewIds;
                        Object[] boundViews = v_2.k(mapperComponent, view, 3, null, IconTextItemBinding.viewIds);
                        ImageView image1 = (ImageView) boundViews[1];
                        TextView text2 = (TextView) boundViews[2];
                        // Root view first, ImageView slot 1, TextView slot 2, component last.
                        IconTextItemBinding binding = new IconTextItemBinding(view, image1, text2, mapperComponent);
                        binding.dirtyFlags = -1L;
                        ((LinearLayoutCompat) boundViews[0]).setTag(null);
                        binding.q(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    case LAYOUT_RECORDCOLUMNITEM: {
                        if ("layout/tcrm_record_column_item_0".equals(tag)) {
                            // Index 94. HeaderTextBinding takes the unwrapped root after the tag
                            // check.
                            return new HeaderTextBinding(mapperComponent, view);
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_record_column_item is invalid. Received: "));
                    }
                    // Index 95, also handled by the View[] overload.
                    case LAYOUT_RELATIVEDATEGRAINSELECTOR: {
                        if ("layout/tcrm_relative_date_grain_selector_0".equals(tag)) {
                            Object viewsWithIds = TextInputBinding2.viewIdMap;
                            // Single-view path: the root is wrapped in a one-element array for
                            // TextInputBinding2.
                            return new TextInputBinding2(mapperComponent, new View[] {view});
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_relative_date_grain_selector is invalid. Received: "));
                    }
                    case LAYOUT_REPEATERCARD: {
                        if ("layout/tcrm_repeater_card_0".equals(tag)) {
                            // Index 96. AbsoluteLayoutBinding receives a one-element array here
                            // and the caller's array in the View[] overload.
                            return new AbsoluteLayoutBinding(mapperComponent, new View[] {view});
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_repeater_card is invalid. Received: "));
                    }
                    case LAYOUT_REPEATERCELL: {
                        if ("layout/tcrm_repeater_cell_0".equals(tag)) {
                            // Index 97. RepeaterCellBinding is imported from the databinding
                            // package and built from a one-element array.
                            return new RepeaterCellBinding(mapperComponent, new View[] {view});
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_repeater_cell is invalid. Received: "));
                    }
                    case LAYOUT_TABLECELLHEADERTEXT: {
                        if ("layout/tcrm_table_cell_header_text_0".equals(tag)) {
                            Object viewsWithIds = TileRowBinding.VIEW_IDS;
                            // Index 98. Index 102 builds the same TileRowBinding class from its
                            // own tag.
                            return new TileRowBinding(mapperComponent, new View[] {view});
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_table_cell_header_text is invalid. Received: "));
                    }
                    case LAYOUT_TABLECELLIMAGE: {
                        if ("layout/tcrm_table_cell_image_0".equals(tag)) {
                            Object viewsWithIds = ButtonViewBinding.sViewsWithIds;
                            // Index 99. ButtonViewBinding gets a one-element array; no slots are
                            // read here.
                            return new ButtonViewBinding(mapperComponent, new View[] {view});
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_table_cell_image is invalid. Received: "));
                    }
                    case LAYOUT_TABLECELLTEXT: {
                        if ("layout/tcrm_table_cell_text_0".equals(tag)) {
                            Object viewsWithIds = FrameBinding.sViewsWithIds;
                            // Index 100, the last case of block 1: (100 - 1) / 50 = 1.
                            return new FrameBinding(mapperComponent, new View[] {view});
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_table_cell_text is invalid. Received: "));
                    }
                    // An index from 51 to 100 with no case breaks out here and falls through to
                    // the final return null.
                    default:
                        break;
                }
            } else if (block == 2) {
                switch (localizedLayoutId) {
                    // Index 101: (101 - 1) / 50 = 2.
                    case LAYOUT_TOOLBARDASHBOARD: {
                        if (!"layout/tcrm_tool_bar_dashboard_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_tool_bar_dashboard is invalid. Received: "));
                        }
                        Object viewsWithIds = ImageTitleBinding.sViewIds;
                        Object[] boundViews = v_2.k(mapperComponent, view, 4, null, ImageTitleBinding.sViewIds);
                        ImageView image3 = (ImageView) boundViews[3];
                        TextView text2 = (TextView) boundViews[2];
                        TextView text1 = (TextView) boundViews[1];
                        // Root view first, then ImageView 3, TextView 2, TextView 1, and the
                        // component last.
                        ImageTitleBinding binding = new ImageTitleBinding(view, image3, text2, text1, mapperComponent);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayoutCompat) boundViews[0]).setTag(null);
                        binding.q(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    case LAYOUT_TWOROWWIDGET: {
                        if ("layout/tcrm_two_row_widget_0".equals(tag)) {
                            Object viewsWithIds = TileRowBinding.VIEW_IDS;
                            // Index 102. The binding shares its class with index 98.
                            return new TileRowBinding(mapperComponent, new View[] {view});
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_two_row_widget is invalid. Received: "));
                    }
                    // Index 103, six slots, finished with a keyed tag.
                    case LAYOUT_VIEWFILTERBOTTOMSHEET: {
                        if (!"layout/tcrm_view_filter_bottom_sheet_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_view_filter_bottom_sheet is invalid. Received: "));
                        }
                        Object viewsWithIds = TimelineRowBinding.sViewsWithIds;
                        Object[] boundViews = v_2.k(mapperComponent, view, 6, null, TimelineRowBinding.sViewsWithIds);
                        ImageView image4 = (ImageView) boundViews[4];
                        ImageView image3 = (ImageView) boundViews[3];
                        TextView text1 = (TextView) boundViews[1];
                        RelativeLayout relative0 = (RelativeLayout) boundViews[0];
                        View view5 = (View) boundViews[5];
                        TextView text2 = (TextView) boundViews[2];
                        // Slot order 4, 3, 1, 0, 5, 2. The RelativeLayout root from slot 0 is both
                        // passed and cleared.
                        TimelineRowBinding binding = new TimelineRowBinding(mapperComponent, view, image4, image3, text1, relative0, view5, text2);
                        binding.mDirtyFlags = -1L;
                        relative0.setTag(null);
                        // Stored under the keyed id in place of binding.q(view), as in the other
                        // keyed-tag cases.
                        view.setTag(R.id.data_binder_mapper_impl_view_2, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Index 104, four slots.
                    case LAYOUT_VIEWGLOBALFILTERPILL: {
                        if (!"layout/tcrm_view_global_filter_pill_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_view_global_filter_pill is invalid. Received: "));
                        }
                        Object viewsWithIds = ActionRowBinding2.sViewsWithIds;
                        Object[] boundViews = v_2.k(mapperComponent, view, 4, null, ActionRowBinding2.sViewsWithIds);
                        RelativeLayout relative0 = (RelativeLayout) boundViews[0];
                        TextView text2 = (TextView) boundViews[2];
                        TextView text3 = (TextView) boundViews[3];
                        ImageView image1 = (ImageView) boundViews[1];
                        // Slot order 0, 2, 3, 1: the RelativeLayout root first and the ImageView
                        // last.
                        ActionRowBinding2 binding = new ActionRowBinding2(mapperComponent, view, relative0, text2, text3, image1);
                        binding.mDirtyFlags = -1L;
                        relative0.setTag(null);
                        // The keyed tag is set after the root's plain tag is cleared.
                        view.setTag(R.id.data_binder_mapper_impl_view_2, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Index 105, four slots.
                    case LAYOUT_VIEWNAVIGATIONOVERFLOWMENU: {
                        if (!"layout/tcrm_view_navigation_overflow_menu_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_view_navigation_overflow_menu is invalid. Received: "));
                        }
                        Object viewsWithIds = RecyclerBinding.sViewsWithIds;
                        Object[] boundViews = v_2.k(mapperComponent, view, 4, null, RecyclerBinding.sViewsWithIds);
                        View view1 = (View) boundViews[1];
                        LinearLayout layout2 = (LinearLayout) boundViews[2];
                        RecyclerView recycler3 = (RecyclerView) boundViews[3];
                        // Slot order 1, 2, 3: a plain View, a LinearLayout and a RecyclerView.
                        RecyclerBinding binding = new RecyclerBinding(mapperComponent, view, view1, layout2, recycler3);
                        binding.mDirtyFlags = -1L;
                        ((FrameLayout) boundViews[0]).setTag(null);
                        binding.q(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Index 106, two slots.
                    case LAYOUT_VIEWNAVIGATIONOVERFLOWMENUITEM: {
                        if (!"layout/tcrm_view_navigation_overflow_menu_item_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_view_navigation_overflow_menu_item is invalid. Received: "));
                        }
                        Object viewsWithIds = SingleTextDetailBinding.sViewIds;
                        Object[] boundViews = v_2.k(mapperComponent, view, 2, null, SingleTextDetailBinding.sViewIds);
                        TextView text1 = (TextView) boundViews[1];
                        // The TextView at slot 1 is the only view argument.
                        SingleTextDetailBinding binding = new SingleTextDetailBinding(mapperComponent, view, text1);
                        binding.mDirtyFlags = -1L;
                        ((FrameLayout) boundViews[0]).setTag(null);
                        binding.q(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Index 107, four slots.
                    case LAYOUT_VIEWNAVIGATIONTAB: {
                        if (!"layout/tcrm_view_navigation_tab_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_view_navigation_tab is invalid. Received: "));
                        }
                        Object viewsWithIds = ImageViewTextDetailBinding.sViewIds;
                        Object[] boundViews = v_2.k(mapperComponent, view, 4, null, ImageViewTextDetailBinding.sViewIds);
                        ImageView image2 = (ImageView) boundViews[2];
                        View view3 = (View) boundViews[3];
                        TextView text1 = (TextView) boundViews[1];
                        // Slot order 2, 3, 1: ImageView, plain View, TextView.
                        ImageViewTextDetailBinding binding = new ImageViewTextDetailBinding(mapperComponent, view, image2, view3, text1);
                        binding.mDirtyFlags = -1L;
                        ((FrameLayout) boundViews[0]).setTag(null);
                        binding.q(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Index 108, three slots with no tables.
                    case LAYOUT_VIEWOPERATORLISTWITHSEARCH: {
                        if (!"layout/tcrm_view_operator_list_with_search_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_view_operator_list_with_search is invalid. Received: "));
                        }
                        // Both table arguments are null. Slots 1 and 2 are a TextView and a plain
                        // View, and only the TextView reaches TextOnlyBinding.
                        Object[] boundViews = v_2.k(mapperComponent, view, 3, null, null);
                        TextView text1 = (TextView) boundViews[1];
                        LinearLayout layout0 = (LinearLayout) boundViews[0];
                        View view2 = (View) boundViews[2];
                        TextOnlyBinding binding = new TextOnlyBinding(mapperComponent, view, text1);
                        layout0.setTag(null);
                        // Stored under the keyed id after the LinearLayout root at slot 0 is
                        // cleared.
                        view.setTag(R.id.data_binder_mapper_impl_view_2, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Index 109, a single-slot layout.
                    case LAYOUT_VIEWSECTIONHEADERBOTTOMSHEET: {
                        if (!"layout/tcrm_view_section_header_bottom_sheet_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_view_section_header_bottom_sheet is invalid. Received: "));
                        }
                        // One slot, read without tables. The TextView at slot 0 goes to
                        // TextOnlyBinding2, imported from the databinding package, and its tag is
                        // cleared through the title field.
                        TextView text0 = (TextView) v_2.k(mapperComponent, view, 1, null, null)[0];
                        TextOnlyBinding2 binding = new TextOnlyBinding2(mapperComponent, view, text0);
                        binding.dirtyFlags = -1L;
                        binding.title.setTag(null);
                        view.setTag(R.id.data_binder_mapper_impl_view_2, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Index 110, two slots.
                    case LAYOUT_VIEWTRAY: {
                        if (!"layout/tcrm_view_tray_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_view_tray is invalid. Received: "));
                        }
                        Object viewsWithIds = RecyclerPanelBinding.VIEW_IDS;
                        Object[] boundViews = v_2.k(mapperComponent, view, 2, null, RecyclerPanelBinding.VIEW_IDS);
                        RecyclerView recycler1 = (RecyclerView) boundViews[1];
                        // The same class appears as the nested binding at slot 1 of index 8.
                        RecyclerPanelBinding binding = new RecyclerPanelBinding(mapperComponent, view, recycler1);
                        binding.dirtyFlags = -1L;
                        ((FrameLayout) boundViews[0]).setTag(null);
                        binding.q(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    case LAYOUT_WIDGETBOX: {
                        if ("layout/tcrm_widget_box_0".equals(tag)) {
                            // Index 111. ViewPairBinding gets a one-element array in this path.
                            return new ViewPairBinding(mapperComponent, new View[] {view});
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_box is invalid. Received: "));
                    }
                    case LAYOUT_WIDGETDATE: {
                        if ("layout/tcrm_widget_date_0".equals(tag)) {
                            Object viewsWithIds = WidgetBinding.VIEW_IDS;
                            // Index 112. WidgetBinding is built from the wrapped root; the View[]
                            // overload uses the caller's array instead.
                            return new WidgetBinding(mapperComponent, new View[] {view});
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_date is invalid. Received: "));
                    }
                    case LAYOUT_WIDGETGLOBALFILTERPANEL: {
                        if ("layout/tcrm_widget_global_filter_panel_0".equals(tag)) {
                            Object viewsWithIds = WidgetBinding3.viewsWithIds;
                            // Index 113. WidgetBinding3 is imported from the databinding package.
                            return new WidgetBinding3(mapperComponent, new View[] {view});
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_global_filter_panel is invalid. Received: "));
                    }
                    case LAYOUT_WIDGETINPUT: {
                        if ("layout/tcrm_widget_input_0".equals(tag)) {
                            Object viewsWithIds = FreeformSliderBinding.viewIdIndexes;
                            // Index 114. FreeformSliderBinding receives the one-element array.
                            return new FreeformSliderBinding(mapperComponent, new View[] {view});
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_input is invalid. Received: "));
                    }
                    case LAYOUT_WIDGETKILLERTABLE: {
                        if ("layout/tcrm_widget_killer_table_0".equals(tag)) {
                            Object viewsWithIds = TableFrameBinding.viewIdIndexes;
                            // Index 115. TableFrameBinding is built the same way.
                            return new TableFrameBinding(mapperComponent, new View[] {view});
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_killer_table is invalid. Received: "));
                    }
                    case LAYOUT_WIDGETLINK: {
                        if ("layout/tcrm_widget_link_0".equals(tag)) {
                            // Index 116. HeaderBinding gets the wrapped root.
                            return new HeaderBinding(mapperComponent, new View[] {view});
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_link is invalid. Received: "));
                    }
                    case LAYOUT_WIDGETLISTFLEXONEROW: {
                        if ("layout/tcrm_widget_list_flex_one_row_0".equals(tag)) {
                            Object viewsWithIds = SingleRowButtonBinding.sViewsWithIds;
                            // Index 117. SingleRowButtonBinding gets a one-element array in this
                            // path.
                            return new SingleRowButtonBinding(mapperComponent, new View[] {view});
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_list_flex_one_row is invalid. Received: "));
                    }
                    case LAYOUT_WIDGETLISTFLEXTHREEROWS: {
                        if ("layout/tcrm_widget_list_flex_three_rows_0".equals(tag)) {
                            Object viewsWithIds = ListSelectorBinding.sViewsWithIds;
                            // Index 118. ListSelectorBinding is built from the wrapped root.
                            return new ListSelectorBinding(mapperComponent, new View[] {view});
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_list_flex_three_rows is invalid. Received: "));
                    }
                    case LAYOUT_WIDGETLISTFLEXTWOROWS: {
                        if ("layout/tcrm_widget_list_flex_two_rows_0".equals(tag)) {
                            Object viewsWithIds = ListSelectorAltBinding.sViewsWithIds;
                            // Index 119. ListSelectorAltBinding is the counterpart of index 118,
                            // constructed the same way.
                            return new ListSelectorAltBinding(mapperComponent, new View[] {view});
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_list_flex_two_rows is invalid. Received: "));
                    }
                    // Index 120, five slots.
                    case LAYOUT_WIDGETNAVIGATIONPANEL: {
                        if (!"layout/tcrm_widget_navigation_panel_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_navigation_panel is invalid. Received: "));
                        }
                        Object viewsWithIds = RecyclerPanelBinding3.viewIds;
                        Object[] boundViews = v_2.k(mapperComponent, view, 5, null, RecyclerPanelBinding3.viewIds);
                        View view2 = (View) boundViews[2];
                        LinearLayout layout3 = (LinearLayout) boundViews[3];
                        TextView text1 = (TextView) boundViews[1];
                        RecyclerView recycler4 = (RecyclerView) boundViews[4];
                        // Slot order 2, 3, 1, 4: plain View, LinearLayout, TextView, RecyclerView.
                        RecyclerPanelBinding3 binding = new RecyclerPanelBinding3(mapperComponent, view, view2, layout3, text1, recycler4);
                        binding.dirtyFlags = -1L;
                        ((FrameLayout) boundViews[0]).setTag(null);
                        binding.q(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Index 121, six slots.
                    case LAYOUT_WIDGETPILLBOX: {
                        if (!"layout/tcrm_widget_pillbox_0".equals(tag)) {
                            throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_pillbox is invalid. Received: "));
                        }
                        Object viewsWithIds = ScrollableChipsBinding.viewIds;
                        Object[] boundViews = v_2.k(mapperComponent, view, 6, null, ScrollableChipsBinding.viewIds);
                        View view5 = (View) boundViews[5];
                        LinearLayout layout1 = (LinearLayout) boundViews[1];
                        TextView text2 = (TextView) boundViews[2];
                        LinearLayout layout4 = (LinearLayout) boundViews[4];
                        HorizontalScrollView scroll3 = (HorizontalScrollView) boundViews[3];
                        // Slot order 5, 1, 2, 4, 3. The two LinearLayouts at 1 and 4 share a type,
                        // so their order matters.
                        ScrollableChipsBinding binding = new ScrollableChipsBinding(mapperComponent, view, view5, layout1, text2, layout4, scroll3);
                        binding.dirtyFlags = -1L;
                        ((FrameLayout) boundViews[0]).setTag(null);
                        binding.q(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    case LAYOUT_WIDGETRANGESELECTOR: {
                        if ("layout/tcrm_widget_range_selector_0".equals(tag)) {
                            Object viewsWithIds = RangeSelectorBinding2.viewIdMap;
                            // Index 122. RangeSelectorBinding2 is built from the wrapped root.
                            return new RangeSelectorBinding2(mapperComponent, new View[] {view});
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_range_selector is invalid. Received: "));
                    }
                    case LAYOUT_WIDGETREPEATER: {
                        if ("layout/tcrm_widget_repeater_0".equals(tag)) {
                            Object viewsWithIds = RecyclerFrameBinding.viewIdMap;
                            // Index 123. RecyclerFrameBinding gets a one-element array.
                            return new RecyclerFrameBinding(mapperComponent, new View[] {view});
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_repeater is invalid. Received: "));
                    }
                    case LAYOUT_WIDGETSINGLENUMBERONEROW: {
                        if ("layout/tcrm_widget_single_number_one_row_0".equals(tag)) {
                            Object viewsWithIds = TextPairBinding2.sViewsWithIds;
                            // Index 124. TextPairBinding2 is built from the wrapped root.
                            return new TextPairBinding2(mapperComponent, new View[] {view});
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_single_number_one_row is invalid. Received: "));
                    }
                    // Index 125. The View[] overload sends this tag back here with views[0].
                    case LAYOUT_WIDGETSINGLENUMBERTHREEROWS: {
                        if ("layout/tcrm_widget_single_number_three_rows_0".equals(tag)) {
                            // Unlike most slot-reading cases, the tag test is positive and the
                            // construction sits inside the if. It builds the same
                            // TextTripleBinding as index 77 from slots 1, 4, 5 and 3, but the slot
                            // at 2 is not cast.
                            Object[] boundViews = v_2.k(mapperComponent, view, 6, null, TextTripleBinding.sViewsWithIds);
                            TextTripleBinding binding = new TextTripleBinding(mapperComponent, view, (TextView) boundViews[1], (TextView) boundViews[4], (TextView) boundViews[5], (ImageView) boundViews[3]);
                            binding.mDirtyFlags = -1L;
                            ((View) boundViews[0]).setTag(null);
                            binding.q(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_single_number_three_rows is invalid. Received: "));
                    }
                    // Index 126. The View[] overload also routes this tag here.
                    case LAYOUT_WIDGETSINGLENUMBERTWOROWS: {
                        if ("layout/tcrm_widget_single_number_two_rows_0".equals(tag)) {
                            // Builds ImageTextBinding3 from the same id table and slots as index
                            // 91, ImageView slot 2 before TextView slot 1, with the root cast only
                            // to View.
                            Object[] boundViews = v_2.k(mapperComponent, view, 3, null, ImageTextBinding3.viewIds);
                            ImageTextBinding3 binding = new ImageTextBinding3(view, (ImageView) boundViews[2], (TextView) boundViews[1], mapperComponent);
                            binding.dirtyFlags = -1L;
                            ((View) boundViews[0]).setTag(null);
                            binding.q(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_single_number_two_rows is invalid. Received: "));
                    }
                    case LAYOUT_WIDGETTABLE: {
                        if ("layout/tcrm_widget_table_0".equals(tag)) {
                            // Index 127. TableBinding is built from the wrapped root, with no slot
                            // reading.
                            return new TableBinding(mapperComponent, new View[] {view});
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_table is invalid. Received: "));
                    }
                    // Index 128, the highest index. The View[] overload routes this tag here too.
                    case LAYOUT_WIDGETTEXT: {
                        if ("layout/tcrm_widget_text_0".equals(tag)) {
                            // Same TextBinding construction as index 61: TextView slot 1 and
                            // Button slot 2, with the root cast only to View instead of CardView.
                            Object[] boundViews = v_2.k(mapperComponent, view, 3, null, TextBinding.sViewsWithIds);
                            TextBinding binding = new TextBinding(mapperComponent, view, (TextView) boundViews[1], (Button) boundViews[2]);
                            binding.dirtyFlags = -1L;
                            ((View) boundViews[0]).setTag(null);
                            binding.q(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_text is invalid. Received: "));
                    }
                    // Indices 129 to 150 have no case and break here to return null.
                    default:
                        break;
                }
            }
        }
        // Reached for unknown layout ids and for any index whose block or case has no branch. A
        // null result is the only signal of an unmapped layout; no exception is thrown.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views, int layoutId) {
        // An empty array returns null before the layout id is looked up, so the tag read below
        // never indexes views[0] out of range.
        if (views.length == 0) {
            return null;
        }
        // Same id-to-index lookup as the single-view overload. An unknown id gives 0 and reaches
        // return null.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the tag of views[0] is checked. Tags on the other root views in the array are
            // never read here.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Covers a subset of the known indices. Any other known index, such as 36 for
            // tcrm_fragment_dashboard, reaches default and yields null here even though the
            // single-view path can bind it.
            switch (localizedLayoutId) {
                case LAYOUT_ANALYTICSHOMENAVITEM: {
                    if ("layout/tcrm_analytics_home_nav_item_0".equals(tag)) {
                        // Passes the caller's whole array, where the single-view path wraps one
                        // view. Both reach the same ImagePairBinding2 constructor.
                        return new ImagePairBinding2(mapperComponent, views);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_analytics_home_nav_item is invalid. Received: "));
                }
                case LAYOUT_ASSETCLUSTERCAROUSELVIEW: {
                    if ("layout/tcrm_asset_cluster_carousel_view_0".equals(tag)) {
                        // HomeSectionBinding receives every root view passed in, not only the
                        // first.
                        return new HomeSectionBinding(mapperComponent, views);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_asset_cluster_carousel_view is invalid. Received: "));
                }
                case LAYOUT_ASSETSCAROUSELVIEW: {
                    if ("layout/tcrm_assets_carousel_view_0".equals(tag)) {
                        // ErrorCardListBinding receives the full array.
                        return new ErrorCardListBinding(mapperComponent, views);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_assets_carousel_view is invalid. Received: "));
                }
                case LAYOUT_DASHBOARDPAGES: {
                    if ("layout/tcrm_dashboard_pages_0".equals(tag)) {
                        // PagerIndicatorBinding gets the same array the caller supplied.
                        return new PagerIndicatorBinding(mapperComponent, views);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_dashboard_pages is invalid. Received: "));
                }
                case LAYOUT_DASHBOARDWIDGETSELECTIONBAR: {
                    if ("layout/tcrm_dashboard_widget_selection_bar_0".equals(tag)) {
                        // FlipperBindingBase, from the databinding package, is built from the full
                        // array.
                        return new FlipperBindingBase(mapperComponent, views);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_dashboard_widget_selection_bar is invalid. Received: "));
                }
                case LAYOUT_EAASSETTILEVIEW: {
                    if ("layout/tcrm_ea_asset_tile_view_0".equals(tag)) {
                        // CardIconRowBinding receives all the root views.
                        return new CardIconRowBinding(mapperComponent, views);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_ea_asset_tile_view is invalid. Received: "));
                }
                case LAYOUT_INCLUDEFREEFORMINPUT: {
                    if ("layout/tcrm_include_freeform_input_0".equals(tag)) {
                        // TextFieldGroupBinding gets the caller's array unchanged.
                        return new TextFieldGroupBinding(mapperComponent, views);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_include_freeform_input is invalid. Received: "));
                }
                case LAYOUT_MOBILEHOMECOLLECTIONCARDVIEW: {
                    if ("layout/tcrm_mobile_home_collection_card_view_0".equals(tag)) {
                        // ResultCardListBinding is built from every view passed.
                        return new ResultCardListBinding(mapperComponent, views);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_mobile_home_collection_card_view is invalid. Received: "));
                }
                // Index 102, listed here ahead of lower indices. Case order in a switch does not
                // affect which case runs.
                case LAYOUT_TWOROWWIDGET: {
                    if ("layout/tcrm_two_row_widget_0".equals(tag)) {
                        // TileRowBinding receives the full array, as for index 98 further down.
                        return new TileRowBinding(mapperComponent, views);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_two_row_widget is invalid. Received: "));
                }
                case LAYOUT_INCLUDERANGESELECTOR: {
                    if ("layout/tcrm_include_range_selector_0".equals(tag)) {
                        // RangeFilterBinding gets all the root views.
                        return new RangeFilterBinding(mapperComponent, views);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_include_range_selector is invalid. Received: "));
                }
                case LAYOUT_INCLUDESLIDERINPUT: {
                    if ("layout/tcrm_include_slider_input_0".equals(tag)) {
                        // SliderFormBinding receives the caller's array.
                        return new SliderFormBinding(mapperComponent, views);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_include_slider_input is invalid. Received: "));
                }
                case LAYOUT_INCLUDEVALUESELECTOR: {
                    if ("layout/tcrm_include_value_selector_0".equals(tag)) {
                        // SliderEditorBinding is built from the full array.
                        return new SliderEditorBinding(mapperComponent, views);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_include_value_selector is invalid. Received: "));
                }
                case LAYOUT_RELATIVEDATEGRAINSELECTOR: {
                    if ("layout/tcrm_relative_date_grain_selector_0".equals(tag)) {
                        // TextInputBinding2 gets every root view.
                        return new TextInputBinding2(mapperComponent, views);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_relative_date_grain_selector is invalid. Received: "));
                }
                case LAYOUT_REPEATERCARD: {
                    if ("layout/tcrm_repeater_card_0".equals(tag)) {
                        // AbsoluteLayoutBinding receives the caller's array.
                        return new AbsoluteLayoutBinding(mapperComponent, views);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_repeater_card is invalid. Received: "));
                }
                case LAYOUT_REPEATERCELL: {
                    if ("layout/tcrm_repeater_cell_0".equals(tag)) {
                        // RepeaterCellBinding, from the databinding package, is built from the
                        // full array.
                        return new RepeaterCellBinding(mapperComponent, views);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_repeater_cell is invalid. Received: "));
                }
                case LAYOUT_TABLECELLHEADERTEXT: {
                    if ("layout/tcrm_table_cell_header_text_0".equals(tag)) {
                        // Index 98 builds TileRowBinding from the full array, the same class as
                        // index 102.
                        return new TileRowBinding(mapperComponent, views);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_table_cell_header_text is invalid. Received: "));
                }
                case LAYOUT_TABLECELLIMAGE: {
                    if ("layout/tcrm_table_cell_image_0".equals(tag)) {
                        // ButtonViewBinding receives all the views.
                        return new ButtonViewBinding(mapperComponent, views);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_table_cell_image is invalid. Received: "));
                }
                case LAYOUT_TABLECELLTEXT: {
                    if ("layout/tcrm_table_cell_text_0".equals(tag)) {
                        // FrameBinding gets the caller's array.
                        return new FrameBinding(mapperComponent, views);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_table_cell_text is invalid. Received: "));
                }
                case LAYOUT_WIDGETBOX: {
                    if ("layout/tcrm_widget_box_0".equals(tag)) {
                        // ViewPairBinding receives the full array.
                        return new ViewPairBinding(mapperComponent, views);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_box is invalid. Received: "));
                }
                case LAYOUT_WIDGETDATE: {
                    if ("layout/tcrm_widget_date_0".equals(tag)) {
                        // WidgetBinding is built from every root view.
                        return new WidgetBinding(mapperComponent, views);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_date is invalid. Received: "));
                }
                case LAYOUT_WIDGETGLOBALFILTERPANEL: {
                    if ("layout/tcrm_widget_global_filter_panel_0".equals(tag)) {
                        // WidgetBinding3 receives the caller's array.
                        return new WidgetBinding3(mapperComponent, views);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_global_filter_panel is invalid. Received: "));
                }
                case LAYOUT_WIDGETINPUT: {
                    if ("layout/tcrm_widget_input_0".equals(tag)) {
                        // FreeformSliderBinding gets all the views.
                        return new FreeformSliderBinding(mapperComponent, views);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_input is invalid. Received: "));
                }
                case LAYOUT_WIDGETKILLERTABLE: {
                    if ("layout/tcrm_widget_killer_table_0".equals(tag)) {
                        // TableFrameBinding receives the full array.
                        return new TableFrameBinding(mapperComponent, views);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_killer_table is invalid. Received: "));
                }
                case LAYOUT_WIDGETLINK: {
                    if ("layout/tcrm_widget_link_0".equals(tag)) {
                        // HeaderBinding is built from the caller's array.
                        return new HeaderBinding(mapperComponent, views);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_link is invalid. Received: "));
                }
                case LAYOUT_WIDGETLISTFLEXONEROW: {
                    if ("layout/tcrm_widget_list_flex_one_row_0".equals(tag)) {
                        // SingleRowButtonBinding receives every root view.
                        return new SingleRowButtonBinding(mapperComponent, views);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_list_flex_one_row is invalid. Received: "));
                }
                case LAYOUT_WIDGETLISTFLEXTHREEROWS: {
                    if ("layout/tcrm_widget_list_flex_three_rows_0".equals(tag)) {
                        // ListSelectorBinding gets the full array.
                        return new ListSelectorBinding(mapperComponent, views);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_list_flex_three_rows is invalid. Received: "));
                }
                case LAYOUT_WIDGETLISTFLEXTWOROWS: {
                    if ("layout/tcrm_widget_list_flex_two_rows_0".equals(tag)) {
                        // ListSelectorAltBinding receives the caller's array.
                        return new ListSelectorAltBinding(mapperComponent, views);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_list_flex_two_rows is invalid. Received: "));
                }
                case LAYOUT_WIDGETRANGESELECTOR: {
                    if ("layout/tcrm_widget_range_selector_0".equals(tag)) {
                        // RangeSelectorBinding2 is built from all the views.
                        return new RangeSelectorBinding2(mapperComponent, views);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_range_selector is invalid. Received: "));
                }
                case LAYOUT_WIDGETREPEATER: {
                    if ("layout/tcrm_widget_repeater_0".equals(tag)) {
                        // RecyclerFrameBinding receives the full array.
                        return new RecyclerFrameBinding(mapperComponent, views);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_repeater is invalid. Received: "));
                }
                case LAYOUT_WIDGETSINGLENUMBERONEROW: {
                    if ("layout/tcrm_widget_single_number_one_row_0".equals(tag)) {
                        // TextPairBinding2 gets the caller's array.
                        return new TextPairBinding2(mapperComponent, views);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_single_number_one_row is invalid. Received: "));
                }
                case LAYOUT_WIDGETSINGLENUMBERTHREEROWS: {
                    if ("layout/tcrm_widget_single_number_three_rows_0".equals(tag)) {
                        // Delegates to the single-view overload with views[0]. Overload resolution
                        // picks getDataBinder(…, View, int) because views[0] is a View, so this
                        // does not re-enter this method, and any views after the first are
                        // dropped. That path repeats the tag check and reaches case 125 in block
                        // 2.
                        return getDataBinder(mapperComponent, views[0], layoutId);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_single_number_three_rows is invalid. Received: "));
                }
                case LAYOUT_WIDGETSINGLENUMBERTWOROWS: {
                    if ("layout/tcrm_widget_single_number_two_rows_0".equals(tag)) {
                        // Same delegation for index 126: (126 - 1) / 50 = 2, so the single-view
                        // path finds its case in block 2 and builds ImageTextBinding3 from
                        // views[0] alone.
                        return getDataBinder(mapperComponent, views[0], layoutId);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_single_number_two_rows is invalid. Received: "));
                }
                case LAYOUT_WIDGETTABLE: {
                    if ("layout/tcrm_widget_table_0".equals(tag)) {
                        // TableBinding receives the full array.
                        return new TableBinding(mapperComponent, views);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_table is invalid. Received: "));
                }
                case LAYOUT_WIDGETTEXT: {
                    if ("layout/tcrm_widget_text_0".equals(tag)) {
                        // Index 128 is also delegated with views[0] only, since the single-view
                        // path builds its TextBinding from slots of that one view.
                        return getDataBinder(mapperComponent, views[0], layoutId);
                    }
                    throw new IllegalArgumentException(p0_2.j(tag, "The tag for tcrm_widget_text is invalid. Received: "));
                }
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 at once, the same value as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Exact, case-sensitive match on the whole tag. Any tag not in layoutTags gives null and
        // then 0. The value is cast to Integer, so a value of another type in the map would throw
        // ClassCastException here.
        Integer tmpVal = (Integer) LayoutTagLookup.layoutTags.get(tag);
        // An Integer from the map is unboxed. Example: "layout/tcrm_widget_text_0" returns
        // R.layout.tcrm_widget_text, whose index is 128.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps tag strings back to layout resource ids; in this class only getLayoutId reads it. The
     * private constructor below keeps it from being instantiated.
     */
    public static class LayoutTagLookup {

        /**
         * Raw HashMap sized for 128 entries, the same count as layoutIdToIndex. It is public and
         * mutable, so a put from elsewhere changes what getLayoutId returns.
         */
        public static final HashMap layoutTags = new HashMap<>(128);

        static {
            // Each p0_2.s call passes layoutTags with two resource ids and two tag strings, in the
            // same alphabetical order as layoutIdToIndex. Each tag must be identical to the
            // literal that getDataBinder checks for that layout, or the two lookups disagree.
            p0_2.s(R.layout.tcrm_analytics_home_nav_item, layoutTags, "layout/tcrm_analytics_home_nav_item_0", R.layout.tcrm_asset_cluster_carousel_view,
                    "layout/tcrm_asset_cluster_carousel_view_0");
            p0_2.s(R.layout.tcrm_assets_carousel_view, layoutTags, "layout/tcrm_assets_carousel_view_0", R.layout.tcrm_bottom_global_filter_action_buttons,
                    "layout/tcrm_bottom_global_filter_action_buttons_0");
            p0_2.s(R.layout.tcrm_bottom_sheet_date_dimension, layoutTags, "layout/tcrm_bottom_sheet_date_dimension_0", R.layout.tcrm_bottom_sheet_dimension_list,
                    "layout/tcrm_bottom_sheet_dimension_list_0");
            p0_2.s(R.layout.tcrm_bottom_sheet_filter_list, layoutTags, "layout/tcrm_bottom_sheet_filter_list_0", R.layout.tcrm_bottom_sheet_global_filters,
                    "layout/tcrm_bottom_sheet_global_filters_0");
            p0_2.s(R.layout.tcrm_bottom_sheet_measure, layoutTags, "layout/tcrm_bottom_sheet_measure_0", R.layout.tcrm_build_tray, "layout/tcrm_build_tray_0");
            p0_2.s(R.layout.tcrm_chart_cell, layoutTags, "layout/tcrm_chart_cell_0", R.layout.tcrm_dashboard_pages, "layout/tcrm_dashboard_pages_0");
            p0_2.s(R.layout.tcrm_dashboard_widget_selection_bar, layoutTags, "layout/tcrm_dashboard_widget_selection_bar_0", R.layout.tcrm_date_absolute_fragment,
                    "layout/tcrm_date_absolute_fragment_0");
            p0_2.s(R.layout.tcrm_date_preset_fragment, layoutTags, "layout/tcrm_date_preset_fragment_0", R.layout.tcrm_date_relative_fragment,
                    "layout/tcrm_date_relative_fragment_0");
            p0_2.s(R.layout.tcrm_date_selector_fragment, layoutTags, "layout/tcrm_date_selector_fragment_0", R.layout.tcrm_dialog_date_selector,
                    "layout/tcrm_dialog_date_selector_0");
            p0_2.s(R.layout.tcrm_dialog_range_selector, layoutTags, "layout/tcrm_dialog_range_selector_0", R.layout.tcrm_dimension_tab_contains,
                    "layout/tcrm_dimension_tab_contains_0");
            p0_2.s(R.layout.tcrm_ea_asset_tile_view, layoutTags, "layout/tcrm_ea_asset_tile_view_0", R.layout.tcrm_explorer_builder_column,
                    "layout/tcrm_explorer_builder_column_0");
            p0_2.s(R.layout.tcrm_explorer_builder_section_header, layoutTags, "layout/tcrm_explorer_builder_section_header_0", R.layout.tcrm_explorer_toolbar,
                    "layout/tcrm_explorer_toolbar_0");
            p0_2.s(R.layout.tcrm_explorer_tray, layoutTags, "layout/tcrm_explorer_tray_0", R.layout.tcrm_filter_tray, "layout/tcrm_filter_tray_0");
            p0_2.s(R.layout.tcrm_folder_item, layoutTags, "layout/tcrm_folder_item_0", R.layout.tcrm_fragment_analytics_home, "layout/tcrm_fragment_analytics_home_0");
            p0_2.s(R.layout.tcrm_fragment_assets_pager, layoutTags, "layout/tcrm_fragment_assets_pager_0", R.layout.tcrm_fragment_collection_add_asset,
                    "layout/tcrm_fragment_collection_add_asset_0");
            p0_2.s(R.layout.tcrm_fragment_collection_assets_compose, layoutTags, "layout/tcrm_fragment_collection_assets_compose_0", R.layout.tcrm_fragment_collection_card_selection,
                    "layout/tcrm_fragment_collection_card_selection_0");
            p0_2.s(R.layout.tcrm_fragment_collection_editor, layoutTags, "layout/tcrm_fragment_collection_editor_0", R.layout.tcrm_fragment_collections,
                    "layout/tcrm_fragment_collections_0");
            p0_2.s(R.layout.tcrm_fragment_create_saved_view, layoutTags, "layout/tcrm_fragment_create_saved_view_0", R.layout.tcrm_fragment_dashboard,
                    "layout/tcrm_fragment_dashboard_0");
            p0_2.s(R.layout.tcrm_fragment_home_list, layoutTags, "layout/tcrm_fragment_home_list_0", R.layout.tcrm_fragment_host_dashboard,
                    "layout/tcrm_fragment_host_dashboard_0");
            p0_2.s(R.layout.tcrm_fragment_host_oa_report, layoutTags, "layout/tcrm_fragment_host_oa_report_0", R.layout.tcrm_fragment_interapp_navigation,
                    "layout/tcrm_fragment_interapp_navigation_0");
            p0_2.s(R.layout.tcrm_fragment_lens, layoutTags, "layout/tcrm_fragment_lens_0", R.layout.tcrm_fragment_lens_save_as, "layout/tcrm_fragment_lens_save_as_0");
            p0_2.s(R.layout.tcrm_fragment_list_selector, layoutTags, "layout/tcrm_fragment_list_selector_0", R.layout.tcrm_fragment_manage_saved_view,
                    "layout/tcrm_fragment_manage_saved_view_0");
            p0_2.s(R.layout.tcrm_fragment_oa_report, layoutTags, "layout/tcrm_fragment_oa_report_0", R.layout.tcrm_fragment_oa_report_filter_action_buttons,
                    "layout/tcrm_fragment_oa_report_filter_action_buttons_0");
            p0_2.s(R.layout.tcrm_fragment_oa_report_filter_date, layoutTags, "layout/tcrm_fragment_oa_report_filter_date_0", R.layout.tcrm_fragment_oa_report_filter_dimension,
                    "layout/tcrm_fragment_oa_report_filter_dimension_0");
            // This call covers indices 49 and 50, the last two handled by
            // getDataBinderInFirstRange.
            p0_2.s(R.layout.tcrm_fragment_oa_report_filter_edit_text, layoutTags, "layout/tcrm_fragment_oa_report_filter_edit_text_0", R.layout.tcrm_fragment_oa_report_filter_host,
                    "layout/tcrm_fragment_oa_report_filter_host_0");
            // The first pair in block 1: filter_list is index 51 and filter_measure is 52.
            p0_2.s(R.layout.tcrm_fragment_oa_report_filter_list, layoutTags, "layout/tcrm_fragment_oa_report_filter_list_0", R.layout.tcrm_fragment_oa_report_filter_measure,
                    "layout/tcrm_fragment_oa_report_filter_measure_0");
            p0_2.s(R.layout.tcrm_fragment_record_action_picker, layoutTags, "layout/tcrm_fragment_record_action_picker_0", R.layout.tcrm_fragment_record_column_picker,
                    "layout/tcrm_fragment_record_column_picker_0");
            p0_2.s(R.layout.tcrm_fragment_record_id_picker, layoutTags, "layout/tcrm_fragment_record_id_picker_0", R.layout.tcrm_fragment_ri_selection,
                    "layout/tcrm_fragment_ri_selection_0");
            p0_2.s(R.layout.tcrm_fragment_saved_view_list, layoutTags, "layout/tcrm_fragment_saved_view_list_0", R.layout.tcrm_fragment_select_action,
                    "layout/tcrm_fragment_select_action_0");
            p0_2.s(R.layout.tcrm_fragment_select_collection, layoutTags, "layout/tcrm_fragment_select_collection_0", R.layout.tcrm_home_empty_error_state,
                    "layout/tcrm_home_empty_error_state_0");
            p0_2.s(R.layout.tcrm_include_error_card, layoutTags, "layout/tcrm_include_error_card_0", R.layout.tcrm_include_freeform_input,
                    "layout/tcrm_include_freeform_input_0");
            p0_2.s(R.layout.tcrm_include_home_section_header, layoutTags, "layout/tcrm_include_home_section_header_0", R.layout.tcrm_include_range_selector,
                    "layout/tcrm_include_range_selector_0");
            p0_2.s(R.layout.tcrm_include_slider_input, layoutTags, "layout/tcrm_include_slider_input_0", R.layout.tcrm_include_value_selector,
                    "layout/tcrm_include_value_selector_0");
            p0_2.s(R.layout.tcrm_lens_action_sheet, layoutTags, "layout/tcrm_lens_action_sheet_0", R.layout.tcrm_list_footer_more_row, "layout/tcrm_list_footer_more_row_0");
            p0_2.s(R.layout.tcrm_list_item_asset_tile, layoutTags, "layout/tcrm_list_item_asset_tile_0", R.layout.tcrm_list_item_browse_asset,
                    "layout/tcrm_list_item_browse_asset_0");
            p0_2.s(R.layout.tcrm_list_item_browse_scope, layoutTags, "layout/tcrm_list_item_browse_scope_0", R.layout.tcrm_list_item_collection_add_asset,
                    "layout/tcrm_list_item_collection_add_asset_0");
            p0_2.s(R.layout.tcrm_list_item_collection_asset_cluster, layoutTags, "layout/tcrm_list_item_collection_asset_cluster_0", R.layout.tcrm_list_item_collection_card_selection,
                    "layout/tcrm_list_item_collection_card_selection_0");
            p0_2.s(R.layout.tcrm_list_item_collection_with_assets, layoutTags, "layout/tcrm_list_item_collection_with_assets_0", R.layout.tcrm_list_item_nested_asset,
                    "layout/tcrm_list_item_nested_asset_0");
            p0_2.s(R.layout.tcrm_list_item_report_filter, layoutTags, "layout/tcrm_list_item_report_filter_0", R.layout.tcrm_list_item_report_summary,
                    "layout/tcrm_list_item_report_summary_0");
            p0_2.s(R.layout.tcrm_list_item_ri_selection_app, layoutTags, "layout/tcrm_list_item_ri_selection_app_0", R.layout.tcrm_list_item_ri_selection_dashboard,
                    "layout/tcrm_list_item_ri_selection_dashboard_0");
            p0_2.s(R.layout.tcrm_list_item_saved_view, layoutTags, "layout/tcrm_list_item_saved_view_0", R.layout.tcrm_list_item_select_action,
                    "layout/tcrm_list_item_select_action_0");
            p0_2.s(R.layout.tcrm_list_item_select_collection, layoutTags, "layout/tcrm_list_item_select_collection_0", R.layout.tcrm_list_item_selectable_asset,
                    "layout/tcrm_list_item_selectable_asset_0");
            p0_2.s(R.layout.tcrm_list_selector_item, layoutTags, "layout/tcrm_list_selector_item_0", R.layout.tcrm_measure_content, "layout/tcrm_measure_content_0");
            p0_2.s(R.layout.tcrm_metrics, layoutTags, "layout/tcrm_metrics_0", R.layout.tcrm_mobile_home_collection_card_view, "layout/tcrm_mobile_home_collection_card_view_0");
            p0_2.s(R.layout.tcrm_panel_interapp, layoutTags, "layout/tcrm_panel_interapp_0", R.layout.tcrm_panel_saved_view, "layout/tcrm_panel_saved_view_0");
            p0_2.s(R.layout.tcrm_preset, layoutTags, "layout/tcrm_preset_0", R.layout.tcrm_preset_category, "layout/tcrm_preset_category_0");
            p0_2.s(R.layout.tcrm_record_action_item, layoutTags, "layout/tcrm_record_action_item_0", R.layout.tcrm_record_column_item, "layout/tcrm_record_column_item_0");
            p0_2.s(R.layout.tcrm_relative_date_grain_selector, layoutTags, "layout/tcrm_relative_date_grain_selector_0", R.layout.tcrm_repeater_card,
                    "layout/tcrm_repeater_card_0");
            p0_2.s(R.layout.tcrm_repeater_cell, layoutTags, "layout/tcrm_repeater_cell_0", R.layout.tcrm_table_cell_header_text, "layout/tcrm_table_cell_header_text_0");
            p0_2.s(R.layout.tcrm_table_cell_image, layoutTags, "layout/tcrm_table_cell_image_0", R.layout.tcrm_table_cell_text, "layout/tcrm_table_cell_text_0");
            // The first pair in block 2: tool_bar_dashboard is 101 and two_row_widget is 102.
            p0_2.s(R.layout.tcrm_tool_bar_dashboard, layoutTags, "layout/tcrm_tool_bar_dashboard_0", R.layout.tcrm_two_row_widget, "layout/tcrm_two_row_widget_0");
            p0_2.s(R.layout.tcrm_view_filter_bottom_sheet, layoutTags, "layout/tcrm_view_filter_bottom_sheet_0", R.layout.tcrm_view_global_filter_pill,
                    "layout/tcrm_view_global_filter_pill_0");
            p0_2.s(R.layout.tcrm_view_navigation_overflow_menu, layoutTags, "layout/tcrm_view_navigation_overflow_menu_0", R.layout.tcrm_view_navigation_overflow_menu_item,
                    "layout/tcrm_view_navigation_overflow_menu_item_0");
            p0_2.s(R.layout.tcrm_view_navigation_tab, layoutTags, "layout/tcrm_view_navigation_tab_0", R.layout.tcrm_view_operator_list_with_search,
                    "layout/tcrm_view_operator_list_with_search_0");
            p0_2.s(R.layout.tcrm_view_section_header_bottom_sheet, layoutTags, "layout/tcrm_view_section_header_bottom_sheet_0", R.layout.tcrm_view_tray,
                    "layout/tcrm_view_tray_0");
            p0_2.s(R.layout.tcrm_widget_box, layoutTags, "layout/tcrm_widget_box_0", R.layout.tcrm_widget_date, "layout/tcrm_widget_date_0");
            p0_2.s(R.layout.tcrm_widget_global_filter_panel, layoutTags, "layout/tcrm_widget_global_filter_panel_0", R.layout.tcrm_widget_input, "layout/tcrm_widget_input_0");
            p0_2.s(R.layout.tcrm_widget_killer_table, layoutTags, "layout/tcrm_widget_killer_table_0", R.layout.tcrm_widget_link, "layout/tcrm_widget_link_0");
            p0_2.s(R.layout.tcrm_widget_list_flex_one_row, layoutTags, "layout/tcrm_widget_list_flex_one_row_0", R.layout.tcrm_widget_list_flex_three_rows,
                    "layout/tcrm_widget_list_flex_three_rows_0");
            p0_2.s(R.layout.tcrm_widget_list_flex_two_rows, layoutTags, "layout/tcrm_widget_list_flex_two_rows_0", R.layout.tcrm_widget_navigation_panel,
                    "layout/tcrm_widget_navigation_panel_0");
            p0_2.s(R.layout.tcrm_widget_pillbox, layoutTags, "layout/tcrm_widget_pillbox_0", R.layout.tcrm_widget_range_selector, "layout/tcrm_widget_range_selector_0");
            p0_2.s(R.layout.tcrm_widget_repeater, layoutTags, "layout/tcrm_widget_repeater_0", R.layout.tcrm_widget_single_number_one_row,
                    "layout/tcrm_widget_single_number_one_row_0");
            p0_2.s(R.layout.tcrm_widget_single_number_three_rows, layoutTags, "layout/tcrm_widget_single_number_three_rows_0", R.layout.tcrm_widget_single_number_two_rows,
                    "layout/tcrm_widget_single_number_two_rows_0");
            // The final pair covers indices 127 and 128. A new layout needs its own tag entry here
            // as well as in layoutIdToIndex.
            p0_2.s(R.layout.tcrm_widget_table, layoutTags, "layout/tcrm_widget_table_0", R.layout.tcrm_widget_text, "layout/tcrm_widget_text_0");
        }

        private LayoutTagLookup() {}
    }

    /**
     * Gives names for the small integer ids that the data-binding runtime passes to
     * convertBrIdToString. The private constructor prevents instances.
     */
    public static class BindingIdLookup {

        /**
         * Raw SparseArray sized for 8 entries, matching the puts below; ids outside 0 to 7 are
         * absent.
         */
        public static final SparseArray propertyNames = new SparseArray<>(8);

        static {
            // Id 0 is "_all", the name the data-binding library reserves for the id that stands
            // for every property. Ids 1 to 7 are the variable names, in alphabetical order.
            propertyNames.put(0, "_all");
            propertyNames.put(1, "columnLabel");
            propertyNames.put(2, "fieldValue");
            propertyNames.put(3, "folder");
            propertyNames.put(4, "listener");
            propertyNames.put(5, "model");
            propertyNames.put(6, "perfData");
            propertyNames.put(7, "vm");
        }

        private BindingIdLookup() {}
    }
}
