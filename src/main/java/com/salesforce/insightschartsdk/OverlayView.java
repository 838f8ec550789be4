/*
 * A black, rounded tooltip panel that a chart places over a parent view to describe a selected
 * point, and that the user can drag to a new spot. The constructor builds every child view once;
 * setInfo or setText then empties the panel and re-adds only the children the given content needs,
 * so the same TextView instances are reused each time. Dragging uses three pieces that share one
 * shadow builder: the touch listener records the grab offset and starts the drag, the parent's
 * drag listener hides the panel while it moves, and moveView reads the same offset on drop to
 * place the panel's top-left corner.
 */
package com.salesforce.insightschartsdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

@SuppressLint("ViewConstructor")
public class OverlayView extends LinearLayout {

    /**
     * Delegate used so that we can trigger the selection of points from inside the OverlayView.
     */
    public interface Delegate {
        /**
         * Called with true when the > button is pressed and false for the < button.
         */
        void selectNextOrPreviousPoint(boolean isNext);
    }

    /**
     * Small class to declare things that can be set on the tooltip.
     */
    public static class OverlayInfo {
        /**
         * Fields default to the empty string; an empty group title is what makes setInfo leave out
         * the group title, the colour rectangle and the group value.
         */
        private String groupTitle = EMPTY_STRING;
        private String title = EMPTY_STRING;
        private String formattedValue = EMPTY_STRING;
        private String groupFormattedValue = EMPTY_STRING;
        /**
         * Matches the colour setupSelectionRect starts with, so an unset colour looks the same as
         * the initial one.
         */
        private int selectionRectColor = Color.BLUE;

        public String getFormattedValue() {
            return formattedValue;
        }

        public String getGroupFormattedValue() {
            return groupFormattedValue;
        }

        public String getGroupTitle() {
            return groupTitle;
        }

        public int getSelectionRectColor() {
            return selectionRectColor;
        }

        public String getTitle() {
            return title;
        }

        public void setFormattedValue(String formattedValue) {
            this.formattedValue = formattedValue;
        }

        public void setGroupFormattedValue(String groupFormattedValue) {
            this.groupFormattedValue = groupFormattedValue;
        }

        public void setGroupTitle(String groupTitle) {
            this.groupTitle = groupTitle;
        }

        public void setSelectionRectColor(int selectionRectColor) {
            this.selectionRectColor = selectionRectColor;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Drag shadow builder that keeps the shadow's touch point at the offset where the overlay was grabbed, so the
     * overlay can be placed accordingly when it is dropped.
     */
    public class CustomDragShadowBuilder extends View.DragShadowBuilder {

        /**
         * Position inside the overlay, in pixels, where the finger was when the drag began;
         * written by the touch listener and read here and by moveView.
         */
        public int dragTouchOffsetX;
        public int dragTouchOffsetY;

        public CustomDragShadowBuilder(View view) {
            super(view);
        }

        @Override
        public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
            super.onProvideShadowMetrics(outShadowSize, outShadowTouchPoint);
            // Replaces the default touch point at the shadow's centre, so the shadow stays under
            // the finger exactly where the overlay was grabbed.
            outShadowTouchPoint.set(dragTouchOffsetX, dragTouchOffsetY);
        }

    }

    /**
     * Drag listener for the overlay.
     */
    public class OverlayDragListener implements OnDragListener {

        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            // The listener is registered on the parent, so event coordinates are in the parent's
            // space.
            switch (dragEvent.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // The real overlay is hidden while only its drag shadow follows the finger.
                    OverlayView.this.setVisibility(INVISIBLE);
                    return true;
                case DragEvent.ACTION_DRAG_ENTERED:
                    return true;
                case DragEvent.ACTION_DROP:
                    // moveView makes the overlay visible again at the drop position.
                    moveView((int) dragEvent.getX(), (int) dragEvent.getY());
                    return true;
                case DragEvent.ACTION_DRAG_LOCATION:
                    return true;
                case DragEvent.ACTION_DRAG_EXITED:
                    // Leaving the parent shows the overlay again at its old position while the
                    // drag goes on.
                    OverlayView.this.setVisibility(VISIBLE);
                    return true;
            }
            // Other actions, such as ACTION_DRAG_ENDED, are reported as unhandled.
            return false;
        }

    }

    /**
     * Width-to-height ratio of the colour rectangle, applied to the title's measured height in
     * onLayout.
     */
    private static final float RECT_RATIO = 1.3F;
    private static final String EMPTY_STRING = "";
    /**
     * CORNER_RADIUS, MIN_WIDTH and PADDING are in dp and go through getDpAsPixels before use.
     */
    private static final int CORNER_RADIUS = 5;
    private static final int MIN_WIDTH = 75;
    private static final int PADDING = 8;

    private static final String TAG = OverlayView.class.getSimpleName();
    private final CustomDragShadowBuilder overlayShadow;
    /**
     * The view the overlay is dragged within; it receives the drag events and its size bounds the
     * drop position.
     */
    private View parent;

