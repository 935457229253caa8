/*
 * Immutable holder of a user's identifier, name and email, any of which may be null; nothing is
 * checked, and the fields cannot change after construction.
 */
package app.core.auth;

/**
 * The user the SDK acts for: an identifier, and name and email when the user gave them.
 */
public class ConfigProvider {
    private final String identifier;
    private final String name;
    private final String email;

    public ConfigProvider(String identifier, String name, String email) {
        this.identifier = identifier;
        this.name = name;
        this.email = email;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
