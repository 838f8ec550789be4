/*
 * Builds and runs a horizontal bottom tab bar from a list of app items, plus fixed Favorite,
 * Search, Notification and More tabs. updateTabs decides which TabBarItem list to show, skips work
 * when the list for the same app is unchanged, renders it through renderTabs, and then stores it
 * in tabBarItems together with selectedAppId. renderTabs inflates one item view per entry, in list
 * order, and gives each view a TabItemClickListener. onTabSelected changes the selection and text
 * colors, sends a click or double click to tabBarListener, and logs analytics only for delegated
 * clicks. selectTabByIndex and selectTabByTag depend on tabBarItems lining up index for index with
 * the child views. The injected fields must be set by the constructor before any tabs are built.
 */
package com.salesforce.chatter.tabbar.tab

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import analytics2.AnalyticsTracker
import com.salesforce.branding.interfaces.BrandingProvider
import com.salesforce.chatter.R
import com.salesforce.chatter.onboarding.OnboardingManager2
import com.salesforce.chatter.providers.interfaces.BridgeProvider
import com.salesforce.chatter.tabbar.LexAppItemUtil
import com.salesforce.core.interfaces.OrgSettingsProvider
import com.salesforce.core.settings.FeatureManager
import com.salesforce.nitro.data.model.BaseLexAppItem
import com.salesforce.nitro.data.model.LexAppItem
import com.salesforce.nitro.interfaces.NavMenuItem
import com.salesforce.ui.adapter.AvatarBinding
import com.salesforce.util.InteractionLogger
import com.salesforce.util.JsonAttributes
import app.component.AppComponentHolder
import app.errors.IconResolver
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.math.min
import label.AppLabelProvider
import app.analytics4.LightningEventLogger
import app.log.AppLogger
import org.json.JSONException
import org.json.JSONObject
import app.eldania.PluginsManager
import app.text2.StringHelper
import ui.tooltip.ToolTip

class S1BottomTabBarView : LinearLayout {
  /**
   * Gets tab clicks, double clicks and cleanup requests. While it is null, these events are
   * dropped, but selection and styling still happen.
   */
  var tabBarListener: S1TabBarListener? = null

  @Inject
  lateinit var bridgeProvider: BridgeProvider

  @Inject
  lateinit var featureManager: FeatureManager

  @Inject
  lateinit var orgSettingsProvider: OrgSettingsProvider

  @Inject
  lateinit var brandingProvider: BrandingProvider

  @Inject
  lateinit var pluginsManager: PluginsManager

  @Inject
  lateinit var onboardManager: OnboardingManager2

  /**
   * Holds the list last rendered by updateTabs, in child-view order. It is used for the
   * unchanged-list check, for reusing the More item, for index and tag lookups, and by
   * dispatchSetSelected.
   */
  private var tabBarItems: ArrayList<TabBarItem> = ArrayList()

