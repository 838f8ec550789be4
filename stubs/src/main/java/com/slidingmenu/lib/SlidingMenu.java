// Stands in for com.slidingmenu.lib.SlidingMenu of the SlidingMenu library, which no registry
// serves: takes the activity's window content and lays a menu (left) and, in LEFT_RIGHT mode, a
// secondary menu (right) behind it. Showing a menu slides the content aside by the behind width,
// fading the menu in and drawing the shadow at the content's edge. A drag that starts within the
// margin threshold of an edge opens that side's menu; while a menu shows, a tap or drag on the
// content closes it.
package com.slidingmenu.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    public static final int SLIDING_WINDOW = 0;
    public static final int TOUCHMODE_MARGIN = 0;
    public static final int LEFT = 0;
    public static final int LEFT_RIGHT = 2;

    private static final int SLIDE_DURATION_MS = 250;

    public interface OnOpenedListener {
        void onOpened();
    }

    public interface OnCloseListener {
        void onClose();
    }

    private final FrameLayout menuFrame;
    private final FrameLayout secondaryMenuFrame;
    private final FrameLayout contentFrame;
    private final int touchSlop;
    private int mode = LEFT;
    private int touchModeAbove = TOUCHMODE_MARGIN;
    private int marginThreshold;
    private int behindWidth;
    private float fadeDegree;
    private int shadowWidth;
    private Drawable shadowDrawable;
    private Drawable secondaryShadowDrawable;
    private OnOpenedListener onOpenedListener;
    private OnCloseListener onCloseListener;
    private ValueAnimator slideAnimator;

    // Touch state: the offset where the drag began and the first touch point.
    private boolean dragCandidate;
    private boolean dragging;
    private float downX;
    private float downY;
    private float dragStartOffset;

    public SlidingMenu(Activity activity) {
        super(activity);
        Context context = activity;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        marginThreshold = Math.round(48 * context.getResources().getDisplayMetrics().density);
        menuFrame = new FrameLayout(context);
        secondaryMenuFrame = new FrameLayout(context);
        contentFrame = new FrameLayout(context);
        addView(menuFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, android.view.Gravity.START));
        addView(secondaryMenuFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, android.view.Gravity.END));
        addView(contentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        menuFrame.setVisibility(View.INVISIBLE);
        secondaryMenuFrame.setVisibility(View.INVISIBLE);
        setWillNotDraw(false);
    }

    /**
     * This stub ignores slideStyle and actionbarOverlay and always moves the whole window content,
     * which the library does only for SLIDING_WINDOW; for SLIDING_CONTENT the library moves just
     * the content view.
     */
    public void attachToActivity(Activity activity, int slideStyle, boolean actionbarOverlay) {
        if (getParent() != null) {
            throw new IllegalStateException("This SlidingMenu appears to already be attached");
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        decor.removeView(decorChild);
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentFrame.addView(decorChild, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The content covers the menus, so it needs the window's background.
        if (decorChild.getBackground() == null) {
            android.content.res.TypedArray a = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowBackground});
            decorChild.setBackground(a.getDrawable(0));
            a.recycle();
        }
    }

    public void setMenu(int res) {
        setFrameContent(menuFrame, res);
    }

    public void setSecondaryMenu(int res) {
        setFrameContent(secondaryMenuFrame, res);
    }

    private void setFrameContent(FrameLayout frame, int res) {
        frame.removeAllViews();
        frame.addView(LayoutInflater.from(getContext()).inflate(res, frame, false));
    }

    /**
     * Any mode but LEFT_RIGHT acts as LEFT here and no value is rejected, whereas the library puts
     * the menu on the right for RIGHT and refuses modes other than LEFT, RIGHT and LEFT_RIGHT.
     */
    public void setMode(int mode) {
        this.mode = mode;
        if (mode != LEFT_RIGHT && isSecondaryMenuShowing()) {
            showContent();
        }
    }

    /**
     * Only TOUCHMODE_MARGIN lets a drag open a menu here, because isInMargin gives false for any
     * other value; the library's full-screen touch mode opens it from a drag anywhere.
     */
    public void setTouchModeAbove(int touchModeAbove) {
        this.touchModeAbove = touchModeAbove;
    }

    public void setTouchmodeMarginThreshold(int touchmodeMarginThreshold) {
        this.marginThreshold = touchmodeMarginThreshold;
    }

    public void setBehindWidth(int width) {
        behindWidth = width;
        menuFrame.getLayoutParams().width = width;
        secondaryMenuFrame.getLayoutParams().width = width;
        requestLayout();
    }

    public void setFadeDegree(float fadeDegree) {
        this.fadeDegree = fadeDegree;
    }

    public void setShadowWidthRes(int resId) {
        shadowWidth = (int) getResources().getDimension(resId);
        invalidate();
    }

    public void setShadowDrawable(int resId) {
        shadowDrawable = getContext().getDrawable(resId);
        invalidate();
    }

    public void setSecondaryShadowDrawable(int resId) {
        secondaryShadowDrawable = getContext().getDrawable(resId);
        invalidate();
    }

    public void setOnOpenedListener(OnOpenedListener listener) {
        onOpenedListener = listener;
    }

    public void setOnCloseListener(OnCloseListener listener) {
        onCloseListener = listener;
    }

    public boolean isMenuShowing() {
        return contentFrame.getTranslationX() != 0 || (slideAnimator != null && slideTarget() != 0);
    }

    public boolean isSecondaryMenuShowing() {
        return slideTarget() < 0;
    }

    public void toggle() {
        if (isMenuShowing()) {
            showContent();
        } else {
            slideTo(behindWidth);
        }
    }

    public void showContent() {
        if (slideTarget() != 0 && onCloseListener != null) {
            onCloseListener.onClose();
        }
        slideTo(0);
    }

    /**
     * animate is ignored, so the content still slides over 250 ms unless it is already in place,
     * whereas the library jumps straight there when animate is false.
     */
    public void showContent(boolean animate) {
        showContent();
    }

    /**
     * As with showContent(boolean), animate is ignored here and the slide is always animated,
     * unlike in the library.
     */
    public void showSecondaryMenu(boolean animate) {
        if (mode == LEFT_RIGHT) {
            slideTo(-behindWidth);
        }
    }

    private float target;

    private float slideTarget() {
        return slideAnimator != null && slideAnimator.isRunning() ? target : contentFrame.getTranslationX();
    }

    private void slideTo(final float offset) {
        if (slideAnimator != null) {
            slideAnimator.cancel();
        }
        target = offset;
        float from = contentFrame.getTranslationX();
        if (from == offset) {
            setOffset(offset);
            return;
        }
        slideAnimator = ValueAnimator.ofFloat(from, offset);
        slideAnimator.setDuration(SLIDE_DURATION_MS);
        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        slideAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled && offset != 0 && onOpenedListener != null) {
                    onOpenedListener.onOpened();
                }
            }
        });
        slideAnimator.start();
    }

    private void setOffset(float offset) {
        contentFrame.setTranslationX(offset);
        menuFrame.setVisibility(offset > 0 ? View.VISIBLE : View.INVISIBLE);
        secondaryMenuFrame.setVisibility(offset < 0 ? View.VISIBLE : View.INVISIBLE);
        float open = behindWidth == 0 ? 0 : Math.min(1f, Math.abs(offset) / behindWidth);
        // The library darkens the menu with a black overlay and requires a fade degree from 0 to
        // 1; this stub checks no range and lowers the menus' alpha instead, e.g. fadeDegree 0.35
        // at half open gives 1 - 0.35 × 0.5 = 0.825.
        float alpha = 1f - fadeDegree * (1f - open);
        menuFrame.setAlpha(alpha);
        secondaryMenuFrame.setAlpha(alpha);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float offset = contentFrame.getTranslationX();
        if (shadowWidth <= 0) {
            return;
        }
        if (offset > 0 && shadowDrawable != null) {
            int left = (int) offset - shadowWidth;
            shadowDrawable.setBounds(left, 0, left + shadowWidth, getHeight());
            shadowDrawable.draw(canvas);
        } else if (offset < 0 && secondaryShadowDrawable != null) {
            int left = getWidth() + (int) offset;
            secondaryShadowDrawable.setBounds(left, 0, left + shadowWidth, getHeight());
            secondaryShadowDrawable.draw(canvas);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragStartOffset = contentFrame.getTranslationX();
                dragging = false;
                dragCandidate = isMenuShowing() ? isOnContent(downX) : isInMargin(downX);
                // While a menu shows, touches on the content only close it.
                return isMenuShowing() && dragCandidate;
            case MotionEvent.ACTION_MOVE:
                if (dragCandidate && !dragging && startsDrag(event)) {
                    dragging = true;
                }
                return dragging;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return dragCandidate;
            case MotionEvent.ACTION_MOVE:
                if (dragCandidate && !dragging && startsDrag(event)) {
                    dragging = true;
                }
                if (dragging) {
                    float min = mode == LEFT_RIGHT ? -behindWidth : 0;
                    float offset = Math.max(min, Math.min(behindWidth, dragStartOffset + event.getX() - downX));
                    if (slideAnimator != null) {
                        slideAnimator.cancel();
                    }
                    setOffset(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                boolean wasDragging = dragging;
                dragging = false;
                dragCandidate = false;
                float offset = contentFrame.getTranslationX();
                if (!wasDragging || Math.abs(offset) < behindWidth / 2f) {
                    showContent();
                } else {
                    slideTo(offset > 0 ? behindWidth : -behindWidth);
                }
                return true;
            }
            default:
                return true;
        }
    }

    private boolean startsDrag(MotionEvent event) {
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        return Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy);
    }

    private boolean isInMargin(float x) {
        if (touchModeAbove != TOUCHMODE_MARGIN) {
            return false;
        }
        return x <= marginThreshold || (mode == LEFT_RIGHT && x >= getWidth() - marginThreshold);
    }

    private boolean isOnContent(float x) {
        float offset = contentFrame.getTranslationX();
        return offset > 0 ? x >= offset : x <= getWidth() + offset;
    }
}
