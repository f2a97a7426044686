/*
 * Builds square thumbnails of the editor image, one per filter button, on a background thread.
 * Each is handed to its ImageView on the UI thread as soon as it is ready. Every preview starts
 * from the same scaled thumb, so filters never accumulate, and each id uses the same preset as
 * ApplyFilterTask. onPreExecute and onPostExecute do nothing, so there is no progress dialog and
 * no completion step.
 */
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

public final class BuildPreviewTask extends AsyncTask {
    public final EditorActivity activity;

    public BuildPreviewTask(EditorActivity activity) {
        this.activity = activity;
    }

    public final Object doInBackground(Object[] objArr) {
        EditorActivity activity = this.activity;
        // thumbHeight is used for both sides, so an original that is not square is stretched into
        // a square thumbnail.
        Bitmap thumb = Bitmap.createScaledBitmap(activity.originalBitmap, activity.thumbHeight, activity.thumbHeight, true);
        Bitmap effectTop = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.effecttop);
        // The drawable is scaled to the same square so it covers the whole preview when drawn at
        // the origin.
        Bitmap overlay = Bitmap.createScaledBitmap(effectTop, activity.thumbHeight, activity.thumbHeight, true);
        // The xdr preview is composed by hand in a new bitmap using the activity's bitmapConfig.
        // The filtered thumb is drawn with an identity matrix, then the overlay is drawn on top at
        // 0,0, matching ApplyFilterTask's full-size overlay step.
        Bitmap xdrPreview = Bitmap.createBitmap(activity.thumbHeight, activity.thumbHeight, activity.bitmapConfig);
        Canvas canvas = new Canvas(xdrPreview);
        canvas.drawBitmap(new ImageFilterHelper(19).applyFilter(thumb), new Matrix(), null);
        canvas.drawBitmap(overlay, 0.0f, 0.0f, null);
        // Each show call posts to the UI thread without waiting, so thumbnails appear one by one
        // while the later ones are still being computed.
        show(this.activity.views.xdr, xdrPreview);
        ImageFilterHelper neshwilleHelper = new ImageFilterHelper(17);
        show(this.activity.views.neshwille, neshwilleHelper.applyFilter(thumb));
        ImageFilterHelper lordkelvinHelper = new ImageFilterHelper(16);
        show(this.activity.views.lordkelvin, lordkelvinHelper.applyFilter(thumb));
        ImageFilterHelper gothamHelper = new ImageFilterHelper(13);
        show(this.activity.views.gotham, gothamHelper.applyFilter(thumb));
        BitmapEffect brannanFilter = new BitmapEffect(28, null);
        show(this.activity.views.brannan, brannanFilter.applyEffect(thumb));
        BitmapEffect burnFilter = new BitmapEffect(29, null);
        show(this.activity.views.burn, burnFilter.applyEffect(thumb));
        ImageFilterHelper wintageHelper = new ImageFilterHelper(18);
        show(this.activity.views.wintage, wintageHelper.applyFilter(thumb));
        ImageFilterHelper goldrushHelper = new ImageFilterHelper(12);
        show(this.activity.views.goldrush, goldrushHelper.applyFilter(thumb));
        ImageFilterHelper hollywoodHelper = new ImageFilterHelper(15);
        show(this.activity.views.hollywood, hollywoodHelper.applyFilter(thumb));
        ImageFilterHelper greenworldHelper = new ImageFilterHelper(14);
        show(this.activity.views.greenworld, greenworldHelper.applyFilter(thumb));
        ImageFilterHelper curve1Helper = new ImageFilterHelper(2);
        show(this.activity.views.curve1, curve1Helper.applyFilter(thumb));
        ImageFilterHelper curve2Helper = new ImageFilterHelper(3);
        show(this.activity.views.curve2, curve2Helper.applyFilter(thumb));
        ImageFilterHelper curve3Helper = new ImageFilterHelper(4);
        show(this.activity.views.curve3, curve3Helper.applyFilter(thumb));
        ImageFilterHelper curve4Helper = new ImageFilterHelper(5);
        show(this.activity.views.curve4, curve4Helper.applyFilter(thumb));
        ImageFilterHelper curve6Helper = new ImageFilterHelper(6);
        show(this.activity.views.curve6, curve6Helper.applyFilter(thumb));
        ImageFilterHelper curve7Helper = new ImageFilterHelper(7);
        show(this.activity.views.curve7, curve7Helper.applyFilter(thumb));
        ImageFilterHelper curve8Helper = new ImageFilterHelper(8);
        show(this.activity.views.curve8, curve8Helper.applyFilter(thumb));
        ImageFilterHelper curve9Helper = new ImageFilterHelper(9);
        show(this.activity.views.curve9, curve9Helper.applyFilter(thumb));
        ImageFilterHelper curve10Helper = new ImageFilterHelper(0);
        show(this.activity.views.curve10, curve10Helper.applyFilter(thumb));
        ImageFilterHelper curve11Helper = new ImageFilterHelper(1);
        show(this.activity.views.curve11, curve11Helper.applyFilter(thumb));
        // Many intermediate bitmaps become unreferenced here; this requests, but does not force, a
        // collection.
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
