package e7;

// The proxy that builds camera objects.
public final class CameraObjectProxy {
}
