/*
 * Callback interface that returns nothing, so a listener cannot report that it consumed the event.
 */
package gestures;

import android.view.MotionEvent;

/** Told of a touch event. */
public interface TouchListener {
    void onTouch(MotionEvent motionEvent);
}
