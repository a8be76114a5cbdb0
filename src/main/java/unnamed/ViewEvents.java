/*
 * Callbacks for an ad view: an int state, close, a result carrying an AdError, reset, pause,
 * resume and stop.
 */
package unnamed;

public abstract interface ViewEvents {


    public abstract void onState(int state);

    public abstract void onClose();

    public abstract void onResult(AdError error);

    public abstract void onReset();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onStop();

}
