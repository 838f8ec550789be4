package app.dispatch2;

import android.view.View;

import app.mobilehome.MobileHomeCardState;
import bindings.FeedbackCallback;

public final class FeedbackClickListener implements View.OnClickListener {
   public final int kind;
   public final CalendarStateSaver owner;
   public final FeedbackCallback callback;

   public FeedbackClickListener(CalendarStateSaver owner, FeedbackCallback callback, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final void onClick(View view) {
      // Both kinds mark feedback as submitted; kind 0 leaves the card visible and any other kind
      // hides it. The refresh runs before the callback is notified.
      switch(this.kind) {
      case 0: {
         MobileHomeCardState state = this.owner.cardState;
         state.dataInfo.getAttributes().setFeedbackSubmitted(true);
         state.isVisible = true;
         state.refresh.invoke(state);
         CalendarStateSaver.notifyFeedback(this.callback);
         return;
      }
      default: {
         MobileHomeCardState state = this.owner.cardState;
         state.dataInfo.getAttributes().setFeedbackSubmitted(true);
         state.isVisible = false;
         state.refresh.invoke(state);
         CalendarStateSaver.notifyFeedback(this.callback);
         return;
      }
      }
   }
}
