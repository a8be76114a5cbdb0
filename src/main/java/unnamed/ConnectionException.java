/*
 * BaseException subtype with no added state, so handlers that catch BaseException also catch it.
 */
package unnamed;

public class ConnectionException extends BaseException {
    public ConnectionException() {
    }
}
