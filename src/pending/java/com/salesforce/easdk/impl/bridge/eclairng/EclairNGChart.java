/*
 * Hosts a chart drawing surface in a layout and relays its lifecycle and touch input to a
 * RenderingListener. On first attach it creates a TextureView when hardware accelerated, or a
 * SurfaceView otherwise, and wraps it in an OverlayView used for info text. Surface callbacks
 * report creation, size and destruction, and a surface recreated after destruction triggers one
 * redrawIncomplete call. Each touch goes to a gesture detector for taps and double taps, and moves
 * past a density-scaled threshold become Began, Changed and Ended pan calls. showInfoOverlay
 * stores an anchor that onLayoutChange clamps inside the chart.
 */
package com.salesforce.easdk.impl.bridge.eclairng;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.RelativeLayout;

import common.app.res.Colors;
import common.app.res.Dimens;

import com.salesforce.easdk.impl.bridge.js.datatype.JS;
import com.salesforce.easdk.impl.bridge.js.datatype.JSList;
import com.salesforce.easdk.impl.bridge.js.jsc.JSValue;
import com.salesforce.insightschartsdk.OverlayView;
import com.salesforce.insightschartsdk.WaveChart;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import v.l.f.a;
import androidx.core.view.GestureDetectorCompat;

/**
 * EclairNG chart
 */
@SuppressLint("ViewConstructor")
public class EclairNGChart extends RelativeLayout implements View.OnLayoutChangeListener, OverlayView.Delegate {
    /**
     * Null until the first attach; onAttachedToWindow checks it so reattaching builds no second
     * view, and the scroll toggles check it to do nothing before attach.
     */
    private final AtomicReference<View> mDrawingView;
    private final GestureDetectorCompat mGestureDetectorCompat;
    private final String mIdentifier;
    /**
     * Gap between anchor and overlay; the next field is the room needed above the anchor to place
     * the overlay on top.
     */
    private final int mOverlayOffset;
    private final int mOverlayVerticalPadding;
    private OverlayView mOverlay;
    /**
     * Anchor from showInfoOverlay; onLayoutChange overwrites these with the placed position.
     */
    private int mOverlayX;
    private int mOverlayY;
    /**
     * Must be set before attach and before any touch, since surface, touch and selection calls use
     * it without a null check.
     */
    private RenderingListener mRenderingListener;
    /**
     * Set on surface destruction and cleared by redrawIfDestroyed, so only a recreated surface,
     * never the first one, asks for a redraw.
     */
    private boolean mSurfaceDestroyed;

    public EclairNGChart(String identifier, Context context) {
        super(context);
        mDrawingView = new AtomicReference<>();
        mIdentifier = identifier;
        mGestureDetectorCompat = new GestureDetectorCompat(context, new SurfaceViewGestureListener());
        mOverlayOffset = getResources().getDimensionPixelSize(Dimens.chart_overlay_offset);
        mOverlayVerticalPadding = getResources().getDimensionPixelSize(Dimens.chart_overlay_vertical_padding);
    }

    private void redrawIfDestroyed() {
        if (mSurfaceDestroyed) {
            mRenderingListener.redrawIncomplete();
            mSurfaceDestroyed = false;
        }
    }

    /**
     * Single taps are reported only after the double-tap window has passed without a second tap.
     */
    public class SurfaceViewGestureListener extends GestureDetector.SimpleOnGestureListener {
        private SurfaceViewGestureListener() {
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            mRenderingListener.onDoubleTap();
            return true;
        }

        @Override
        public boolean onDown(MotionEvent event) {
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            mRenderingListener.onSingleTap(event.getX(), event.getY());
            return true;
        }
    }

    public class SurfaceViewTouchListener implements View.OnTouchListener {
        /**
         * In dp, scaled per move: at density 3 a finger must travel 75 px from the down point on
         * either axis before any pan is sent.
         */
        private static final float MIN_FLING_DISTANCE = 25f;
        private boolean mPan;
        private boolean mStarted;
        private VelocityTracker mVelocityTracker;
        private float mX;
        private float mY;

        private SurfaceViewTouchListener() {
            mStarted = false;
            mPan = false;
        }

        /**
         * Reuses or obtains the tracker and records the down point that all later deltas are
         * measured from.
         */
        private void handleActionDown(MotionEvent event) {
            if (mVelocityTracker == null) {
                mVelocityTracker = VelocityTracker.obtain();
            } else {
                mVelocityTracker.clear();
            }
            mVelocityTracker.addMovement(event);
            mX = event.getX();
            mY = event.getY();
            mRenderingListener.handleOnDownGesture(mX, mY);
        }

