/*
 * Blending and overlaying run in doInBackground, off the UI thread; onPostExecute then stores and
 * shows the result on the UI thread, where views may be touched. The activity's fields are read
 * when the background step runs, not when the task is built.
 */
package ads;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.renlerel.christmasframe.EditorActivity;

import effects.BitmapEffect;

import app.graphics.ImageFilterHelper;

/**
 * Draws the selected frame over the picture as the opacity bar shows it, keeps the result as
 * baseBitmap and marks a frame as applied, so the bar draws the frame again.
 */
public final class ApplyFrameTask extends AsyncTask {
    public final EditorActivity activity;
    public final int kind;

    public ApplyFrameTask(EditorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final Object doInBackground(Object[] params) {
        EditorActivity activity = this.activity;
        // lastValue is the opacity from 0 to 100. At 0 the pixels of originalBitmap are kept and
        // at 100 those of currentBitmap; at 50, channels of 100 and 200 give 150.
        Bitmap blended = BitmapEffect.blendWithOpacity(activity.originalBitmap, activity.currentBitmap, activity.lastValue);
        // selectedIndex must be a valid index into frameResIds.
        return new ImageFilterHelper(11).applyOverlay(blended, activity.getResources(), activity.frameResIds[activity.selectedIndex]);
    }

    public final void onPostExecute(Object framed) {
        activity.baseBitmap = (Bitmap) framed;
        activity.views.imageSearch.setImageBitmap(activity.baseBitmap);
        activity.frameApplied = true;
    }
}
