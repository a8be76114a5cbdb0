/*
 * Callbacks that an ad session uses to report its state changes: opened, failed with an int code,
 * error, closed, left, started, paused and resumed. Each one is given the AdSession it concerns.
 */
package unnamed;

public abstract interface SessionListener {
    void onSessionOpened(AdSession adsession);

    void onSessionFailed(AdSession adsession, int errorCode);

    void onSessionError(AdSession adsession, AdError error);

    void onSessionClosed(AdSession adsession);

    void onSessionLeft(AdSession adsession);

    void onSessionStarted(AdSession adsession);

    void onSessionPaused(AdSession adsession);

    void onSessionResumed(AdSession adsession);
}