        private void handleActionMove(MotionEvent event) {
            float minDistance = MIN_FLING_DISTANCE * EclairNGChart.this.getDensity();
            // mX and mY are not updated on move, so deltas are totals from the down point; e.g.
            // density 2, down at (100, 100), move to (100, 180): 80 passes the 50 px threshold and
            // deltaY is 80.
            if (Math.abs(mX - event.getX()) >= minDistance ||
                    Math.abs(mY - event.getY()) >= minDistance) {
                if (mVelocityTracker == null) {
                    mVelocityTracker = VelocityTracker.obtain();
                }
                mVelocityTracker.addMovement(event);
                // Velocity units are pixels per 10 ms.
                mVelocityTracker.computeCurrentVelocity(10);
                WaveChart.GestureState state;
                // The first move past the threshold reports Began and later moves report Changed.
                if (!mStarted) {
                    mStarted = true;
                    mPan = true;
                    state = WaveChart.GestureState.Began;
                } else {
                    state = WaveChart.GestureState.Changed;
                }
                mRenderingListener.handlePanGesture(event.getX(), event.getY(), event.getX() - mX, event.getY() - mY, mVelocityTracker.getXVelocity(), mVelocityTracker.getYVelocity(), state);
            }
        }

        private void handleActionUp(MotionEvent event) {
            // A tap sends no pan call. The tracker is non-null here, because mStarted is only set
            // after a tracker was obtained.
            if (mStarted && mPan) {
                mRenderingListener.handlePanGesture(mX, mY, event.getX() - mX, event.getY() - mY, mVelocityTracker.getXVelocity(), mVelocityTracker.getYVelocity(), WaveChart.GestureState.Ended);
            }
            reset();
        }

        /**
         * Recycles the tracker to the pool and nulls it, so the next down obtains a fresh one.
         */
        private void reset() {
            mPan = false;
            mStarted = false;
            if (mVelocityTracker != null) {
                mVelocityTracker.recycle();
                mVelocityTracker = null;
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Forwards the event to the gesture detector wrapped by the compat helper
            mGestureDetectorCompat.onTouchEvent(event);
            // Stops ancestors such as scrolling parents from taking over the drag.
            EclairNGChart.this.getParent().requestDisallowInterceptTouchEvent(true);
            // The cases are ACTION_DOWN, ACTION_UP, ACTION_MOVE and ACTION_CANCEL; a cancel drops
            // the pan without sending Ended. Returning true consumes every event.
            switch (event.getAction()) {
                case 0:
                    handleActionDown(event);
                    break;
                case 1:
                    handleActionUp(event);
                    break;
                case 2:
                    handleActionMove(event);
                    break;
                case 3:
                    reset();
                    break;
            }
            return true;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mDrawingView.get() == null) {
            Context context = getContext();
            // TextureView needs hardware acceleration, so software-rendered windows get a
            // SurfaceView; the rest of the class reaches either one through mDrawingView.
            if (isHardwareAccelerated()) {
                setupTextureView(context);
            } else {
                setupSurfaceView(context);
            }
            // The overlay is only added as a child by showInfoOverlay; this chart, as its layout
            // listener, positions it after each layout.
            mOverlay = new OverlayView(context, mDrawingView.get(), this, false);
            // Touches the color compat helper's shared lock before resolving the color
            Object lock = a.a;
            mOverlay.setBackgroundColor(context.getColor(Colors.overlay_info_background));
            mOverlay.addOnLayoutChangeListener(this);
        }
    }

