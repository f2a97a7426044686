/*
 * Nothing else reacts to the scan result. A failed scan that reports no URI is printed as "null"
 * by the string concatenation.
 */
package ads;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Told by the media scanner when SaveImageTask's file has been added to the gallery.
 */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.i("ExternalStorage", "Scanned " + path + " -> uri=" + uri);
    }
}
