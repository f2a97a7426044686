/*
 * One click listener type fills three roles, chosen by mode. Mode 0 shows the effects panel and
 * its seek bar, and mode 1 shows the magic panel and hides the seek bar. Any other mode starts an
 * ApplyFilterTask for the clicked view's id. The two panel modes swap the indicators, so ind1 and
 * ind2 are never both visible.
 */
package ads;

import android.view.View;

import com.renlerel.christmasframe.EditorActivity;

public final class PanelToggleListener implements View.OnClickListener {
    public final int mode;
    public final EditorActivity activity;

    public PanelToggleListener(EditorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(View view) {
        int i = this.mode;
        EditorActivity activity = this.activity;
        switch (i) {
            case 0:
                activity.views.effectslayout.setVisibility(View.VISIBLE);
                activity.views.magiclayout.setVisibility(View.GONE);
                activity.views.ind1.setVisibility(View.INVISIBLE);
                activity.views.ind2.setVisibility(View.VISIBLE);
                activity.views.seek1layout.setVisibility(View.VISIBLE);
                return;
            case 1:
                activity.views.effectslayout.setVisibility(View.GONE);
                activity.views.magiclayout.setVisibility(View.VISIBLE);
                activity.views.ind1.setVisibility(View.VISIBLE);
                activity.views.ind2.setVisibility(View.INVISIBLE);
                // INVISIBLE rather than GONE keeps the seek bar's space in the layout, so the
                // panels do not shift.
                activity.views.seek1layout.setVisibility(View.INVISIBLE);
                return;
            default:
                // The clicked view's id is the filter selector, so filter buttons must carry the
                // ids that ApplyFilterTask switches on.
                new ApplyFilterTask(activity, view.getId()).execute(new Void[0]);
                return;
        }
    }
}
