/*
 * Wraps a Z5.PathQuery in a final field set at construction.
 */
package W5;

public final class Query {
    public final Z5.PathQuery pathQuery;

    public Query(Z5.PathQuery pathQuery) {
        this.pathQuery = pathQuery;
    }
}
