/*
 * An immutable snapshot of an issue's local data; every field is final and is set only from an
 * IssueRecordBuilder. To change a record, copy it into a builder with the copying constructor,
 * call the setters, then build a new record. The id can't change along the way. Setters return
 * nothing, so calls can't be chained.
 */
package app.core.issue.model.record;

import app.core.chat.attachment.Attachment;

import java.io.Serializable;

/**
 * What the SDK keeps locally about one issue beside its messages: draft, author, the attachment
 * picked for it, read and archive flags, publish id and state summary. Built and changed through
 * IssueRecordBuilder.
 */
public class IssueRecord implements Serializable {
    public final long id;
    /**
     * Boxed so it can be null: a builder started from an id alone leaves read null until setRead
     * is called.
     */
    public final Boolean read;
    public final String draftText;
    public final String authorName;
    public final String authorEmail;
    /**
     * serverId, url, authorEmail and deleted have no builder setter. They keep the copied value,
     * or null and false in a builder started from an id.
     */
    public final Long serverId;
    public final String url;
    public final Attachment status;
    public final String publishId;
    public final long updatedAt;
    public final int state;
    public final String lastMessage;
    public final String language;
    public final long lastActivity;
    public final boolean archived;
    public final boolean deleted;

    /**
     * Private, so build is the only way to get a record. It copies the builder's current values,
     * so setter calls after build don't alter a built record.
     */
    private IssueRecord(IssueRecordBuilder b) {
        this.id = b.id;
        this.read = b.read;
        this.draftText = b.draftText;
        this.authorName = b.authorName;
        this.authorEmail = b.authorEmail;
        this.serverId = b.serverId;
        this.url = b.url;
        this.status = b.status;
        this.publishId = b.publishId;
        this.updatedAt = b.updatedAt;
        this.state = b.state;
        this.lastMessage = b.lastMessage;
        this.language = b.language;
        this.lastActivity = b.lastActivity;
        this.archived = b.archived;
        this.deleted = b.deleted;
    }

    public static class IssueRecordBuilder {
        /**
         * Final, because the id comes from a constructor, either given directly or copied
         * unchanged from a source record.
         */
        private final long id;
        private Boolean read;
        private String draftText;
        private String authorName;
        private String authorEmail;
        private Long serverId;
        private String url;
        private Attachment status;
        private String publishId;
        private long updatedAt;
        private int state;
        private String lastMessage;
        private String language;
        private long lastActivity;
        private boolean archived;
        private boolean deleted;

        /**
         * Every other field starts at its default: null for objects and read, 0 for numbers and
         * false for flags.
         */
        public IssueRecordBuilder(long id) {
            this.id = id;
        }

        /**
         * Copies every field, so a record built straight away has the same values as the source.
         */
        public IssueRecordBuilder(IssueRecord record) {
            this.id = record.id;
            this.read = record.read;
            this.draftText = record.draftText;
            this.authorName = record.authorName;
            this.authorEmail = record.authorEmail;
            this.serverId = record.serverId;
            this.url = record.url;
            this.status = record.status;
            this.publishId = record.publishId;
            this.updatedAt = record.updatedAt;
            this.state = record.state;
            this.lastMessage = record.lastMessage;
            this.language = record.language;
            this.lastActivity = record.lastActivity;
            this.archived = record.archived;
            this.deleted = record.deleted;
        }

        public void setArchived(boolean archived) {
            this.archived = archived;
        }

        public void setDraftText(String draftText) {
            this.draftText = draftText;
        }

        public void setPublishId(String publishId) {
            this.publishId = publishId;
        }

        public void setStatus(Attachment status) {
            this.status = status;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public void setLastMessage(String lastMessage) {
            this.lastMessage = lastMessage;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setLastActivity(long lastActivity) {
            this.lastActivity = lastActivity;
        }

        /**
         * Takes a primitive, so once set here read is never null.
         */
        public void setRead(boolean read) {
            this.read = read;
        }

        /**
         * The state summary is read back by its publish id, so its id is the record's publish id.
         */
        public void setSummaryId(String publishId) {
            this.publishId = publishId;
        }

        public void setUpdatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setState(int state) {
            this.state = state;
        }

        public IssueRecord build() {
            return new IssueRecord(this);
        }
    }
}
