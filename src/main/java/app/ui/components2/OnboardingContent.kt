/*
 * Builds a three-slide onboarding screen. OnboardingScreen creates the slide list and one
 * PagerState, then passes both to OnboardingPager, which shows the swipeable slide text, and to
 * OnboardingFooter, which shows the page dots and one action. A swipe, a tap on a dot and the
 * footer's text action all move the same current page, so the pager and footer stay in step. On
 * the last page the footer's button calls onDismiss instead of advancing. Both composables index
 * slides by page number, so the list size and the pager's page count must match.
 */
package app.ui.components2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import com.salesforce.android.salescloudmobile.R
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.compose.onClick
import handlers.ClickHandler
import kotlinx.coroutines.launch
import theme.tokens.AppTheme
import app.ui.components.StyledButton

/**
 * Draws one dot per pager page. Tapping a dot jumps straight to that page without animation,
 * unlike the footer's animated advance.
 */
@Composable
fun drawPageIndicators(pagerState : PagerState) {
    // Click handlers run outside composition, so page jumps are launched in this scope, which is
    // tied to the composable's lifetime.
    val scope = rememberCoroutineScope()

    // An empty clearAndSetSemantics block hides the dots and their click targets from
    // accessibility services.
    Row(
        Modifier
            .clearAndSetSemantics { },
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The dot count comes from the PagerState, so OnboardingScreen's three slides give three
        // dots, indexed 0 to 2.
        repeat(pagerState.pageCount) { iteration ->
            val modifier =
                Modifier
                    .onClick {
                        scope.launch {
                            pagerState.scrollToPage(iteration)
                        }
                    }
                    .size(AppTheme.dimensions.sizes.small)

            // The current page is filled, the others are only outlined
            val indicatorModifier = if (iteration == pagerState.currentPage) modifier.background(AppTheme.colors.primary, AppTheme.shapes.round)
            else modifier.outline(AppTheme.colors.secondary.value.toLong(), AppTheme.shapes.round)

            Box(modifier = indicatorModifier)
        }
    }
}


@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ColumnScope.OnboardingPager(
    slides: List<SlideData>,
    pagerState: PagerState
) {
    // Remembering the requester keeps the same instance attached to the pager across
    // recompositions.
    val focusRequester = remember { FocusRequester() }
    // The effect is keyed on currentPage, so it restarts and frees focus each time the page
    // changes, and also on first composition.
    LaunchedEffect(pagerState.currentPage) {
        focusRequester.freeFocus()
    }

    // weight(1f) gives the pager all the height the parent Column has left after the fixed 140dp
    // footer.
    HorizontalPager(
        state = pagerState,
        modifier =
        Modifier
            .focusRequester(focusRequester)
            .fillMaxWidth()
            .weight(1f)
            .locator("onboarding_carousel"),
    ) { page ->
        val data = slides[page]
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.height(24.dp))

            Text(text = data.title)
            // A null subtitle adds no second Text. Only the third slide has a subtitle.
            data.subtitle?.let { Text(text = it) }
        }
    }
}

/**
 * Reads pagerState.currentPage on each recomposition, so it switches between the text action and
 * the final button as the page changes.
 */
@Composable
fun OnboardingFooter(
    slides: List<SlideData>,
    pagerState: PagerState,
    onDismiss: ClickHandler
) {
    val scope = rememberCoroutineScope()
    // The fixed 140dp height keeps the footer the same size whichever action is shown.
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .height(140.dp)
            .padding(
                start = AppTheme.dimensions.spacing.medium,
                end = AppTheme.dimensions.spacing.medium,
                bottom = 26.dp
            ).locator("onboarding_carousel_footer")
    ) {
        Column(
            modifier = Modifier
                .padding(top = 26.dp, bottom = 9.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            drawPageIndicators(pagerState)

            Spacer(Modifier.height(10.dp))

            // Every slide but the last shows a plain text action; only the last slide gets the
            // full-width styled button. The text action on earlier slides advances to the next
            // slide; the styled button calls onDismiss.
            if (pagerState.currentPage < slides.size - 1) {
                val style = AppTheme.typography.button
                val modifier = Modifier
                    .onClick(false) {
                        scope.launch {
                            // This branch only runs while currentPage is below slides.size - 1, so
                            // the target stays in range. For example, on page 1 of three it
                            // animates to page 2.
                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                        }
                    }
                    .padding(top = AppTheme.dimensions.spacing.large)
                // The label is the current slide's buttonText, so each slide can name its own
                // action.
                Text(slides[pagerState.currentPage].buttonText, modifier, color = AppTheme.colors.action, style = style)
            } else {
                // This 9dp gap is only in the last-slide branch. The text action gets its top gap
                // from its own padding instead.
                Spacer(Modifier.height(9.dp))
                StyledButton(
                    modifier = Modifier.width(360.dp),
                    text = slides[pagerState.currentPage].buttonText,
                    onClick = { onDismiss() })
            }
        }
    }
}

/** The compiled form its callers use (composer and changed flags last); hands on to [OnboardingFooter]. */
@JvmName("OnboardingFooterCompiled")
fun OnboardingFooter(
    slides: List<SlideData>,
    pagerState: PagerState,
    onDismiss: ClickHandler,
    composer: Composer,
    changed: Int
) {
    (@Composable { OnboardingFooter(slides, pagerState, onDismiss) } as (Composer, Int) -> Unit)(composer, changed)
}

@Composable
fun OnboardingScreen(onDismiss: ClickHandler) {
    // The list is rebuilt on every recomposition, with titles, subtitles, images and button labels
    // resolved from resources each time.
    val slides = listOf(
        SlideData(
            title = stringResource(R.string.onboarding_slide_1_title),
            subtitle = null,
            image = painterResource(R.drawable.onboarding_screen_1),
            buttonText = stringResource(R.string.onboarding_next_button)
        ),
        SlideData(
            title = stringResource(R.string.onboarding_slide_2_title),
            subtitle = null,
            image = painterResource(R.drawable.onboarding_screen_2),
            buttonText = stringResource(R.string.onboarding_next_button)
        ),
        SlideData(
            title = stringResource(R.string.onboarding_slide_3_title),
            subtitle = stringResource(R.string.onboarding_slide_3_subtitle),
            image = painterResource(R.drawable.onboarding_screen_3),
            buttonText = stringResource(R.string.onboarding_last_button)
        )
    )

    // The page count lambda returns slides.size, which is three. This keeps page numbers valid as
    // indexes into the list used by the pager and footer.
    val pagerState = rememberPagerState(initialPage = 0) { slides.size }
    Column(
        modifier = Modifier.fillMaxSize().background(Color.White).locator("onboarding_carousel_container"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The pager and footer share one PagerState, so both show the same current page.
        OnboardingPager(slides, pagerState)
        OnboardingFooter(slides, pagerState, onDismiss)
    }
}