  /**
   * Starts empty. updateTabs compares it with the incoming appId, and only a matching id allows an
   * early return when the tab list is unchanged.
   */
  private var selectedAppId = ""
  /**
   * This many app items are taken when favorite tabs are off; Favorite, Search and Notification
   * tabs follow them. Example: 1 app tab plus 3 fixed tabs plus More gives 5 tabs.
   */
  private val collapsedTabCount = 1
  /**
   * This many app items are taken when favorite tabs are on, and no fixed tabs are added. Example:
   * up to 4 app tabs plus More gives at most 5 tabs.
   */
  private val expandedTabCount = 4

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    // Fills the @Inject lateinit fields. Any injected field read before this point throws.
    AppComponentHolder.component()?.inject(this)
    orientation = HORIZONTAL
  }

  interface S1TabBarListener {
    fun onTabClick(baseLexAppItem: BaseLexAppItem?, tabBarItemType: TabType)
    fun onTabDoubleClick(baseLexAppItem: BaseLexAppItem?, tabBarItemType: TabType)
    fun cleanUpTabs(skipTabs: List<String>)
  }

  /**
   * Replaces every child view with one item view per entry. weightSum equals the entry count, so
   * the children's layout weights are measured against that count. This method does not update
   * tabBarItems; updateTabs does that after calling it.
   */
  fun renderTabs(items: ArrayList<TabBarItem>) {
    removeAllViews()
    weightSum = items.size.toFloat()

    for (i in items.indices) {
      val tabBarItem = items[i]

      val tabLayout = when (tabBarItem.type) {
        TabType.Notification -> R.layout.s1_bottom_tab_bar_item_notification
        else -> R.layout.s1_bottom_tab_bar_item
      }

      // Inflated against this view without attaching, so the item layout's params are kept for addView.
      val view = LayoutInflater.from(context).inflate(tabLayout, this, false)
      // Both item layouts must have an S1BottomTabBarItemView at the root, or this cast throws.
      val tabItemView = view as S1BottomTabBarItemView
      val tabTextView = tabItemView.findViewById<TextView>(R.id.tab_item_text)
      val imageView = tabItemView.findViewById<ImageView>(R.id.tab_item_image)

      // When the item is null, the text and content description stay as the layout set them.
      tabBarItem.item?.let {
        tabTextView.text = it.label

        // The More tab gets no content description from this formatted string.
        if (tabBarItem.type != TabType.More) {
          val tabDescription = String.format(
              context.getString(R.string.tab_item_description),
              it.label
          )
          tabTextView.contentDescription = tabDescription
        }
      }

      when (tabBarItem.type) {
        TabType.LexAppItem -> {
          val item: BaseLexAppItem? = tabBarItem.item
          // An app item with no icon URL falls back to the More icon drawable.
          if (item != null && !StringHelper.isEmpty(item.iconUrl)) {
            val imageUrl = Uri.parse(tabBarItem.item?.iconUrl)
            // The filter drops null images, map binds the loaded image on the main thread, and
            // onErrorReturn passes any load error to the binding's error handler.
            val iconBinding = AvatarBinding(imageUrl, imageView, brandingProvider)
            // load the tab icon off the main thread and bind it on the main thread
            Single.fromObservable(
                AppComponentHolder.component()?.imageMgr()?.getImageForNetworkResource(imageUrl)
            )
                .filter { it != null }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { iconBinding.onImageLoaded(it) }
                .onErrorReturn { iconBinding.onImageError(it) }
                .retry()
                .subscribe()
          } else {
            imageView.setImageResource(R.drawable.ic_tab_more)
          }
        }
        TabType.More -> {
          // Gives the More tab a fixed id so it can be found by view id. Its icon background comes
          // from createTabBackground, in brand color when offline app branding is on and in the
          // default primary color otherwise.
          tabItemView.id = R.id.tab_item_more_menu
          if (featureManager.isOfflineAppBrandingEnabled()) {
            imageView.background = createTabBackground(brandingProvider.primaryColor)
          } else {
            imageView.background = createTabBackground(ContextCompat.getColor(context, R.color.s1_primary))
          }

          // The tooltip is anchored to the More icon and handed to the onboarding manager under
          // the "tooltip_tabbar" key, which decides when it is shown. This happens on every render
          // that contains a More tab.
          val popup = ToolTip.builder(imageView)
              .apply {
                verticalPosition = 0
                showArrow = true
                setTitleText(context.getString(R.string.tabbar_tooltip_title))
                setDescriptionText(context.getString(R.string.tabbar_tooltip_desc))
              }
              .build()

          if (featureManager.isOfflineAppBrandingEnabled()) {
            popup.setBackgroundColor(brandingProvider.primaryColor)
          }

          onboardManager.scheduleTooltip("tooltip_tabbar", popup)
        }
        TabType.Favorite -> imageView.setImageResource(R.drawable.ic_tab_favorite)
        TabType.Search -> imageView.setImageResource(R.drawable.ic_tab_search)
        TabType.Notification -> {
          imageView.setImageResource(R.drawable.ic_tab_notification)
          // A fixed id, like the one on the More tab, so this tab can be looked up by id.
          tabItemView.id = R.id.tab_item_notification
        }
        else -> imageView.setImageResource(R.drawable.ic_tab_more)
      }

      // Binds the model to the view and copies its selected flag onto the view before styling, so
      // a re-render keeps the existing selection.
      tabItemView.s1BottomTabBarItem = tabBarItem
      tabItemView.isSelected = tabBarItem.selected
      updateSelectedStyle(tabBarItem, tabItemView)

      tabItemView.setOnClickListener(TabItemClickListener(this, tabBarItem, tabItemView))

      addView(tabItemView)
    }
  }

  /**
   * Builds a selector drawable that tints the tab background with the given color only in the
   * selected state.
   */
  fun createTabBackground(@ColorInt color: Int): StateListDrawable {
    // tinted background for the selected state; the default state loads its own copy
    // so the color filter does not apply to it
    val unselectedBackground = (context.getDrawable(R.drawable.tab_item_background))?.apply {
      colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    // selected state
    val tabBackground = StateListDrawable()
    tabBackground.addState(
        intArrayOf(android.R.attr.state_selected),
        unselectedBackground
    )

    // The empty state set matches every state, and a StateListDrawable uses the first state that
    // matches. This entry must therefore come after the selected entry, or the tinted background
    // would never show.
    tabBackground.addState(
        intArrayOf(),
        context.getDrawable(R.drawable.tab_item_background)
    )

    return tabBackground
  }

  /**
   * Maps each synthetic tab type to a localized label. Any other type, including LexAppItem,
   * becomes a NoObject item with the no-app label.
   */
  fun buildTabItem(type: TabType): LexAppItem {
    return when (type) {
      TabType.Notification -> createTabItem(TabType.Notification, resources.getString(R.string.notification))
      TabType.More -> createTabItem(TabType.More, resources.getString(R.string.more))
      TabType.Favorite -> createTabItem(TabType.Favorite, resources.getString(R.string.favorites))
      TabType.Search -> createTabItem(TabType.Search, resources.getString(R.string.search))
      TabType.NoApp -> createTabItem(TabType.NoApp, resources.getString(R.string.no_app_latest))
      TabType.NoCommunity -> createTabItem(TabType.NoCommunity, resources.getString(R.string.no_community_title))
      else -> createTabItem(TabType.NoObject, resources.getString(R.string.no_app_latest))
    }
  }

  companion object {
    /**
     * Builds a placeholder item whose developerName is the type's string form and whose icon URL
     * is null. Item keys built from it, such as the More key sent in cleanUpTabs, depend on that
     * developerName.
     */
    fun createTabItem(type: TabType, tabLabel: String): LexAppItem {
      val tabBarItem = LexAppItem().apply {
        developerName = type.toString()
        label = tabLabel
        iconUrl = null
      }
      return tabBarItem
    }
  }

  /**
   * Besides the child views, this also sets the model flag on every stored item, so tabBarItems
   * and the views agree. onTabSelected uses this to clear all selections.
   */
  override fun dispatchSetSelected(selected: Boolean) {
    super.dispatchSetSelected(selected)
    tabBarItems.indices.forEach { index ->
      tabBarItems[index].selected = selected
    }
  }

  /**
   * React to a Tab being selected; the click is logged only when [delegatedClick] is true.
   */
  fun onTabSelected(
    tabBarItem: TabBarItem,
    tabBarView: View,
    delegatedClick: Boolean
  ) {
    // if the tab isn't seleted, deselect all other tabs first
    val previouslySelected = tabBarItem.selected
    // Only a tab that is not yet selected changes the selection: all tabs are cleared, then this
    // view and its model are marked selected.
    if (!tabBarItem.selected) {
      dispatchSetSelected(false)
      tabBarView.isSelected = true
      tabBarItem.selected = tabBarView.isSelected
    }
    updateSelectedStyle(tabBarItem, tabBarView)

    // forward the click to the listener
    if (previouslySelected) {
      tabBarListener?.onTabDoubleClick(tabBarItem.item, tabBarItem.type)
    } else {
      tabBarListener?.onTabClick(tabBarItem.item, tabBarItem.type)
    }

    // Logging
    if (!delegatedClick) {
      // Programmatic selection through selectTabByIndex passes false, so it reaches the listener
      // but is never logged.
      return
    } else if (TabType.More == tabBarItem.type) {
      val analyticsTracker = AnalyticsTracker.getInstance()
      val appName = AppLabelProvider.currentAppName()
      try {
        analyticsTracker.trackInteraction(
            "user",
            "click",
            "tab-item",
            "menutab",
            JSONObject().put("devNameOrId", "Menu"),
            "native",
            JsonAttributes.tabBarJson()
                .put("appName", appName)
                .put("label", "Menu")
                .put("itemType", null)
                .put("standardType", null)
        )
      } catch (e: JSONException) {
        AppLogger.logErrorWithCause("Unable to package event: tagMoreTabTapped", e)
      }
    } else {
      // The analytics context is "force:recordHome" when the Cordova controller has a current
      // entity, and "native" otherwise.
      val isInRecordHomeCordovaView: Boolean =
          bridgeProvider.getCordovaController().getCurrentEntity() != null
      val contextStringForAnalyticsCall: String =
          if (isInRecordHomeCordovaView) "force:recordHome" else "native"

      val analyticsTracker = AnalyticsTracker.getInstance()
      val tabItem: NavMenuItem? = tabBarItem.item
      val appName = AppLabelProvider.currentAppName()
      try {
        val clickTarget = JSONObject().put("devNameOrId", tabItem?.label)
        val eventTarget = JsonAttributes.eventTarget("tab-item", "tabbar", clickTarget)
        analyticsTracker.trackLightningEvent(
                "user",
            eventTarget,
            JSONObject().put("context", contextStringForAnalyticsCall),
            JsonAttributes.tabBarJson()
                .put("appName", appName)
                .put("label", tabItem?.label)
                .put("itemType", tabItem?.itemType)
                .put("standardType", null),
                "click"
        )
      } catch (e: JSONException) {
        AppLogger.logErrorWithCause("Unable to package event: tagTabTapped", e)
      }
    }
  }

  /**
   * Selects the tab at the given position without logging the click.
   * @param index Tab Index to select
   */
  fun selectTabByIndex(index: Int) {
    // Only an index below childCount is used. The same index then reads tabBarItems, which matches
    // the children only when both came from the same updateTabs call.
    if (childCount > index) {
      AppLogger.logDebug("selectTabByIndex at $index")
      onTabSelected(tabBarItems[index], getChildAt(index), false)
    }
  }

  /**
   * Selects the tab whose item key (the tab stack's tag) is [tag], without logging the click; a
   * tag no rendered tab has selects nothing.
   */
  fun selectTabByTag(tag: String) {
    // The tag is compared with the item key built from each stored item. indexOfFirst returns -1
    // when nothing matches, so nothing is selected.
    val index = tabBarItems.indexOfFirst { LexAppItemUtil.buildItemKey(it.item) == tag }
    if (index >= 0) {
      selectTabByIndex(index)
    }
  }

  fun updateSelectedStyle(tabBarItem: TabBarItem, tabBarView: View) {
    val itemText = tabBarView.findViewById<TextView>(R.id.tab_item_text)
    // Nothing changes for an unselected tab or a view without a text field. Otherwise every tab's
    // text turns gray and then this tab gets the brand or primary color.
    if (itemText != null && tabBarItem.selected) {
      for (i in 0 until childCount) {
        val item = getChildAt(i) as S1BottomTabBarItemView
        val itemTabText = item.findViewById<TextView>(R.id.tab_item_text)
        itemTabText.setTextColor(ContextCompat.getColor(context, R.color.ltng_tabbar_gray_bg2))
      }
      if (featureManager.isOfflineAppBrandingEnabled()) {
        itemText.setTextColor(brandingProvider.primaryColor)
      } else {
        itemText.setTextColor(ContextCompat.getColor(context, R.color.s1_primary))
      }
    }
  }

  /**
   * Rebuilds the tabs for [appId] when the org settings allow it, otherwise shows the
   * unsupported community tab.
   */
  fun updateTabs(appId: String, baseLexAppItems: List<BaseLexAppItem>?, favoriteTabsEnabled: Boolean) {
    // Real tabs are built when settings are loaded and community users are allowed, or when the
    // org is internal. In every other case a single NoCommunity tab is shown.
    if ((featureManager.isSettingsLoaded && featureManager.settings?.communityUserAllowed == true)
        || orgSettingsProvider.hasAccessToInternalOrg()) {
      val growingTabBarItems = ArrayList<TabBarItem>()
      // Works on a copy, so inserting the GenAI item never changes the caller's list.
      val baseLexAppItemsNonNull: MutableList<BaseLexAppItem> = baseLexAppItems?.toMutableList() ?: ArrayList()
      val showGenAI = featureManager.flagService.value("GenAIPlugin")
      if (showGenAI) {
        // Inserts at index 2, or at the end of a shorter list. Examples: 5 items gives position 2
        // (third), 1 item gives position 1, 0 items gives position 0. Because of this, the list is
        // never empty when the flag is on.
        val position = min(baseLexAppItemsNonNull.size, 2)
        baseLexAppItemsNonNull.add(position, LexAppItem().apply {
          label = "Einstein GPT"
          iconUrl = IconResolver.resolve(R.drawable.ic_einstein).toString()
          color = "056764"
          standardType = "EinsteinGPT"
          itemType = "Standard"
          pageReference = "{\"attributes\": {\"pageName\": \"mobileHome\"},\"state\": {},\"type\": \"native__mobileIntelligentAssistant\"}"
          isAdminNavItem = false
        })
      }
      val tabBarItemCount: Int = if (favoriteTabsEnabled) expandedTabCount else collapsedTabCount
      // An empty list becomes one placeholder tab: NoApp when the current app label is empty,
      // NoObject otherwise.
      if (baseLexAppItemsNonNull.isEmpty()) {
        AppLogger.logError("BaseLexAppItem List is empty")
        val blankAppListItem: TabBarItem =
            TabBarItem().apply {
              val noAppLabel = AppLabelProvider.currentAppLabel().isEmpty()
              type = if (noAppLabel) {
                TabType.NoApp
              } else {
                TabType.NoObject
              }
              item =
                if (noAppLabel) {
                  buildTabItem(TabType.NoApp)
                } else {
                  buildTabItem(TabType.NoObject)
                }
            }
        growingTabBarItems.add(blankAppListItem)
      } else {
        val itemList = ArrayList<TabBarItem>()

        // get available tabs
        val tabList: List<BaseLexAppItem> = baseLexAppItemsNonNull.take(tabBarItemCount)

        // create TabBarItems and add them to the list.
        for (item: BaseLexAppItem in tabList) {
          val barItem = TabBarItem()
          barItem.item = item
          barItem.type = TabType.LexAppItem
          itemList.add(barItem)
        }
        growingTabBarItems.addAll(itemList)
      }

      // Conditionally add our other tabs if we are not defaulting to them
      if (!favoriteTabsEnabled) {
        // Add favorites
        growingTabBarItems.add(
            TabBarItem().apply {
              type = TabType.Favorite
              item = buildTabItem(TabType.Favorite)
            }
        )
        // Add search
        growingTabBarItems.add(
            TabBarItem().apply {
              type = TabType.Search
              item = buildTabItem(TabType.Search)
            }
        )

        // Add notification
        growingTabBarItems.add(
            TabBarItem().apply {
              type = TabType.Notification
              item = buildTabItem(TabType.Notification)
            }
        )
      }

      // Add the more tab, this should always be last.
      if (tabBarItems.isEmpty()) {
        // Add the more item
        growingTabBarItems.add(
            TabBarItem().apply {
              type = TabType.More
              item = buildTabItem(TabType.More)
            }
        )
      } else {
        // Reuse the more item if it is available.
        if (tabBarItems.last().type == TabType.More) {
          growingTabBarItems.add(tabBarItems.last())
        } else {
          growingTabBarItems.add(
              TabBarItem().apply {
                type = TabType.More
                item = buildTabItem(TabType.More)
              }
          )
        }
      }

      // Check if there was a new item added and if not early out.
      if (selectedAppId == appId) {
        val hasChanged: Boolean = (growingTabBarItems != tabBarItems)
        AppLogger.logDebug("hasChanged $hasChanged")
        if (!hasChanged) {
          return
        }
      }

      // The tab items have been added to that new list, render them.
      AppLogger.logDebug("Update Tab Bar items")
      val analyticsTracker = AnalyticsTracker.getInstance()
      val pageViewJson = JsonAttributes.itemListJson(AppLabelProvider.currentAppName(), null)
      LightningEventLogger.defaultPageJson()
      analyticsTracker.logPageView("Tab Bar", "pageview", pageViewJson)
      // Rendering happens before tabBarItems is replaced, so the reuse and cleanup checks above
      // still see the previous list.
      renderTabs(growingTabBarItems)

      // Let the listener clean up its tabs once the tab bar has been initialized.
      if (tabBarListener != null && !tabBarItems.isEmpty()) {
        tabBarListener?.cleanUpTabs(listOf(LexAppItemUtil.buildItemKey(buildTabItem(TabType.More))))
      }

      // Remember the rendered tab bar items for this app.
      selectedAppId = appId
      // Storing the rendered list keeps index and tag selection aligned with the new child views.
      tabBarItems = growingTabBarItems

      // Log the item list
      AnalyticsTracker.getInstance().trackPageView("Tab Bar",
          JsonAttributes.itemListJson(AppLabelProvider.currentAppName(), growingTabBarItems.size.toString()),
          LightningEventLogger.defaultPageJson(), null, "pageview")

      // With the Tableau pilot on, a tab whose developerName matches the Tableau home item is
      // recorded as an interaction.
      if (featureManager.isTableauMobilePilotEnabled()) {
        val hasTableauTab: TabBarItem? = growingTabBarItems.find { tabBarItem ->
          tabBarItem.item?.developerName == "standard-UnifiedAnalyticsBusinessUserTableauHome"
        }

        if (hasTableauTab != null) {
          InteractionLogger.logInteraction("TableauAsStandardTab", pluginsManager.pluginOrNull)
        }
      }
    } else {
      // fire error, org settings could not be loaded or is not enabled
      val blankTabList = ArrayList<TabBarItem>()

      // The org either does not allow community users or its settings are not loaded yet, so only
      // the NoCommunity tab is rendered and stored. There is no early return here.
      val unsupportedCommunityTabItem: TabBarItem = TabBarItem().apply {
        type = TabType.NoCommunity
        item = buildTabItem(TabType.NoCommunity)
      }
      blankTabList.add(unsupportedCommunityTabItem)

      renderTabs(blankTabList)

      selectedAppId = appId
      tabBarItems = blankTabList
      AnalyticsTracker.getInstance().trackPageView("Tab Bar",
          JsonAttributes.itemListJson(AppLabelProvider.currentAppName(), blankTabList.size.toString()),
          LightningEventLogger.defaultPageJson(), null, "pageview")
    }
  }

  /**
   * Same effect as setting tabBarListener directly. It replaces any earlier listener.
   */
  fun setOnTabBarItemAction(listener: S1TabBarListener) {
    tabBarListener = listener
  }
}
