/*
 * Hosts a dashboard's pages in a view pager with a page indicator, where each page is a scrollable
 * container that reports user interaction. setupPages must run first to build the page containers
 * and adapter. bindDashboard then gives those containers to the layout manager and widget
 * presenters, applies the dashboard style's background colour and image, and picks the page
 * transition type. navigateToPage uses the layout manager and transition type stored by
 * bindDashboard: carousel pages just change the pager item, while dynamic pages animate each
 * widget from its source position and size to its destination. Background images arrive later
 * through onImageReceived.
 */
package com.salesforce.easdk.impl.ui.dashboard

import com.salesforce.chatter.R
import app.ui.paging.PageTransitionEndListener
import app.list.selector.LazyHolder
import app.dashboard.async.DashboardPageChangeListener
import app.dashboard.async.LayoutChangeHandler as BackgroundLayoutListener
import app.dashboard.async.WidgetPresenterRegistry as WidgetPresenters
import app.dashboard.async.SparseViewPagerAdapter
import app.databinding.PagerIndicatorBinding
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.widget.NestedScrollView
import app.ui.paging.PageState
import app.ui.paging.TransitionAnimator
import app.ui.paging.PageTransitionType
import app.ui.paging.DynamicPageTransformer
import app.ui.paging.SizeUpdateListener
import app.ui.paging.AnimationEndListener as TransitionAnimatorListener
import com.salesforce.easdk.impl.bridge.runtime.runtime2.layout.DashboardLayoutManager
import com.salesforce.easdk.impl.data.Dashboard
import com.salesforce.easdk.impl.network.ImageFetcher
import com.salesforce.easdk.impl.util.findViewByTag
import java.util.ArrayList
import java.util.Collections
import app.ui.layout.ItemStyle

