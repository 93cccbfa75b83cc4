package status;

public final class StatusCodes {
    public static final StatusCodes shared = new StatusCodes();
}
