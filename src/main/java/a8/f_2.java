/*
 * Keeps the InstanceManager passed at construction in final field a, nothing more.
 */
package a8;

public final class f_2 {
    public final InstanceManager a;

    public f_2(InstanceManager a) {
        this.a = a;
    }
}
