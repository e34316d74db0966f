/*
 * Debug and error logging contract, implemented by DebugLogger.
 */
package unnamed;

public interface Logger {
    void logDebug(String tag, String message);
    void logError(String tag, String message, Throwable e);
}
