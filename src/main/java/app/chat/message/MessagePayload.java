/*
 * Stores the author details MessageParser reads for each message. Origin, name and role are fixed
 * at construction, while the parser sets authorId and avatarUrl afterwards and never sets
 * avatarPath.
 */
package app.chat.message;

import java.io.Serializable;

/**
 * Who wrote a message and from where: origin, author name, role, and the author's avatar.
 */
public class MessagePayload implements Serializable {

    /**
     * Role strings from the server that match none of these map to SYSTEM.
     */
    public enum AuthorRole {
        USER,
        AGENT,
        BOT,
        SYSTEM
    }

    public final String origin;
    public final String name;
    public final AuthorRole role;
    public String authorId;
    public String avatarUrl;
    /**
     * Local path of the downloaded avatar; empty when the download failed.
     */
    public String avatarPath;

    public MessagePayload(String origin, String name, AuthorRole role) {
        this.origin = origin;
        this.name = name;
        this.role = role;
    }
}
