package futureutil;

import futures.FutureHelper;

// FutureHelper's reads, under the name some callers use.
public final class FutureValues extends FutureHelper {
}
