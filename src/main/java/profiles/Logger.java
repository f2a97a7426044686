/*
 * One shared instance does the logging, and the private constructor keeps any other from being
 * made.
 */
package profiles;

import android.util.Log;

/** Writes profile-install results to the debug log under the tag "ProfileInstaller". */
public final class Logger {
    public static final Logger DEFAULT = new Logger();

    private Logger() {
    }

    /** Logs the result code, and the data after it when there is any. */
    public void onResult(int code, Object data) {
        // Code 1 with no data logs "RESULT_CODE 1"; with data x it logs "RESULT_CODE 1: x".
        Log.d("ProfileInstaller", data == null ? "RESULT_CODE " + code : "RESULT_CODE " + code + ": " + data);
    }
}
