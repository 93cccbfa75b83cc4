/*
 * Holds a changeable reference to a callbacks CameraControl as its result.
 */
package futures;

import callbacks.CameraControl;

public final class FutureChain {
    public CameraControl result;
}
