/*
 * Keeps the InstanceManager given at construction, stored as a plain Object in field a.
 */
package B1;

public final class b_2 {
    public final Object a;

    public b_2(a8.InstanceManager a) {
        this.a = a;
    }
}
