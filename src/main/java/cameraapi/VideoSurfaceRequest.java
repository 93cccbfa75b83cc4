package cameraapi;

public final class VideoSurfaceRequest {
    public boolean declined;
    /**
     * Private, so only decline can mark the request serviced.
     */
    private boolean serviced;

    public boolean isServiced() {
        return serviced;
    }

    // The request is answered without a surface.
    public void decline() {
        declined = true;
        serviced = true;
    }
}
