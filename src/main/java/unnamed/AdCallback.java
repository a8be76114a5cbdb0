/*
 * Callback contract with two notifications, onShown and onDismissed, both taking no arguments.
 */
package unnamed;

public interface AdCallback{
	
    void onShown();

    void onDismissed();
}
