/*
 * Declares a one-argument action with no result, which ClickHandler uses as its click callback.
 */
package functions;

/** An action taking one value. */
public interface Callback {
    void invoke(Object value);
}
