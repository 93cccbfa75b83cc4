/*
 * Holds a Target callback that receives a Message together with a boolean flag.
 */
package work;

public final class Dispatcher {
    public interface Target {
        void deliver(Message message, boolean flag);
    }

    public final Target target;

    public Dispatcher(Target target) {
        this.target = target;
    }
}
