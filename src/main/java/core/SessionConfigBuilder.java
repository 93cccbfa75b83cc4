/*
 * Concrete SessionConfigBase that adds nothing to the inherited fields.
 */
package core;

public final class SessionConfigBuilder extends SessionConfigBase {
}
