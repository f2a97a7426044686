package ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.AsyncTask;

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
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(activity.originalBitmap, activity.thumbHeight, activity.thumbHeight, true);
        Bitmap decodeResource = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.effecttop);
        EditorActivity activity2 = this.activity;
        // The overlay is scaled to the same square, so drawing it at 0,0 covers the thumbnail
        // exactly.
        Bitmap createScaledBitmap2 = Bitmap.createScaledBitmap(decodeResource, activity2.thumbHeight, activity2.thumbHeight, true);
        EditorActivity activity3 = this.activity;
        Bitmap createBitmap = Bitmap.createBitmap(activity3.thumbHeight, activity3.thumbHeight, activity3.bitmapConfig);
        Canvas canvas = new Canvas(createBitmap);
        // The filtered image is drawn first and the overlay on top; the reverse order would hide
        // the overlay. The identity Matrix draws unscaled at 0,0.
        canvas.drawBitmap(new ImageFilterHelper(19).applyFilter(createScaledBitmap), new Matrix(), null);
        canvas.drawBitmap(createScaledBitmap2, 0.0f, 0.0f, null);
        this.activity.views.xdr.setImageBitmap(createBitmap);
        // Every filter gets the same unfiltered thumbnail as input. The mode numbers match those
        // ApplyFilterTask uses for the same ids.
        ImageFilterHelper imageFilterHelper = new ImageFilterHelper(17);
        this.activity.views.neshwille.setImageBitmap(imageFilterHelper.applyFilter(createScaledBitmap));
        ImageFilterHelper imageFilterHelper2 = new ImageFilterHelper(16);
        this.activity.views.lordkelvin.setImageBitmap(imageFilterHelper2.applyFilter(createScaledBitmap));
        ImageFilterHelper imageFilterHelper3 = new ImageFilterHelper(13);
        this.activity.views.gotham.setImageBitmap(imageFilterHelper3.applyFilter(createScaledBitmap));
        BitmapEffect bitmapEffect = new BitmapEffect(28, null);
        this.activity.views.brannan.setImageBitmap(bitmapEffect.applyEffect(createScaledBitmap));
        BitmapEffect bitmapEffect2 = new BitmapEffect(29, null);
        this.activity.views.burn.setImageBitmap(bitmapEffect2.applyEffect(createScaledBitmap));
        ImageFilterHelper imageFilterHelper4 = new ImageFilterHelper(18);
        this.activity.views.wintage.setImageBitmap(imageFilterHelper4.applyFilter(createScaledBitmap));
        ImageFilterHelper imageFilterHelper5 = new ImageFilterHelper(12);
        this.activity.views.goldrush.setImageBitmap(imageFilterHelper5.applyFilter(createScaledBitmap));
        ImageFilterHelper imageFilterHelper6 = new ImageFilterHelper(15);
        this.activity.views.hollywood.setImageBitmap(imageFilterHelper6.applyFilter(createScaledBitmap));
        ImageFilterHelper imageFilterHelper7 = new ImageFilterHelper(14);
        this.activity.views.greenworld.setImageBitmap(imageFilterHelper7.applyFilter(createScaledBitmap));
        ImageFilterHelper imageFilterHelper8 = new ImageFilterHelper(2);
        this.activity.views.curve1.setImageBitmap(imageFilterHelper8.applyFilter(createScaledBitmap));
        ImageFilterHelper imageFilterHelper9 = new ImageFilterHelper(3);
        this.activity.views.curve2.setImageBitmap(imageFilterHelper9.applyFilter(createScaledBitmap));
        ImageFilterHelper imageFilterHelper10 = new ImageFilterHelper(4);
        this.activity.views.curve3.setImageBitmap(imageFilterHelper10.applyFilter(createScaledBitmap));
        ImageFilterHelper imageFilterHelper11 = new ImageFilterHelper(5);
        this.activity.views.curve4.setImageBitmap(imageFilterHelper11.applyFilter(createScaledBitmap));
        ImageFilterHelper imageFilterHelper12 = new ImageFilterHelper(6);
        this.activity.views.curve6.setImageBitmap(imageFilterHelper12.applyFilter(createScaledBitmap));
        ImageFilterHelper imageFilterHelper13 = new ImageFilterHelper(7);
        this.activity.views.curve7.setImageBitmap(imageFilterHelper13.applyFilter(createScaledBitmap));
        ImageFilterHelper imageFilterHelper14 = new ImageFilterHelper(8);
        this.activity.views.curve8.setImageBitmap(imageFilterHelper14.applyFilter(createScaledBitmap));
        ImageFilterHelper imageFilterHelper15 = new ImageFilterHelper(9);
        this.activity.views.curve9.setImageBitmap(imageFilterHelper15.applyFilter(createScaledBitmap));
        ImageFilterHelper imageFilterHelper16 = new ImageFilterHelper(0);
        this.activity.views.curve10.setImageBitmap(imageFilterHelper16.applyFilter(createScaledBitmap));
        ImageFilterHelper imageFilterHelper17 = new ImageFilterHelper(1);
        this.activity.views.curve11.setImageBitmap(imageFilterHelper17.applyFilter(createScaledBitmap));
        // Only a request to free the many intermediate bitmaps.
        System.gc();
        return null;
    }

    public final void onPostExecute(Object obj) {
        Void voidR = (Void) obj;
    }

    public final void onPreExecute() {
    }
}
