package app.animation;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Notifies the target once the item animator has finished all running animations.
 */
public final class AnimationsFinishedListener implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    public final CellParametersLazyInit target;

    public AnimationsFinishedListener(final CellParametersLazyInit target) {
        this.target = target;
    }

    @Override
    public void onAnimationsFinished() {
        // Called on whichever thread the item animator reports completion from; the target decides
        // what to do once every running animation has ended.
        target.handleAnimationsFinished();
    }

}
