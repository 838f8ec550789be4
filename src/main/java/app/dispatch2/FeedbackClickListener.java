/*
 * Marks the owner's card state as having submitted feedback, then sets its visibility and passes
 * the state to the state's own callback. Last, it shows a thank-you through the given callback.
 * Kind 0 keeps the card visible and other kinds hide it; every other step is the same.
 */
package app.dispatch2;

import android.view.View;

import app.mobilehome.MobileHomeCardState;
import bindings.FeedbackCallback;

public final class FeedbackClickListener implements View.OnClickListener {
   public final int kind;
   public final MobileHomeFeedbackItem owner;
   public final FeedbackCallback callback;

   public FeedbackClickListener(MobileHomeFeedbackItem owner, FeedbackCallback callback, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0: {
         MobileHomeCardState state = this.owner.getHandler();
         // The flag is set before the state callback runs, so that callback sees feedback as
         // already submitted.
         state.getDataInfo().getAttributes().setFeedbackSubmitted(true);
         state.setVisible(true);
         state.getCallback().invoke(state);
         MobileHomeFeedbackItem.showFeedbackThanks(this.callback);
         return;
      }
      default: {
         MobileHomeCardState state = this.owner.getHandler();
         state.getDataInfo().getAttributes().setFeedbackSubmitted(true);
         state.setVisible(false);
         state.getCallback().invoke(state);
         MobileHomeFeedbackItem.showFeedbackThanks(this.callback);
         return;
      }
      }
   }
}
