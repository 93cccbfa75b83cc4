package concurrent;

import java.util.concurrent.Future;

public interface ListenableResult<V> extends Future<V> {
}
