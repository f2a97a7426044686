/*
 * Runs on the UI thread because it changes seekbar1's listener. The listener is given this
 * runnable, and through its task field it reaches the activity.
 */
package ads;

/**
 * Posted to the UI thread by ApplyFilterTask (kind 9) once the filter is computed: it attaches the
 * opacity bar and draws the filtered picture for the bar's current value.
 */
public final class AttachOpacityBar implements Runnable {
    public final int kind;
    public final ApplyFilterTask task;

    public AttachOpacityBar(int kind, ApplyFilterTask task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        OpacitySeekBarListener listener = new OpacitySeekBarListener(this);
        // Replaces whatever listener the bar had before.
        task.activity.views.seekbar1.setOnSeekBarChangeListener(listener);
        // Calling onStopTrackingTouch directly draws once for the bar's current position, without
        // waiting for the user to move it.
        listener.onStopTrackingTouch(task.activity.views.seekbar1);
    }
}
