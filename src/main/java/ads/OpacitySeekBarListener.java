/*
 * Blends the filtered image over the original at the opacity chosen on a seek bar. The work runs
 * once, when the user lets go of the thumb, not on every step. The editor is reached through the
 * AttachOpacityBar callback's task. The level is stored in activity.lastValue before either branch
 * uses it, so later readers see the same value.
 */
package ads;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.renlerel.christmasframe.EditorActivity;

import effects.BitmapEffect;

import app.graphics.ImageFilterHelper;

public final class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AttachOpacityBar callback;

    public OpacitySeekBarListener(AttachOpacityBar callback) {
        this.callback = callback;
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
        ApplyFilterTask applyFilterTask = this.callback.task;
        EditorActivity activity = applyFilterTask.activity;
        // Stored before use so both branches below, and any later reader of lastValue, see the
        // level the user released on.
        activity.lastValue = seekBar.getProgress();
        String progressText = Integer.toString(activity.lastValue);

        Log.d("Progress opacity", progressText);
        // When frameApplied is set, the selected frame is also drawn over the blend and kept as
        // baseBitmap. Otherwise the blend is only displayed, and baseBitmap stays unchanged.
        if (activity.frameApplied) {
            ImageFilterHelper imageFilterHelper = new ImageFilterHelper(11);
            Bitmap originalBitmap = activity.originalBitmap;
            Bitmap blended = BitmapEffect.blendWithOpacity(originalBitmap, activity.currentBitmap, activity.lastValue);
            Resources resources = activity.getResources();
            // frameResIds is indexed by selectedIndex, which must be within that array or this
            // throws.
            activity.baseBitmap = imageFilterHelper.applyOverlay(
                blended, 
                resources, 
                activity.frameResIds[activity.selectedIndex]
            );
            
            // The stored baseBitmap is displayed, so the screen matches what was kept.
            activity.views.imageSearch.setImageBitmap(activity.baseBitmap);
        } else {
            ImageView mainImage = activity.views.imageSearch;
            Bitmap originalBitmap = activity.originalBitmap;
            mainImage.setImageBitmap(
                BitmapEffect.blendWithOpacity(originalBitmap, activity.currentBitmap, activity.lastValue)
            );
        }
    }

    /**
     * Steps during a drag do nothing; all the work happens in onStopTrackingTouch.
     */
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }
}
