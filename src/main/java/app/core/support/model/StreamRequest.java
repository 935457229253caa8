/*
 * Value holder for a stream's start flag and conversation local id, both fixed at construction.
 */
package app.core.support.model;

/**
 * What a message stream is opened for: the conversation's local id, and whether it starts a new
 * one.
 */
public class StreamRequest {
    public final boolean init;
    public final Long localId;

    public StreamRequest(boolean init, Long localId) {
        this.init = init;
        this.localId = localId;
    }
}
