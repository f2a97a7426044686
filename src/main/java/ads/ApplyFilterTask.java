/*
 * Applies one filter, chosen by a view id, to the editor's full-size image on a background thread
 * while a progress dialog blocks the screen. The result replaces activity.currentBitmap. The input
 * is always originalBitmap, so choosing a second filter replaces the first instead of stacking on
 * it. Once the bitmap is set, a callback posted to the UI thread attaches the opacity bar. Calls
 * follow AsyncTask order: onPreExecute creates the dialog, doInBackground filters, and
 * onPostExecute dismisses the dialog.
 */
package ads;

import android.app.ProgressDialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.renlerel.christmasframe.EditorActivity;
import com.renlerel.christmasframe.R;

import effects.BitmapEffect;

import app.graphics.ImageFilterHelper;

/**
 * Raw AsyncTask with untyped parameters and result; doInBackground returns null and ignores its
 * arguments.
 */
public final class ApplyFilterTask extends AsyncTask {
    public final EditorActivity activity;
    /**
     * Created in onPreExecute on the UI thread; onPostExecute relies on it having been set there.
     */
    public ProgressDialog progressDialog;
    /**
     * A view id from the editor layout, as passed by PanelToggleListener from the clicked view.
     */
    public final int filterId;

    public ApplyFilterTask(EditorActivity activity, int filterId) {
        this.activity = activity;
        this.filterId = filterId;
    }

    public final Object doInBackground(Object[] params) {
        EditorActivity activity = this.activity;
        // Ids are spread over three nested switches. An id that matches none leaves currentBitmap
        // unchanged but still reaches the opacity-bar step at the end.
        switch (this.filterId) {
            case R.id.brannan:
                // These two ids go through BitmapEffect. The rest use ImageFilterHelper with a
                // numeric preset, and each preset must match the one BuildPreviewTask uses for the
                // same id, so the thumbnail agrees with the applied result.
                BitmapEffect brannanFilter = new BitmapEffect(28, null);
                activity.currentBitmap = brannanFilter.applyEffect(activity.originalBitmap);
                break;
            case R.id.burn:
                BitmapEffect burnFilter = new BitmapEffect(29, null);
                activity.currentBitmap = burnFilter.applyEffect(activity.originalBitmap);
                break;
            case R.id.hollywood:
                ImageFilterHelper hollywoodFilter = new ImageFilterHelper(15);
                activity.currentBitmap = hollywoodFilter.applyFilter(activity.originalBitmap);
                break;
            case R.id.lordkelvin:
                ImageFilterHelper lordkelvinHelper = new ImageFilterHelper(16);
                activity.currentBitmap = lordkelvinHelper.applyFilter(activity.originalBitmap);
                break;
            case R.id.neshwille:
                ImageFilterHelper nashvilleHelper = new ImageFilterHelper(17);
                activity.currentBitmap = nashvilleHelper.applyFilter(activity.originalBitmap);
                break;
            case R.id.wintage:
                ImageFilterHelper wintageHelper = new ImageFilterHelper(18);
                activity.currentBitmap = wintageHelper.applyFilter(activity.originalBitmap);
                break;
            case R.id.xdr:
                // xdr takes two passes: preset 19 filters the original, then applyOverlay draws
                // the effecttop drawable over that result. BuildPreviewTask composes the xdr
                // thumbnail the same way at thumbnail size.
                ImageFilterHelper overlayHelper = new ImageFilterHelper(11);
                ImageFilterHelper xdrHelper = new ImageFilterHelper(19);
                Bitmap xdrFiltered = xdrHelper.applyFilter(activity.originalBitmap);
                Resources xdrResources = activity.getResources();
                activity.currentBitmap = overlayHelper.applyOverlay(xdrFiltered, xdrResources, R.drawable.effecttop);
                break;
            default:
                // Reached only when none of the ids above matched; the curve ids are checked here.
                switch (this.filterId) {
                    case R.id.curve10:
                        ImageFilterHelper curve10Helper = new ImageFilterHelper(0);
                        activity.currentBitmap = curve10Helper.applyFilter(activity.originalBitmap);
                        break;
                    case R.id.curve11:
                        ImageFilterHelper curve11Helper = new ImageFilterHelper(1);
                        activity.currentBitmap = curve11Helper.applyFilter(activity.originalBitmap);
                        break;
                    case R.id.curve1:
                        ImageFilterHelper curve1Helper = new ImageFilterHelper(2);
                        activity.currentBitmap = curve1Helper.applyFilter(activity.originalBitmap);
                        break;
                    case R.id.curve2:
                        ImageFilterHelper curve2Helper = new ImageFilterHelper(3);
                        activity.currentBitmap = curve2Helper.applyFilter(activity.originalBitmap);
                        break;
                    case R.id.curve3:
                        ImageFilterHelper curve3Helper = new ImageFilterHelper(4);
                        activity.currentBitmap = curve3Helper.applyFilter(activity.originalBitmap);
                        break;
                    case R.id.curve4:
                        ImageFilterHelper curve4Helper = new ImageFilterHelper(5);
                        activity.currentBitmap = curve4Helper.applyFilter(activity.originalBitmap);
                        break;
                    case R.id.curve6:
                        ImageFilterHelper curve6Helper = new ImageFilterHelper(6);
                        activity.currentBitmap = curve6Helper.applyFilter(activity.originalBitmap);
                        break;
                    case R.id.curve7:
                        ImageFilterHelper curve7Helper = new ImageFilterHelper(7);
                        activity.currentBitmap = curve7Helper.applyFilter(activity.originalBitmap);
                        break;
                    case R.id.curve8:
                        ImageFilterHelper curve8Helper = new ImageFilterHelper(8);
                        activity.currentBitmap = curve8Helper.applyFilter(activity.originalBitmap);
                        break;
                    case R.id.curve9:
                        ImageFilterHelper curve9Helper = new ImageFilterHelper(9);
                        activity.currentBitmap = curve9Helper.applyFilter(activity.originalBitmap);
                        break;
                    default:
                        // Last group of ids; falling through it applies no filter.
                        switch (this.filterId) {
                            case R.id.goldrush:
                                ImageFilterHelper goldrushHelper = new ImageFilterHelper(12);
                                activity.currentBitmap = goldrushHelper.applyFilter(activity.originalBitmap);
                                break;
                            case R.id.gotham:
                                ImageFilterHelper gothamHelper = new ImageFilterHelper(13);
                                activity.currentBitmap = gothamHelper.applyFilter(activity.originalBitmap);
                                break;
                            case R.id.greenworld:
                                ImageFilterHelper greenworldHelper = new ImageFilterHelper(14);
                                activity.currentBitmap = greenworldHelper.applyFilter(activity.originalBitmap);
                                break;
                        }
                }
        }
        // Views belong to the UI thread, so the opacity bar is attached through runOnUiThread. The
        // callback keeps this task, and OpacitySeekBarListener later reaches the activity through
        // it.
        activity.runOnUiThread(new AttachOpacityBar(9, this));
        return null;
    }

    public final void onPostExecute(Object obj) {
        this.progressDialog.dismiss();
        // Filtering leaves the previous full-size bitmap unreferenced; this only requests a
        // collection and does not force one.
        System.gc();
    }

    public final void onPreExecute() {
        ProgressDialog progressDialog = new ProgressDialog(this.activity);
        this.progressDialog = progressDialog;
        progressDialog.setMessage(this.activity.getString(R.string.please_wait));
        this.progressDialog.setIndeterminate(true);
        // Not cancelable, so the back button cannot dismiss the dialog while filtering is still
        // writing currentBitmap.
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }
}
