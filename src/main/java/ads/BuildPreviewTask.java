package ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.renlerel.christmasframe.EditorActivity;
import com.renlerel.christmasframe.R;

import effects.BitmapEffect;

import app.graphics.ImageFilterHelper;

/**
 * Renders one square thumbnail for each filter into its preview view.
 */
public final class BuildPreviewTask extends AsyncTask {
    public final EditorActivity activity;

    public BuildPreviewTask(EditorActivity activity) {
        this.activity = activity;
    }

    public final Object doInBackground(Object[] objArr) {
        EditorActivity activity = this.activity;
        // Thumbnails are thumbHeight by thumbHeight squares, so non-square images are stretched.
        // For example, 400x300 with thumbHeight 120 becomes 120x120.
        Bitmap thumb = Bitmap.createScaledBitmap(activity.originalBitmap, activity.thumbHeight, activity.thumbHeight, true);
        Bitmap effectTop = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.effecttop);
        // The overlay is scaled to the same square, so drawing it at 0,0 covers the thumbnail
        // exactly.
        Bitmap overlay = Bitmap.createScaledBitmap(effectTop, activity.thumbHeight, activity.thumbHeight, true);
        Bitmap xdrPreview = Bitmap.createBitmap(activity.thumbHeight, activity.thumbHeight, activity.bitmapConfig);
        Canvas canvas = new Canvas(xdrPreview);
        // The filtered image is drawn first and the overlay on top; the reverse order would hide
        // the overlay. The identity Matrix draws unscaled at 0,0.
        canvas.drawBitmap(new ImageFilterHelper(19).applyFilter(thumb), new Matrix(), null);
        canvas.drawBitmap(overlay, 0.0f, 0.0f, null);
        show(this.activity.views.xdr, xdrPreview);
        // Every filter gets the same unfiltered thumbnail as input. The mode numbers match those
        // ApplyFilterTask uses for the same ids.
        ImageFilterHelper imageFilterHelper = new ImageFilterHelper(17);
        show(this.activity.views.neshwille, imageFilterHelper.applyFilter(thumb));
        ImageFilterHelper imageFilterHelper2 = new ImageFilterHelper(16);
        show(this.activity.views.lordkelvin, imageFilterHelper2.applyFilter(thumb));
        ImageFilterHelper imageFilterHelper3 = new ImageFilterHelper(13);
        show(this.activity.views.gotham, imageFilterHelper3.applyFilter(thumb));
        BitmapEffect bitmapEffect = new BitmapEffect(28, null);
        show(this.activity.views.brannan, bitmapEffect.applyEffect(thumb));
        BitmapEffect bitmapEffect2 = new BitmapEffect(29, null);
        show(this.activity.views.burn, bitmapEffect2.applyEffect(thumb));
        ImageFilterHelper imageFilterHelper4 = new ImageFilterHelper(18);
        show(this.activity.views.wintage, imageFilterHelper4.applyFilter(thumb));
        ImageFilterHelper imageFilterHelper5 = new ImageFilterHelper(12);
        show(this.activity.views.goldrush, imageFilterHelper5.applyFilter(thumb));
        ImageFilterHelper imageFilterHelper6 = new ImageFilterHelper(15);
        show(this.activity.views.hollywood, imageFilterHelper6.applyFilter(thumb));
        ImageFilterHelper imageFilterHelper7 = new ImageFilterHelper(14);
        show(this.activity.views.greenworld, imageFilterHelper7.applyFilter(thumb));
        ImageFilterHelper imageFilterHelper8 = new ImageFilterHelper(2);
        show(this.activity.views.curve1, imageFilterHelper8.applyFilter(thumb));
        ImageFilterHelper imageFilterHelper9 = new ImageFilterHelper(3);
        show(this.activity.views.curve2, imageFilterHelper9.applyFilter(thumb));
        ImageFilterHelper imageFilterHelper10 = new ImageFilterHelper(4);
        show(this.activity.views.curve3, imageFilterHelper10.applyFilter(thumb));
        ImageFilterHelper imageFilterHelper11 = new ImageFilterHelper(5);
        show(this.activity.views.curve4, imageFilterHelper11.applyFilter(thumb));
        ImageFilterHelper imageFilterHelper12 = new ImageFilterHelper(6);
        show(this.activity.views.curve6, imageFilterHelper12.applyFilter(thumb));
        ImageFilterHelper imageFilterHelper13 = new ImageFilterHelper(7);
        show(this.activity.views.curve7, imageFilterHelper13.applyFilter(thumb));
        ImageFilterHelper imageFilterHelper14 = new ImageFilterHelper(8);
        show(this.activity.views.curve8, imageFilterHelper14.applyFilter(thumb));
        ImageFilterHelper imageFilterHelper15 = new ImageFilterHelper(9);
        show(this.activity.views.curve9, imageFilterHelper15.applyFilter(thumb));
        ImageFilterHelper imageFilterHelper16 = new ImageFilterHelper(0);
        show(this.activity.views.curve10, imageFilterHelper16.applyFilter(thumb));
        ImageFilterHelper imageFilterHelper17 = new ImageFilterHelper(1);
        show(this.activity.views.curve11, imageFilterHelper17.applyFilter(thumb));
        // Only a request to free the many intermediate bitmaps.
        System.gc();
        return null;
    }

    /**
     * Views belong to the UI thread: each preview is handed to it from this background work.
     */
    private void show(ImageView view, Bitmap preview) {
        this.activity.runOnUiThread(() -> view.setImageBitmap(preview));
    }

    public final void onPostExecute(Object obj) {
    }

    public final void onPreExecute() {
    }
}
