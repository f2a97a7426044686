package ads;

import android.content.DialogInterface;
import android.widget.Toast;

import com.renlerel.christmasframe.EditorActivity;
import com.renlerel.christmasframe.R;

/**
 * Action 0 warns that the image will not be saved. Action 1 requests write permission. Any other
 * action calls EditorActivity.callSuperBackPressed. The pressed button is ignored.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final EditorActivity activity;

    public DialogClickListener(EditorActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.action;
        EditorActivity activity = this.activity;
        switch (i) {
            case 0:
                Toast.makeText(activity.getApplicationContext(), R.string.image_will_not_be_saved, Toast.LENGTH_SHORT).show();
                return;
            case 1:
                activity.requestWritePermission();
                return;
            default:
                EditorActivity.callSuperBackPressed(activity);
                return;
        }
    }
}