@StabilityInferred(parameters = 0)
class DashboardPageView @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null) :
    FrameLayout(context, attributes, 0), ImageFetcher.Listener {
    /**
     * Inflated and attached to this view at construction, so the pager, indicator and image view
     * exist before init runs.
     */
    @JvmField internal val binding: PagerIndicatorBinding = PagerIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
    private var pageTransitionType = PageTransitionType.SINGLE_PAGE
    /**
     * Replaced by the layout manager's page details in bindDashboard and passed to the presenters
     * when they lay out pages.
     */
    @JvmField internal var pageDetails: List<*> = emptyList<Any>()
    private val backgroundPresenter = LazyHolder()
    /**
     * Page containers keyed by page index. setupPages fills them, and they are shared with the
     * pager adapter and the layout manager. Their count bounds the valid navigation targets.
     */
    private val pageViews = SparseArray<View>()

    /**
     * Null until bindDashboard runs; navigateToPage returns without effect while it is null.
     */
    private var layoutManager: DashboardLayoutManager? = null
    @JvmField internal var presenters: WidgetPresenters? = null
    private var dashboardStyle: ItemStyle? = null
    /**
     * Written by setupPages and read by bindDashboard, so the background colour applies only if
     * setupPages ran with colour enabled before binding.
     */
    private var colorEnabled = false

    var dashboardPageViewListener: DashboardPageViewListener? = null

    init {
        binding.pageIndicator.apply {
            setFillColor(context.getColor(R.color.resource_supplier_handle_color))
            setRadius(resources.getDimension(R.dimen.dashboard_page_size))
        }

        binding.viewPager.addOnPageChangeListener(DashboardPageChangeListener(this, context))
    }

    /**
     * Rebuilds the page containers from scratch. Clearing pageViews first means a later call with
     * a smaller pageCount leaves no stale pages behind.
     */
    fun setupPages(pageCount: Int, currentPage: Int, userActionListener: DashboardContract.UserActionsListener, colorEnabled: Boolean) {
        pageViews.clear()
        this.colorEnabled = colorEnabled
        for (i in 0 until pageCount) {
            // Each page is a nested scroll view
            val pageView = inflate(context, R.layout.dashboard_page_view_page_view, null) as NestedScrollView
            pageView.apply {
                setOnTouchListener { _, _ ->
                    userActionListener.pageInteractionUpdate(notify = false, interacting = true)
                    // Returning false lets the scroll view still handle the touch itself after the
                    // interaction is reported.
                    false
                }
                setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                    userActionListener.pageInteractionUpdate(notify = false, interacting = true)
                })
                // navigateToPage addresses the destination page by this tag, for example page_2
                // for index 2.
                setTag("page_$i")
            }
            pageViews.put(i, pageView)
        }

        binding.viewPager.apply {
            // A new adapter is made on each call so the pager reflects the rebuilt pageViews;
            // currentItem is set after it so the page exists.
            adapter = SparseViewPagerAdapter(pageViews)
            currentItem = currentPage
        }
        // Attached after the adapter is set so the indicator counts the new pages.
        binding.pageIndicator.setViewPager(binding.viewPager)
    }

    /**
     * Must follow setupPages, since the layout manager lays widgets into the containers already
     * held in pageViews.
     */
    fun bindDashboard(layoutManager: DashboardLayoutManager, presenters: WidgetPresenters, page: Int, dashboard: Dashboard) {
        this.presenters = presenters
        this.layoutManager = layoutManager
        @Suppress("UNCHECKED_CAST")
        layoutManager.layout(pageViews as SparseArray<ViewGroup>, presenters)

        // Moves the pager only when the requested page differs from the one shown.
        if (binding.viewPager.currentItem != page) {
            binding.viewPager.setCurrentItem(page)
        }

        dashboardStyle = dashboard.getDashboardStyle(layoutManager.layoutName)
        dashboardStyle?.let { style ->
            if (colorEnabled && style.hasBackgroundColor()) {
                setBackgroundColor(style.getBackgroundColor())
            }
            style.image?.let { image ->
                binding.imageView.apply {
                    // The image can be requested at the view's real size only once the view is
                    // laid out. Otherwise a layout-change listener is registered with the same
                    // style instead.
                    if (isLaidOut && !isLayoutRequested) {
                        // A missing or empty image name skips the fetch. The result returns
                        // through onImageReceived because this view is the fetch target.
                        image.qualifiedName?.takeIf { it.isNotEmpty() }?.let { imageName ->
                            ImageFetcher.load(imageName)
                                .fitWith(style.fit)
                                .requestSize(width, height)
                                .into(this@DashboardPageView)
                        }
                    } else {
                        addOnLayoutChangeListener(BackgroundLayoutListener(this@DashboardPageView, 0, style))
                    }
                }
            }
        }

        pageDetails = layoutManager.pageDetails
        // Presenters refresh their UI before the pages are laid out with the new page details.
        presenters.presenters.forEach { it.updateUI() }
        presenters.layoutPages(page, pageDetails)
        // The type decides both how navigateToPage behaves and whether swiping is allowed. The
        // presenters are passed as a read-only view of the list.
        pageTransitionType = PageTransitionType.getPageTransitionType(
            layoutManager.pageDetails,
            Collections.unmodifiableList(presenters.presenters)
        )

        // Only carousel dashboards allow swiping and show the indicator. Dynamic dashboards change
        // page only through navigateToPage.
        val isPaged = pageTransitionType == PageTransitionType.CAROUSEL
        binding.viewPager.setTouchEnabled(isPaged)
        binding.pageIndicator.visibility = if (isPaged) View.VISIBLE else View.GONE
    }

    /**
     * Unknown names (negative index), the current page and indexes past the built pages are
     * ignored before any transition starts.
     */
    fun navigateToPage(pageName: String) {
        val lm = layoutManager ?: return
        val toPage = lm.getPageIndex(pageName)
        if (toPage == currentPage || toPage < 0) {
            return
        }
        if (toPage >= pageViews.size()) {
            return
        }
        when (pageTransitionType) {
            PageTransitionType.CAROUSEL -> {
                binding.viewPager.setCurrentItem(toPage)
            }
            PageTransitionType.DYNAMIC -> {
                val fromPage = currentPage
                // Without a source container there is nothing to animate, so the navigation is
                // dropped.
                val fromPageView = pageViews[fromPage] as ViewGroup? ?: return

                // Setup animation data
                val animationData = TransitionAnimator(fromPage, toPage)

                // Get source and destination positions
                val pageLayout = lm.getWidgetLayoutForPage(animationData.widgetId)
                val nextPageLayout = lm.getWidgetLayoutForPage(animationData.pageId)

                // Create animations set
                @Suppress("UNCHECKED_CAST")
                val animations = animationData.animators.apply {
                    clear()
                } as HashMap<String, Animator>
                val widgetAnimations = ArrayList<Animator>()

                // Create any widget animations
                pageLayout.forEach { currentPosition ->
                    widgetAnimations.clear()
                    val widgetId = currentPosition.widgetId
                    // Widgets are matched across the two pages by widgetId. No match means a
                    // fade-out; a match may mean a move, a resize or both.
                    val nextPosition = nextPageLayout.firstOrNull { it.widgetId == widgetId }
                    // Fade out widgets that don't exist on the destination page
                    if (nextPosition == null) {
                        // Fades the widget from fully opaque to transparent over 300 ms.
                        widgetAnimations.add(
                            ObjectAnimator().apply {
                                setFloatValues(1f, 0f)
                                propertyName = "alpha"
                                duration = 300
                            }
                        )
                    } else {
                        // Animate moving widgets for any change in position
                        if (currentPosition.x != nextPosition.x || currentPosition.y != nextPosition.y) {
                            // For example, a widget at (0, 400) on the source page and (0, 100) on
                            // the destination gets X animated 0 to 0 and Y animated 400 to 100,
                            // together.
                            val x1 = currentPosition.x
                            val y1 = currentPosition.y
                            val x2 = nextPosition.x
                            val y2 = nextPosition.y
                            widgetAnimations.add(
                                AnimatorSet().apply {
                                    playTogether(
                                        ObjectAnimator().apply {
                                            setFloatValues(x1.toFloat(), x2.toFloat())
                                            propertyName = "X"
                                        },
                                        ObjectAnimator().apply {
                                            setFloatValues(y1.toFloat(), y2.toFloat())
                                            propertyName = "Y"
                                        }
                                    )
                                    duration = 300
                                }
                            )
                        }
                        // Animate size change for any widget that has changed size
                        if (currentPosition.width != nextPosition.width || currentPosition.height != nextPosition.height) {
                            // Width and height each animate from old to new value. The width
                            // animator's SizeUpdateListener gets 1 and the height animator's gets
                            // 0.
                            val width = intArrayOf(currentPosition.width, nextPosition.width)
                            val height = currentPosition.height to nextPosition.height
                            widgetAnimations.add(
                                AnimatorSet().apply {
                                    playTogether(
                                        ObjectAnimator().apply {
                                            setIntValues(*width)
                                            addUpdateListener(SizeUpdateListener(1))
                                        },
                                        ObjectAnimator().apply {
                                            setIntValues(height.first, height.second)
                                            addUpdateListener(SizeUpdateListener(0))
                                        }
                                    )
                                    duration = 300
                                }
                            )
                        }
                    }

                    // Widgets that neither fade, move nor resize add no entry, so they are not
                    // animated.
                    if (widgetAnimations.isNotEmpty()) {
                        animations[widgetId] = AnimatorSet().apply {
                            playTogether(widgetAnimations)
                        }
                    }
                }

                // Mark the animation as not ready
                animationData.state = PageState.NOT_READY
                // Set count to the end Y position of the destination page
                animationData.count = 0
                // count ends as the largest bottom edge in the destination layout. For example,
                // widgets ending at 500 and 1200 give 1200; an empty layout leaves 0.
                for (info in nextPageLayout) {
                    val y = info.y + info.height
                    if (y > animationData.count) {
                        animationData.count = y
                    }
                }

                // Target each animation at its widget view on the source page
                animations.forEach { (widgetId, animator) ->
                    fromPageView.findViewByTag(widgetId)?.apply {
                        // Widget views are found on the source page by their id as tag; when none
                        // is found, no target is set here.
                        animator.setTarget(this)
                    }
                }

                fromPageView.apply {
                    // If the source page is scrolled past the end of the destination page, scroll it back
                    val maxY = scrollY
                    // Example: destination content ending at 1200 with a page height of 1000 gives
                    // minY 200. A source page scrolled to 500 is animated back to 200; one at 100
                    // is left alone.
                    val minY = animationData.count - height
                    val scrollAnimator = if (maxY > minY) {
                        ObjectAnimator.ofInt(this, "scrollY", minY).apply {
                            duration = 300
                        }
                    } else null
                    if (scrollAnimator != null) {
                        // Added to the same map so the scroll plays together with the widget
                        // animations.
                        animations["source_page_scroll"] = scrollAnimator
                    }
                }

                // Update animation state to initial
                animationData.state = PageState.INITIAL

                // Create transmitter for the destination page
                val transmitter: DynamicPageTransformer = DynamicPageTransformer(fromPageView, "page_$toPage", animationData)

                // Configure the transmitter offset for animation
                val scrollX = fromPageView.scrollX
                val scrollY = fromPageView.scrollY
                transmitter.listener.apply {
                    // The source page's current scroll offset is passed to the transformer's
                    // listener.
                    x = scrollX
                    y = scrollY
                }

                // Create the callback indicating animation end success
                val success = PageTransitionEndListener(toPage, this, transmitter)

                // Group animations and listen for their end
                val animatorSet = AnimatorSet().apply {
                    // All collected animations start together under one decelerate interpolator;
                    // each keeps its own 300 ms duration because no set-wide duration is given.
                    playTogether(animations.values)
                    interpolator = DecelerateInterpolator()
                    addListener(
                        TransitionAnimatorListener(
                            animationData,
                            success,
                            this,
                            0
                        )
                    )
                }

                // Start animations from the main looper
                Handler(Looper.getMainLooper()).post {
                    // Posted to the main looper so the start runs on the UI thread after the
                    // current message is handled.
                    animatorSet.start()
                }
            }
            // Single-page dashboards have no navigation, so asking for a different, valid page
            // throws.
            PageTransitionType.SINGLE_PAGE -> throw UnsupportedOperationException("Cannot navigate to page:$toPage when PageTransitionType is SINGLE_PAGE")
        }
    }

    /**
     * Read from the pager itself, so it reflects both swipes and programmatic page changes.
     */
    val currentPage: Int
        get() = binding.viewPager.currentItem

    /**
     * The first child of the current page container, or null when that page is missing or its
     * child is not a ViewGroup.
     */
    val currentRootView: ViewGroup?
        get() = (pageViews[currentPage] as ViewGroup?)?.getChildAt(0) as? ViewGroup

    /**
     * Ignored when no dashboard style is bound, since the style is needed to apply the image.
     */
    override fun onImageReceived(url: String, bitmapDrawable: BitmapDrawable) {
        backgroundPresenter.applyBackgroundImage(
            binding.imageView,
            dashboardStyle ?: return,
            bitmapDrawable,
            this
        )
    }
}
