package concurrent;

public interface ResultListener {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
