/*
 * Functional shape for a call with no arguments that returns an Object.
 */
package functions;

public interface Producer {
    Object call();
}
