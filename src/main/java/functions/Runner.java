/*
 * A no-argument action with no result, run through a single method.
 */
package functions;

public interface Runner {
    void run();
}
