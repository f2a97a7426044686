/*
 * Handles a click with one of four actions picked by an int fixed at construction: pick an image
 * through a system chooser, open the store's publisher search, open this app's store page, or, for
 * any other value, ask the activity to open the camera.
 */
package ads;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.renlerel.christmasframe.MainActivity;

public final class ActionClickListener implements View.OnClickListener
{
    private final MainActivity activity;
    private final int action;

    public ActionClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        activity = mainActivity;
    }

    @Override
    public void onClick(View v)
    {
        // Only 0, 1 and 2 have their own branches; every other value, negative ones included,
        // falls through to the camera.
        switch (action) {
            case 0 -> {
                int sdk = Build.VERSION.SDK_INT;
                // the two version checks never hold together, so the chooser always opens
                if (!(sdk >= Build.VERSION_CODES.M && sdk < Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    // The picked image comes back to the activity's result handling under request
                    // code 10.
                    activity.startActivityForResult(Intent.createChooser(intent, "Select Image"), 10);
                } else {
                    activity.requestStoragePermission(2);
                }
            }
            case 1 ->
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Studio")));
            case 2 ->
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
            default -> activity.openCamera();
        }
    }
}
