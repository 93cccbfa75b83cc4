/*
 * Pairs an installation id with its issued auth token; neither changes once built.
 */
package install;

import auth.IssuedToken;

public final class InstallationEntry {
    public final String id;
    public final IssuedToken authToken;

    public InstallationEntry(String id, IssuedToken authToken) {
        this.id = id;
        this.authToken = authToken;
    }
}
