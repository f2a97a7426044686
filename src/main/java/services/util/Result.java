/*
 * Immutable outcome with a success flag, an optional message and an optional cause; failures are
 * built through the static factories.
 */
package services.util;

public class Result
{
    public final boolean success;

    public final String message;

    public final Throwable error;

    /**
     * The shared success value has no message, so getMessage returns null for it.
     */
    public static final Result SUCCESS = new Result(true, null, null);

    public Result(boolean isSuccess, String message, Exception cause) {
        success = isSuccess;
        this.message = message;
        error = cause;
    }

    public static Result failure(String message) {
        return new Result(false, message, null);
    }

    public static Result failureWithCause(String message, Exception cause)
    {
        return new Result(false, message, cause);
    }

    public String getMessage() {
        return message;
    }
}