    private void setupSurfaceView(Context context) {
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                mRenderingListener.onSurfaceChanged(width, height);
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                Surface surface = holder.getSurface();
                mRenderingListener.onSurfaceCreated(surface);
                redrawIfDestroyed();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                mSurfaceDestroyed = true;
                mRenderingListener.onSurfaceDestroyed();
            }
        });
        surfaceView.setOnTouchListener(new SurfaceViewTouchListener());
        addView(surfaceView);
        mDrawingView.set(surfaceView);
    }

    private void setupTextureView(Context context) {
        TextureView textureView = new TextureView(context);
        // Non-opaque, so areas the renderer leaves transparent show what is behind the chart.
        textureView.setOpaque(false);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // Wrapping the texture means both view types hand the listener a Surface.
                Surface s = new Surface(surface);
                mRenderingListener.onSurfaceCreated(s);
                redrawIfDestroyed();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                mRenderingListener.onSurfaceChanged(width, height);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mSurfaceDestroyed = true;
                mRenderingListener.onSurfaceDestroyed();
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        textureView.setOnTouchListener(new SurfaceViewTouchListener());
        addView(textureView);
        mDrawingView.set(textureView);
    }

    public void onDoubleTap() {
        mRenderingListener.onDoubleTap();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Places the overlay above the anchor if there is room, otherwise below it and clamped to
        // the bottom, then moves it left of the anchor if it would pass getRight(). E.g. offset
        // 10, padding 8, overlay 200x100, anchor (900, 300), right 1000: 190 > 8 gives y = 182,
        // and 1100 > 1000 gives x = 700.
        int maxLeft = getRight();
        int maxTop = getBottom();
        int overlayWidth = mOverlay.getWidth();
        int overlayHeight = mOverlay.getHeight();
        if (mOverlayY - overlayHeight - mOverlayOffset > mOverlayVerticalPadding) {
            mOverlayY = (mOverlayY - overlayHeight) - (mOverlayOffset + mOverlayVerticalPadding);
        } else {
            mOverlayY += mOverlayOffset;
            if (mOverlayY + overlayHeight > maxTop) {
                mOverlayY = maxTop - overlayHeight;
                // Keeps an overlay that is taller or wider than the free space from starting above
                // or left of zero.
                if (mOverlayY < 0) {
                    mOverlayY = 0;
                }
            }
        }
        if (mOverlayX + overlayWidth > maxLeft) {
            mOverlayX -= overlayWidth;
            if (mOverlayX < 0) {
                mOverlayX = 0;
            }
        }
        mOverlay.setX(mOverlayX);
        mOverlay.setY(mOverlayY);
    }

    public void setRenderingListener(RenderingListener listener) {
        mRenderingListener = listener;
    }

    @Override
    public void selectNextOrPreviousPoint(boolean direction) {
    }

    public void deselectPoint() {
        // An empty list clears the selection.
        mRenderingListener.setSelection(JS.emptyJSList(), false);
    }

    /**
     * Null or empty text leaves the overlay as it is. mOverlay must already exist, from attach or
     * injectOverlayView.
     */
    public void showInfoOverlay(String info, int x, int y) {
        if (!TextUtils.isEmpty(info)) {
            mOverlay.setText(info);
            mOverlayX = x;
            mOverlayY = y;
            // Prevents adding the same child twice.
            if (!mOverlay.isAdded()) {
                addView(mOverlay);
            }
        }
    }

    /**
     * With the listener removed, taps and double taps stop as well, since the gesture detector is
     * only fed from onTouch.
     */
    public void disableScroll() {
        View view = mDrawingView.get();
        if (view != null) {
            view.setOnTouchListener(null);
        }
    }

    public void enableScroll() {
        View view = mDrawingView.get();
        if (view != null) {
            // The fresh listener starts with no pan in progress and no tracker.
            view.setOnTouchListener(new SurfaceViewTouchListener());
        }
    }

    public float getDensity() {
        return getResources().getDisplayMetrics().density;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public OverlayView getOverlayView() {
        return mOverlay;
    }

    public RenderingListener getRenderingListener() {
        return mRenderingListener;
    }

    public void hideOverlay() {
        if (mOverlay.isAdded()) {
            removeView(mOverlay);
        }
    }

    /**
     * Adds no layout listener, so onLayoutChange is not run for this overlay. If called before the
     * first attach, onAttachedToWindow replaces it.
     */
    public void injectOverlayView(OverlayView overlayView) {
        mOverlay = overlayView;
    }

    @Override
    public String toString() {
        return mIdentifier;
    }

    /**
     * Receives the chart's surface lifecycle, taps and pans in view pixels, and selection clears;
     * the render, tooltip, model, atlas and resize calls are not made from this class.
     */
    public interface RenderingListener {
        void handleOnDownGesture(float x, float y);

        void handlePanGesture(float x, float y, float deltaX, float deltaY, float velocityX, float velocityY, WaveChart.GestureState gestureState);

        void onDoubleTap();

        void onDumpAtlas(String atlas);

        void onHideTooltip();

        void onRenderStart(String name, Map<String, Object> paintSetup, List<Object> protoFrameRegions, List<Object> protoFrameAtln, Map<String, Object> settings);

        void onShowTooltip(JSValue value, JSValue otherValue);

        void onSingleTap(float x, float y);

        void onSurfaceChanged(int width, int height);

        void onSurfaceCreated(Surface surface);

        void onSurfaceDestroyed();

        void onUpdateModel(String first, String second, JSValue value, boolean flag);

        void redrawIncomplete();

        void reset();

        void resize(int width, int height);

        void setBackgroundColor(String color);

        void setSelection(JSList selection, boolean flag);
    }
}
