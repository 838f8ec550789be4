/*
 * A list row whose container can be dragged left to reveal actions at a translation of -2 ×
 * revealWidth. ACTION_DOWN records where the gesture starts, and ACTION_MOVE makes the row follow
 * the finger within the range -2 × revealWidth to 0. ACTION_UP or ACTION_CANCEL then snaps the row
 * open or closed. A release with almost no movement is also treated as a click.
 */
package savedview

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconRowBinding
import app.runtime.AppContextHolder
import app.runtime.DensityUtils
import com.salesforce.easdk.impl.ui.dashboard.savedview.SavedViewListItemCallback

internal class SavedViewSwipeHolder(val binding: IconRowBinding,
                                    @JvmField val callback: SavedViewListItemCallback)
    : RecyclerView.ViewHolder(binding.root),
        View.OnTouchListener {

    val revealWidth = binding.root.context.resources.getDimension(R.dimen.swipe_actions_width)

    /**
     * The thresholds are negative because rows slide left. With revealWidth 100px, a closed row
     * opens once it is dragged past -25px. An open row stays open only when it ends past -175px;
     * otherwise it closes.
     */
    private val snapThreshold = revealWidth * -0.25f
    private val fullSwipeThreshold = revealWidth * -1.75f

    // Movement within this range counts as a tap rather than a swipe
    private val swipeRange = DensityUtils.dpToPx(AppContextHolder.getContext(), -1)..DensityUtils.dpToPx(AppContextHolder.getContext(), 1)

    /**
     * These three fields are set on ACTION_DOWN and read by the later events of the same gesture.
     */
    private var startX: Float = 0.0f
    private var startTranslation: Float = 0.0f
    private var wasOpen: Boolean = false

    init {
        binding.container.setOnTouchListener(this)
    }

    /**
     * With animate false, the row jumps straight to 0. Otherwise it slides back over 250 ms.
     */
    fun resetPosition(animate: Boolean) {
        if (!animate) {
            binding.container.translationX = 0f
            return
        }
        binding.container.animate()
                .translationX(0f)
                .setDuration(250)
                .start()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.rawX
                // This stores an offset so that ACTION_MOVE can compute the translation as the
                // offset plus the current rawX. For example, translation -200 with rawX 500 gives
                // -700; moving to 450 gives -250, which is clamped to -200.
                startTranslation = v.translationX - event.rawX
                wasOpen = v.translationX < 0
                return true
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                if (event.action == MotionEvent.ACTION_UP) {
                    val delta = event.rawX - startX
                    // A release within ±1dp of the start counts as a tap and triggers a click. The
                    // snap logic below still runs afterwards.
                    if (delta in swipeRange) {
                        binding.container.isPressed = true
                        binding.container.performClick()
                    }
                }
                when {
                    // The wasOpen cases are checked first so that an open row uses the far
                    // threshold rather than the snap threshold.
                    wasOpen && v.translationX < fullSwipeThreshold -> revealActions()
                    wasOpen -> resetPosition(animate = true)
                    v.translationX < snapThreshold -> revealActions()
                    else -> resetPosition(animate = true)
                }
                binding.container.isPressed = false
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val delta = startTranslation + event.rawX
                val newTranslationX = delta.coerceIn(-2 * revealWidth, 0f)
                v.translationX = newTranslationX
                return true
            }
            else -> return false
        }
    }

    fun revealActions() {
        val targetTx = -2 * revealWidth
        binding.container.animate()
                .translationX(targetTx)
                .setDuration(250)
                .start()
    }

}
