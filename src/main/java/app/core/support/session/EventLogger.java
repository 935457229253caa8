/*
 * Holds the platform, the database and the user manager it needs to record events; all three are
 * fixed at construction.
 */
package app.core.support.session;

import app.core.persistence.sql.tables.Database;
import app.core.user.UserManager;
import app.platform.Platform;

/**
 * Logs support events of the user to the database.
 */
public class EventLogger {
    private final Platform platform;
    private final Database database;
    private final UserManager userManager;

    public EventLogger(Platform platform, Database database, UserManager userManager) {
        this.platform = platform;
        this.database = database;
        this.userManager = userManager;
    }
}
