package ads;

import android.content.DialogInterface;
import android.widget.Toast;

import com.renlerel.christmasframe.MainActivity;
import com.renlerel.christmasframe.R;

/**
 * Handles a dialog button whose effect is fixed at construction. Code 0 shows a toast, and any
 * other code requests storage permission with request code 2.
 */
public final class DialogClickListener2 implements DialogInterface.OnClickListener
{
    private final MainActivity activity;
    private final int which;

    public DialogClickListener2(MainActivity mainActivity, int i) {
        which = i;
        activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        // The clicked button id is ignored; only the constructor code decides the action.
        switch (which) {
            case 0 -> Toast.makeText(activity.getApplicationContext(), R.string.image_will_not_be_loaded,
                    Toast.LENGTH_SHORT).show();
            default -> activity.requestStoragePermission(2);
        }
    }
}