    /**
     * Held weakly so the overlay does not keep the chart alive.
     */
    private final WeakReference<Delegate> chart;
    private final LinearLayout rectTitleView;
    private final ImageView selectionRectView;
    private final TextView groupTitleView;
    private final TextView titleView;
    private final TextView formattedValueView;
    private final TextView groupFormattedValueView;
    private final TextView textOnlyView;
    private final GradientDrawable selectionRect;
    /**
     * Fixed at construction; when true, every setInfo call rebuilds a < button first and a >
     * button last.
     */
    private final boolean showNextPreviousButtons;

    public OverlayView(Context context, View parent, Delegate chart, boolean showNextPreviousButtons) {
        super(context);
        this.overlayShadow = new CustomDragShadowBuilder(this);
        this.parent = parent;
        this.chart = new WeakReference<>(chart);
        this.showNextPreviousButtons = showNextPreviousButtons;

        // Must run after this.parent is assigned, because it registers the drag listener on
        // parent.
        setupView(context);
        // One text view per piece of content, so each can be added or left out on its own.
        this.groupTitleView = setupTextView();
        this.titleView = setupTextView();
        this.formattedValueView = setupTextView();
        this.groupFormattedValueView = setupTextView();
        this.textOnlyView = setupTextView();
        selectionRect = setupSelectionRect();
        selectionRectView = new ImageView(context);
        // Right padding leaves a gap between the colour rectangle and the title beside it.
        selectionRectView.setPadding(0, 0, getDpAsPixels(PADDING), 0);
        selectionRectView.setImageDrawable(selectionRect);
        // This row is emptied and refilled by setInfo on every call.
        rectTitleView = setupGroupedLayoutView(selectionRectView, titleView);
    }

