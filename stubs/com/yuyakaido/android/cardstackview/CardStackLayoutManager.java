// Stand-in for CardStackView's layout manager (not served here): stacks the first cards of a
// plain RecyclerView, item 0 on top, and turns a finger drag of the top card past the swipe
// threshold into onCardSwiped(direction). It removes nothing itself: the adapter's owner removes
// the swiped item. No animations; the card snaps back or is reset at once.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private final Context context;
    private final CardStackListener listener;
    private final int touchSlop;
    private final DragListener dragListener = new DragListener();

    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8.0f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20.0f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    /** Kept as the caller set it; this stand-in draws no overlays. */
    private Interpolator overlayInterpolator = new LinearInterpolator();

    private RecyclerView recyclerView;

    /** The top card while a finger is on it, and how far the finger has moved it. */
    private View draggedView;
    private boolean dragging;
    private float downX;
    private float downY;
    private float dragX;
    private float dragY;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
        requestLayout();
    }

    public void setVisibleCount(int visibleCount) {
        // No check here; CardStackView throws IllegalArgumentException for a count below 1.
        this.visibleCount = visibleCount;
        requestLayout();
    }

    /** Sets how far, in dp, each card below peeks out past the one above it. */
    public void setTranslationInterval(float translationInterval) {
        // CardStackView throws for a negative interval; this accepts any value.
        this.translationInterval = translationInterval;
        requestLayout();
    }

    /** Sets the scale step: each card below is 1 - scaleInterval smaller than the one above. */
    public void setScaleInterval(float scaleInterval) {
        // Any value is kept; CardStackView throws for a negative one.
        this.scaleInterval = scaleInterval;
        requestLayout();
    }

    /** Sets the share of the card's width (or height) a drag must pass to swipe the card. */
    public void setSwipeThreshold(float swipeThreshold) {
        // CardStackView throws unless the threshold is within 0 to 1; here any value is kept.
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        // CardStackView throws outside -90 to 90 degrees; here any value is kept.
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    /** Whether the top card follows the finger sideways. */
    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    /** Whether the top card follows the finger up and down. */
    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        // Always false, so RecyclerView never scrolls the cards and DragListener moves them.
        // CardStackView returns true when swipes and sideways scrolling are allowed.
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        // Always false, unlike CardStackView, which allows it when swipes and vertical scrolling
        // are on.
        return false;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        view.addOnItemTouchListener(dragListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeOnItemTouchListener(dragListener);
        recyclerView = null;
        endDrag();
        super.onDetachedFromWindow(view, recycler);
    }

    /**
     * Lays out the first visibleCount items on top of each other, each filling the list inside
     * its padding. The lowest card is added first, so item 0 is added last and drawn on top.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = Math.min(visibleCount, state.getItemCount());
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        View topView = null;
        for (int position = count - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            fill(view, left, top, right, bottom);
            placeInStack(view, position);
            topView = view;
        }
        if (draggedView != null) {
            if (draggedView == topView) {
                applyDrag(draggedView);
            } else {
                // The held card is no longer on top (the items changed): drop the gesture and
                // leave that view as laid out.
                draggedView = null;
                dragging = false;
            }
        }
    }

    private void fill(View view, int left, int top, int right, int bottom) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        Rect insets = new Rect();
        calculateItemDecorationsForChild(view, insets);
        int width = right - left
                - params.leftMargin - params.rightMargin - insets.left - insets.right;
        int height = bottom - top
                - params.topMargin - params.bottomMargin - insets.top - insets.bottom;
        view.measure(
                View.MeasureSpec.makeMeasureSpec(Math.max(0, width), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.max(0, height), View.MeasureSpec.EXACTLY));
        layoutDecoratedWithMargins(view, left, top, right, bottom);
    }

    /**
     * Scales the card at this depth (0 = top) down and moves it toward the stacking side, so
     * that its edge shows depth * translationInterval dp past the top card's edge.
     */
    private void placeInStack(View view, int depth) {
        float scale = Math.max(0.0f, 1.0f - depth * (1.0f - scaleInterval));
        float density = context.getResources().getDisplayMetrics().density;
        float peek = depth * translationInterval * density;
        float offsetX = peek + view.getWidth() * (1.0f - scale) / 2.0f;
        float offsetY = peek + view.getHeight() * (1.0f - scale) / 2.0f;
        view.setRotation(0.0f);
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setTranslationX(horizontalSide() * offsetX);
        view.setTranslationY(verticalSide() * offsetY);
    }

    private int horizontalSide() {
        switch (stackFrom) {
            case Left:
            case TopAndLeft:
            case BottomAndLeft:
                return -1;
            case Right:
            case TopAndRight:
            case BottomAndRight:
                return 1;
            default:
                return 0;
        }
    }

    private int verticalSide() {
        switch (stackFrom) {
            case Top:
            case TopAndLeft:
            case TopAndRight:
                return -1;
            case Bottom:
            case BottomAndLeft:
            case BottomAndRight:
                return 1;
            default:
                return 0;
        }
    }

    /** A finger went down: it holds the top card when it is on it and manual swipes are on. */
    private void pressDown(float x, float y) {
        endDrag();
        if (!swipeableMethod.canSwipeManually()) {
            return;
        }
        View top = findViewByPosition(0);
        if (top != null && isInside(top, x, y)) {
            draggedView = top;
            downX = x;
            downY = y;
        }
    }

    private static boolean isInside(View view, float x, float y) {
        float left = view.getLeft() + view.getTranslationX();
        float top = view.getTop() + view.getTranslationY();
        return x >= left && x < left + view.getWidth() && y >= top && y < top + view.getHeight();
    }

    /**
     * Moves the held card with the finger once it has moved past the touch slop; returns
     * whether the card is being dragged.
     */
    private boolean moveTo(float x, float y) {
        if (draggedView == null) {
            return false;
        }
        float dx = canScrollHorizontal ? x - downX : 0.0f;
        float dy = canScrollVertical ? y - downY : 0.0f;
        if (!dragging) {
            if (Math.hypot(dx, dy) < touchSlop) {
                return false;
            }
            dragging = true;
            ViewParent parent = recyclerView == null ? null : recyclerView.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        dragX = dx;
        dragY = dy;
        applyDrag(draggedView);
        reportDragging(draggedView);
        return true;
    }

    /** Moves the card by the drag and tilts it in proportion to the sideways part. */
    private void applyDrag(View view) {
        view.setTranslationX(dragX);
        view.setTranslationY(dragY);
        float share = view.getWidth() > 0 ? dragX / view.getWidth() : 0.0f;
        view.setRotation(maxDegree * Math.max(-1.0f, Math.min(1.0f, share)));
    }

    /** Reports the main direction of the drag and its share of the card's size (at most 1). */
    private void reportDragging(View view) {
        float horizontal = view.getWidth() > 0 ? Math.abs(dragX) / view.getWidth() : 0.0f;
        float vertical = view.getHeight() > 0 ? Math.abs(dragY) / view.getHeight() : 0.0f;
        if (horizontal == 0.0f && vertical == 0.0f) {
            return;
        }
        Direction direction = horizontal >= vertical
                ? (dragX < 0 ? Direction.Left : Direction.Right)
                : (dragY < 0 ? Direction.Top : Direction.Bottom);
        listener.onCardDragging(direction, Math.min(1.0f, Math.max(horizontal, vertical)));
    }

    /**
     * The finger was lifted: a drag past the threshold in an allowed direction swipes the card,
     * anything shorter puts it back. The card is reset either way, so a recycled view is clean.
     */
    private void release() {
        View view = draggedView;
        boolean wasDragging = dragging;
        Direction direction = view != null && wasDragging ? swipedDirection(view) : null;
        endDrag();
        if (!wasDragging) {
            return;
        }
        if (direction != null) {
            listener.onCardSwiped(direction);
        } else {
            listener.onCardCanceled();
        }
    }

    /** The gesture was taken away: the card goes back. */
    private void cancel() {
        boolean wasDragging = dragging;
        endDrag();
        if (wasDragging) {
            listener.onCardCanceled();
        }
    }

    private Direction swipedDirection(View view) {
        float horizontal = view.getWidth() > 0 ? Math.abs(dragX) / view.getWidth() : 0.0f;
        float vertical = view.getHeight() > 0 ? Math.abs(dragY) / view.getHeight() : 0.0f;
        Direction sideways = dragX < 0 ? Direction.Left : Direction.Right;
        Direction upOrDown = dragY < 0 ? Direction.Top : Direction.Bottom;
        boolean swipedSideways = horizontal > swipeThreshold && directions.contains(sideways);
        boolean swipedUpOrDown = vertical > swipeThreshold && directions.contains(upOrDown);
        if (swipedSideways && (!swipedUpOrDown || horizontal >= vertical)) {
            return sideways;
        }
        return swipedUpOrDown ? upOrDown : null;
    }

    /** Forgets the held card and puts it back at rest on top of the stack. */
    private void endDrag() {
        if (draggedView != null) {
            draggedView.setTranslationX(0.0f);
            draggedView.setTranslationY(0.0f);
            draggedView.setRotation(0.0f);
        }
        draggedView = null;
        dragging = false;
        dragX = 0.0f;
        dragY = 0.0f;
    }

    /**
     * Watches the list's touches: lets taps through to the cards, and takes over the gesture
     * once the finger drags the top card.
     */
    private final class DragListener implements RecyclerView.OnItemTouchListener {

        @Override
        public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    pressDown(event.getX(), event.getY());
                    return false;
                case MotionEvent.ACTION_MOVE:
                    return moveTo(event.getX(), event.getY());
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Reached only when no drag started (a tap): nothing to report.
                    endDrag();
                    return false;
                default:
                    return dragging;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView view, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    moveTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_UP:
                    release();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    cancel();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
