/*
 * Callback interface whose single method f is passed one result object.
 */
package W7;

public interface Reply {
    void f(Object result);
}