    /**
     * Returns integer scaled properly according to {@link android.util.DisplayMetrics#density Density}.
     *
     * @param value the number to scale
     * @return converted number
     */
    private int getDpAsPixels(int value) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 5 dp at density 1.5 is 7.5 + 0.5
        // = 8.0, so 8 pixels.
        return (int) (value * scale + 0.5f);
    }

    /**
     * Clamps only the right and bottom edges, using the parent's width and height.
     * Negative newX or newY values are not clamped.
     */
    private void moveView(int dropTouchX, int dropTouchY) {
        // The drop point is where the finger is, so subtracting the grab offset gives the
        // overlay's top-left corner. Example: a drop at (500, 400) after grabbing at (40, 20)
        // gives (460, 380).
        int newX = dropTouchX - overlayShadow.dragTouchOffsetX;
        int newY = dropTouchY - overlayShadow.dragTouchOffsetY;

        // x and y hold the overlay's own width and height, not a position.
        int x = getWidth();
        int y = getHeight();
        int receiverWidth = parent.getWidth();
        int receiverHeight = parent.getHeight();

        // Example: a parent width of 1000, an overlay width of 300 and newX of 800 gives newX
        // = 700, so the right edge stays inside.
        if (newX + x > receiverWidth) {
            newX = receiverWidth - x;
        }
        if (newY + y > receiverHeight) {
            newY = receiverHeight - y;
        }

        // Undoes the INVISIBLE state set when the drag started.
        setVisibility(VISIBLE);
        setX(newX);
        setY(newY);
    }

    /**
     * Sets up a horizontal layout holding the selection rectangle and its title.
     *
     * @param rect  the rectangle view
     * @param title the rectangle view's title.
     * @return a grouped view with the rectangle and its title inside
     */
    private LinearLayout setupGroupedLayoutView(ImageView rect, TextView title) {
        LinearLayout view = new LinearLayout(getContext());
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setGravity(Gravity.LEFT);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        view.setLayoutParams(params);

        // The order of adding sets the left-to-right order: rectangle, then title.
        view.addView(rect);
        view.addView(title);

        return view;
    }

    private void setupNextButton() {

        // A new button is made on each call; setInfo calls this only after removeAllViews, so at
        // most one > button is attached.
        Button nextButton = new Button(getContext());
        nextButton.setText(">");
        nextButton.setTextColor(getResources().getColor(android.R.color.white));
        nextButton.setBackgroundColor(getResources().getColor(android.R.color.black));
        LinearLayout.LayoutParams nextButtonParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // A fixed width of 30 dp replaces the WRAP_CONTENT width.
        nextButtonParams.width = getDpAsPixels(30);
        nextButton.setLayoutParams(nextButtonParams);
        // Added last, so the > button sits at the bottom of the vertical panel.
        addView(nextButton);

        nextButton.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes true to ask the chart for the next point.
                        chart.get().selectNextOrPreviousPoint(true);
                    }
                });
    }

    private void setupPreviousButton() {

        Button previousButton = new Button(getContext());
        previousButton.setText("<");
        previousButton.setTextColor(getResources().getColor(android.R.color.white));
        previousButton.setBackgroundColor(getResources().getColor(android.R.color.black));
        LinearLayout.LayoutParams previousButtonParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        previousButtonParams.width = getDpAsPixels(30);
        previousButton.setLayoutParams(previousButtonParams);
        // Added before any text in setInfo, so the < button sits at the top of the panel.
        addView(previousButton);

        previousButton.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes false to ask the chart for the previous point.
                        chart.get().selectNextOrPreviousPoint(false);
                    }
                });
    }

    /**
     * Sets up the rectangle that marks the selected point's color.
     *
     * @return a blue rectangle drawable
     */
    private GradientDrawable setupSelectionRect() {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        // Starting colour only; setInfo replaces it with the colour from OverlayInfo.
        shape.setColor(Color.BLUE);
        return shape;
    }

    /**
     * Sets up the text view elements.
     *
     * @return a text view
     */
    private TextView setupTextView() {
        TextView view = new TextView(getContext());
        view.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        view.setGravity(Gravity.LEFT);
        view.setTextColor(getResources().getColor(android.R.color.white));
        // A minimum width of 75 dp keeps a short value from making the tooltip very narrow.
        view.setMinWidth(getDpAsPixels(MIN_WIDTH));
        view.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        return view;
    }

    /**
     * Sets up this view.
     *
     * @param context the context
     */
    private void setupView(Context context) {
        setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        ));
        setGravity(Gravity.LEFT);
        setOrientation(VERTICAL);
        // This plain colour is replaced by the rounded shape set below.
        setBackgroundColor(context.getResources().getColor(android.R.color.black));
        int padding = getDpAsPixels(PADDING);
        setPadding(padding, padding, padding, padding);
        // The stroke is black like the fill, so it adds a border that cannot be told apart from
        // the fill.
        int strokeWidth = getDpAsPixels(5);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.BLACK);
        shape.setCornerRadius(getDpAsPixels(CORNER_RADIUS));
        shape.setStroke(strokeWidth, Color.BLACK);
        setBackground(shape);
        // Let the parent receive the drag events of the overlay
        parent.setOnDragListener(new OverlayDragListener());
        // Set the on touch listener for onDrag
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A drag starts only on a move event, not on touch down, so a plain tap does not
                // start a drag.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    overlayShadow.dragTouchOffsetX = ((int) event.getX());
                    overlayShadow.dragTouchOffsetY = ((int) event.getY());
                    // A negative offset means the move was seen above or left of the overlay; then
                    // no drag starts and the event is only logged.
                    if (overlayShadow.dragTouchOffsetY < 0 || overlayShadow.dragTouchOffsetX < 0) {
                        Log.i(TAG, "onTouch: drag shadow dimensions cannot be negative");
                    } else {
                        // No clip data or local state is passed; the drop handling needs only the
                        // offsets stored in the shadow builder.
                        v.startDrag(null, overlayShadow, null, 0);
                    }
                }
                // Returning true for every action keeps the overlay receiving the rest of the
                // gesture, including the move that starts the drag.
                return true;
            }
        });
    }

    public boolean isAdded() {
        // True once the overlay is attached to a parent view.
        return getParent() != null;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Resized only when the layout bounds change. Example: a title 40 pixels high gives the
        // rectangle a minimum of 52 by 40 pixels (40 × 1.3).
        if (changed) {
            selectionRectView.setMinimumHeight(titleView.getMeasuredHeight());
            selectionRectView.setMinimumWidth((int) (titleView.getMeasuredHeight() * RECT_RATIO));
        }
    }

    public void setInfo(OverlayInfo overlayInfo) {
        // Both containers are emptied before rebuilding; rectTitleView must be cleared too,
        // because re-adding titleView or selectionRectView while it still holds them would throw,
        // as a view can have only one parent.
        removeAllViews();
        rectTitleView.removeAllViews();

        if (showNextPreviousButtons) {
            setupPreviousButton();
        }

        titleView.setText(overlayInfo.getTitle());
        formattedValueView.setText(overlayInfo.getFormattedValue());
        groupFormattedValueView.setText(overlayInfo.getGroupFormattedValue());
        groupTitleView.setText(overlayInfo.getGroupTitle());
        selectionRect.setColor(overlayInfo.getSelectionRectColor());

        // With no group title, the rectangle and the group value are left out and the title stands
        // alone.
        if (!TextUtils.isEmpty(overlayInfo.getGroupTitle())) {
            addView(groupTitleView);
            rectTitleView.addView(selectionRectView);
        }

        // Resulting order from the top: <, group title, rectangle with title, value, group value,
        // >.
        rectTitleView.addView(titleView);
        addView(rectTitleView);
        addView(formattedValueView);

        if (!TextUtils.isEmpty(overlayInfo.getGroupTitle())) {
            addView(groupFormattedValueView);
        }

        if (showNextPreviousButtons) {
            setupNextButton();
        }
    }

    /**
     * Replaces any setInfo content, including the < and > buttons, with a single line of plain
     * text.
     */
    public void setText(String text) {
        removeAllViews();
        textOnlyView.setText(text);
        addView(textOnlyView);
    }



}
