/*
 * One listener class serves different dialog buttons: the code given at construction decides
 * between a short toast and a storage-permission request.
 */
package ads;

import android.content.DialogInterface;
import android.widget.Toast;

import com.renlerel.christmasframe.MainActivity;
import com.renlerel.christmasframe.R;

/**
 * Handles a dialog button whose effect is fixed at construction. Code 0 shows a toast, and any
 * other code requests storage permission with request code 2.
 */
public final class MainDialogClickListener implements DialogInterface.OnClickListener
{
    private final MainActivity activity;
    /**
     * 0 means the toast; every other value, negatives included, leads to the permission request.
     */
    private final int action;

    public MainDialogClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The clicked button id is ignored; only the constructor code decides the action.
        switch (action) {
            case 0 -> Toast.makeText(activity.getApplicationContext(), R.string.image_will_not_be_loaded,
                    Toast.LENGTH_SHORT).show();
            default -> activity.requestStoragePermission(2);
        }
    }
}
