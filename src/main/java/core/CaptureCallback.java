package core;

/** A callback that a camera's capture requests report to. */
public class CaptureCallback {
}
