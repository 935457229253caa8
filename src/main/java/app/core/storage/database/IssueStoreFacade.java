package app.core.storage.database;

/**
 * Per-issue values kept outside the database.
 */
public interface IssueStoreFacade {
}
