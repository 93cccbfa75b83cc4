package immutables;

import java.util.List;

/** A list that does not change once built. */
public interface ImmutableSeq extends List<Object> {
}
