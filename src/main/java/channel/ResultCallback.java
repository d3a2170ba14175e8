/*
 * Single-method callback that receives a result as a plain Object.
 */
package channel;

public interface ResultCallback {
    void success(Object result);
}
