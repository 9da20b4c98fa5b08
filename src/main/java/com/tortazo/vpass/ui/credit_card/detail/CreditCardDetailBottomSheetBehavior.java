/*
 * Extends the bottom sheet behavior to record the direction of the latest fling and to support a
 * locked mode. Touch events pass through an optional gesture detector, set up by
 * initGestureDetector, whose listener stores the down event and sets one of the fling flags. Both
 * flags are cleared at each ACTION_DOWN seen by onInterceptTouchEvent, so they describe only the
 * current gesture. While locked, touch events are rewritten to ACTION_UP before the base class
 * sees them, and nested scrolls and flings are declined or not passed on.
 */
package com.tortazo.vpass.ui.credit_card.detail;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class CreditCardDetailBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V>
{
    //Public Fields
    public boolean flingUp = false;
    public boolean flingDown = false;

    /**
     * Null until initGestureDetector runs; both touch handlers skip it while it is null.
     */
    public GestureDetector gestureDetector;
    /**
     * Kept as the fling start point when the detector supplies no first event.
     */
    public MotionEvent lastDownEvent = null;
    /**
     * Checked by every touch and nested-scroll override below; set through setLocked.
     */
    public boolean locked = false;

    //Gesture Detector
    public final GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(final MotionEvent e) {
            lastDownEvent = e;

            return true;
        }

        @Override
        public void onShowPress(final MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(final MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(final MotionEvent e) {

        }

        @Override
        public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
            // Falls back to the stored down event when e1 is null; if both are null, the fling is
            // not recorded.
            final MotionEvent motionEvent = e1 == null ? lastDownEvent : e1;

            final boolean shouldHandle = motionEvent != null && e2 != null;

            if (shouldHandle) {
                // Example: a start at y=300 and an end at y=500 gives 300 < 500, so flingUp is
                // set.
                if (motionEvent.getY() < e2.getY()) {
                    setFlingUp(true);
                }
                else {
                    setFlingDown(true);
                }
            }

            // Both callers ignore the detector's result, so this return value has no effect on
            // touch routing.
            return false;
        }
    };

    //Public Constructors
    public CreditCardDetailBottomSheetBehavior(){}
    public CreditCardDetailBottomSheetBehavior(final Context context, final AttributeSet attr){super(context, attr);}

    //Public Properties
    public boolean getFlingUp(){return flingUp;}
    public void setFlingUp(final boolean value){ flingUp = value; }
    public boolean getFlingDown(){ return  flingDown; }
    public void setFlingDown(final boolean value){
        flingDown = value;
    }

    //Overrides
    @Override
    public boolean onInterceptTouchEvent(@NonNull final CoordinatorLayout parent, @NonNull final V child, @NonNull final MotionEvent event){

        // Clears the flags at the start of each gesture so a fling from an earlier gesture is not
        // carried forward.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            flingDown = false;
            flingUp = false;
        }

        // The detector sees the real action before any rewrite, so flings are still recorded while
        // locked.
        if(gestureDetector != null)
            gestureDetector.onTouchEvent(event);

        if(locked)
            event.setAction(MotionEvent.ACTION_UP);

        return super.onInterceptTouchEvent(parent, child, event);
    }
    @Override
    public boolean
    onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, float velocityX, float velocityY){
        // A negative velocity is a finger moving down, which onFling also records as flingUp.
        // This sets flingUp before the lock check, so it happens even while locked.
        if(velocityY < 0 && !(target instanceof SwipeRefreshLayout))
            flingUp = true;

        if(locked)
            return false;

        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }
    @Override
    public void
    onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type){
        // When locked, the base class never sees the scroll, so nothing is written to consumed and
        // the nested child keeps the whole scroll.
        if(!locked)
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }
    @Override
    public boolean
    onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View directTargetChild, @NonNull View target, int axes, int type){
        // Declining here means the later nested-scroll callbacks of this gesture are not started
        // for the sheet.
        if(locked)
            return false;

        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }
    @Override
    public void
    onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int type){
        if(!locked)
            super.onStopNestedScroll(coordinatorLayout, child, target, type);
    }
    @Override
    public boolean
    onTouchEvent(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull MotionEvent event){

        if(gestureDetector != null)
            gestureDetector.onTouchEvent(event);

        // The same rewrite as in onInterceptTouchEvent, again applied after the detector has seen
        // the real action.
        if(locked)
            event.setAction(MotionEvent.ACTION_UP);

        return super.onTouchEvent(coordinatorLayout, child, event);
    }

    //Public Methods
    public void initGestureDetector(Context ctx){
        // Binding the detector to the main looper makes its timed callbacks, such as long press,
        // run on the main thread whichever thread calls this.
        final Handler handler = new Handler(Looper.getMainLooper());
        gestureDetector = new GestureDetector(ctx, gestureListener, handler);
    }
    public void setLocked(boolean value){ locked = value; }
}
