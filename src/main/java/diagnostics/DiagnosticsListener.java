/*
 * Callback interface; profiles.Logger.onResult prints results with the same code and data pair.
 */
package diagnostics;

/** Told what happened while a profile was installed. */
public interface DiagnosticsListener {
    void onProfileCompressed();

    void onResult(int code, Object data);
}
