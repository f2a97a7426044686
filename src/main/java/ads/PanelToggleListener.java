package ads;

import android.view.View;

import com.renlerel.christmasframe.EditorActivity;

/**
 * Mode 0 shows the first panel and mode 1 the second. Any other mode treats the clicked view's id
 * as a filter id.
 */
public final class PanelToggleListener implements View.OnClickListener {
    public final int mode;
    public final EditorActivity activity;

    public PanelToggleListener(EditorActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    public final void onClick(View view) {
        int i = this.mode;
        EditorActivity activity = this.activity;
        switch (i) {
            case 0:
                activity.views.firstPanel.setVisibility(View.VISIBLE);
                activity.views.secondPanel.setVisibility(View.GONE);
                // INVISIBLE keeps the indicator's layout space, while the hidden panel uses GONE
                // and frees its space.
                activity.views.secondIndicator.setVisibility(View.INVISIBLE);
                activity.views.firstIndicator.setVisibility(View.VISIBLE);
                activity.views.firstMarker.setVisibility(View.VISIBLE);
                return;
            case 1:
                activity.views.firstPanel.setVisibility(View.GONE);
                activity.views.secondPanel.setVisibility(View.VISIBLE);
                activity.views.secondIndicator.setVisibility(View.VISIBLE);
                activity.views.firstIndicator.setVisibility(View.INVISIBLE);
                activity.views.firstMarker.setVisibility(View.INVISIBLE);
                return;
            default:
                // A new task is made for every click, because an AsyncTask can execute only once.
                new ApplyFilterTask(activity, view.getId()).execute(new Void[0]);
                return;
        }
    }
}
