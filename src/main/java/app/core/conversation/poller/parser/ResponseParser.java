/*
 * Turns polled conversations into a SyncResult; implementations throw SyncException for a
 * conversation they cannot diff.
 */
package app.core.conversation.poller.parser;

import app.core.conversation.poller.match.SyncResult;
import app.issue.data.Issue;
import poller.sync.error.SyncException;

import java.util.List;

/**
 * Compares polled conversations with the store.
 */
public interface ResponseParser {
    SyncResult parse(List<Issue> conversations) throws SyncException;
}
