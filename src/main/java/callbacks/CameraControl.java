/*
 * An empty, extendable type that OnViewStateListener.setFutureResult takes as its argument.
 */
package callbacks;

public class CameraControl {
}
