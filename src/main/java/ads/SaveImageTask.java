/*
 * Saves the editor's current image as a JPEG off the UI thread, then hands it to the share screen.
 * onPreExecute shows a progress dialog the user can't cancel, doInBackground writes the file and
 * records its URI in the activity's imageUri, and onPostExecute closes the dialog and branches on
 * that URI. The field doubles as the success flag: any exception in the background step clears it
 * to null, which leads to the not-saved toast instead of sharing.
 */
package ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.renlerel.christmasframe.EditorActivity;
import com.renlerel.christmasframe.R;
import com.renlerel.christmasframe.ShareActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public final class SaveImageTask extends AsyncTask<Void, Integer, Void>
{
    private final EditorActivity activity;

    ProgressDialog progressDialog;

    public SaveImageTask(EditorActivity editorActivity)
    {
        activity = editorActivity;
    }


    @Override
    protected Void doInBackground(Void... voids)
    {
        try
        {

            // A drawable that isn't a BitmapDrawable throws ClassCastException here, which the
            // catch below turns into a failed save.
            Bitmap bm = ((BitmapDrawable) activity.views.imageSearch.getDrawable()).getBitmap();

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMyyyy_HHmmss");
            OutputStream fos;

            // The name only changes once per second, so two saves within the same second share a
            // name; on the file path below the second write replaces the first.
            String imageName ="Image_" + simpleDateFormat.format(new Date()) + ".jpg";
            // From Android 10 the image goes through MediaStore into the shared Pictures
            // collection, with no direct file path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                ContentResolver resolver = activity.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                activity.imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                // insert may return null; requireNonNull then throws, and the catch marks the save
                // as failed.
                fos = resolver.openOutputStream(Objects.requireNonNull(activity.imageUri));
            }
            else {
                // Older versions write straight to a folder on external storage, creating it on
                // first use.
                File folder = new File(Environment.getExternalStorageDirectory() + "/ChristmasFrame");
                if (!folder.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    folder.mkdirs();
                }

                File f = new File(folder.getAbsolutePath() + "/" + imageName);

                Log.e("path...", "" + f.getAbsolutePath());
                fos = new FileOutputStream(f);

                // Before Android 7 a plain file URI is used; from 7 on a FileProvider content URI
                // is used, since file URIs leaving the app through an intent raise
                // FileUriExposedException there.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    activity.imageUri = Uri.fromFile(f);
                }
                else {
                    activity.imageUri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", f);
                }

                // The media scanner is asked to index the new file so it appears in galleries,
                // reporting to ScanCompletedListener.
                MediaScannerConnection.scanFile(activity, new String[]{f.toString()}, null, new ScanCompletedListener());
            }//else
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            Objects.requireNonNull(fos).close();

        }
        catch (Exception e)
        {
            e.printStackTrace();
            activity.imageUri = null;
        }
        return null;
    }

    protected void onPreExecute()
    {

        // onPreExecute runs on the UI thread before doInBackground, so the dialog exists by the
        // time onPostExecute dismisses it.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.please_wait));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);

        progressDialog.show();
    }

    protected void onProgressUpdate(Integer... progress)
    {

    }

    protected void onPostExecute(Void result)
    {

        progressDialog.dismiss();
        Log.d("", "Pre Share Activity Async Ended");
        // A non-null URI means the background step finished without an exception.
        if (activity.imageUri != null)
        {
            Toast.makeText(activity, activity.getResources().getString(R.string.pic_saved), Toast.LENGTH_SHORT).show();

            Intent intent = new Intent(activity, ShareActivity.class);
            intent.setData(activity.imageUri);
            activity.startActivity(intent);

            // show the interstitial ad when the manager holds one and its context is an activity
            AdManager adManager = activity.adManager;
            InterstitialAd interstitialAd = adManager.interstitialAd;
            if (interstitialAd != null) {
                Context context = adManager.context;
                if (context instanceof Activity) {
                    interstitialAd.show((Activity) context);
                }
            }
        }
        else
        {
            Toast.makeText(activity, activity.getResources().getString(R.string.not_saved), Toast.LENGTH_LONG).show();
        }
    }
}
