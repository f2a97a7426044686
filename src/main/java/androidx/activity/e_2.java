package androidx.activity;

import ads.ApplyFilterTask;
import ads.OpacitySeekBarListener;

/**
 * Posted to the UI thread by ApplyFilterTask (kind 9, o the task) once the filter is computed: it
 * attaches the opacity bar and draws the filtered picture for the bar's current value.
 */
public final class e_2 implements Runnable {
    public final int kind;
    public final Object o;

    public e_2(int kind, Object o) {
        this.kind = kind;
        this.o = o;
    }

    @Override
    public void run() {
        OpacitySeekBarListener listener = new OpacitySeekBarListener(this);
        ((ApplyFilterTask) o).activity.views.seekbar1.setOnSeekBarChangeListener(listener);
        listener.onStopTrackingTouch(((ApplyFilterTask) o).activity.views.seekbar1);
    }
}
