/*
 * Runnable that acts on a BottomSheetDialog when run: action 0 calls hide(false, false, false),
 * and any other action sets readyToHide to true.
 */
package app.tooltip;

public final class TooltipDelayedAction implements Runnable {
    public final int action;
    public final BottomSheetDialog target;

    public TooltipDelayedAction(BottomSheetDialog bottomSheetDialog, int i) {
        this.action = i;
        this.target = bottomSheetDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                BottomSheetDialog bottomSheetDialog = this.target;
                bottomSheetDialog.hide(false, false, false);
                return;
            default:
                BottomSheetDialog bottomSheetDialog2 = this.target;
                // This is the flag TooltipAnimatorListener sets when a shown tooltip has no
                // auto-dismiss delay.
                bottomSheetDialog2.readyToHide = true;
                return;
        }
    }
}
