/*
 * Checked exception with no message or cause, extended by ConnectionException.
 */
package unnamed;

public class BaseException extends Exception {
    public BaseException() {
    }

}
