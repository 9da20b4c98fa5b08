/*
 * Makes TextView link handling ignore touches that fall beside the text on a line, and passes
 * every other touch to LinkMovementMethod. getInstance returns one shared instance, created on the
 * first call.
 */
package com.tortazo.vpass.ui.google_pay.tutorial;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class MovementMethodForClickableSpan extends LinkMovementMethod {
    /**
     * Created lazily by getInstance and reused by every TextView that installs it.
     */
    public static MovementMethodForClickableSpan instance;

    public static MovementMethod getInstance(){
        if (instance==null) {
            instance = new MovementMethodForClickableSpan();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer,
                                MotionEvent event) {
        int action = event.getAction();

        // Only down and up are checked; moves and other actions go straight to the parent.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates to layout coordinates by removing padding and adding
            // scroll. For example, a touch at x 120 with left padding 20 and no scroll gives 100,
            // and if that line ends at 80 the touch is consumed.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            // Since && binds tighter than ||, x below lineStart counts only when x is not
            // negative, so touches in the left padding still reach the parent.
            float lineStart = layout.getLineLeft(line);
            float lineEnd = layout.getLineRight(line);

            // Touches beside the text of the touched line are consumed so no span reacts to them
            if(x > lineEnd || x >= 0 && x < lineStart) {
                return true;
            }
        }

        // Touches on the text itself go to LinkMovementMethod, which finds the span there and acts
        // on it.
        return super.onTouchEvent(widget, buffer, event);
    }
}
