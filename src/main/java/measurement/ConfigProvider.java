package measurement;

// Gives a flag's value for an app as text, or null when it has none.
public interface ConfigProvider {
    /**
     * flagName is the Flag's name, as Config.isEnabled passes it.
     */
    String get(String appId, String flagName);
}
