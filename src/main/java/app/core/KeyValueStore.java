/*
 * Each field is a constant int taken from the R.string field of the same name; nothing here reads
 * or writes values at run time.
 */
package app.core;

/**
 * String resource identifiers of the conversation footer and rejection messages, aliasing R.string.
 */
public final class KeyValueStore {
    public static final int hs__confirmation_footer_msg = R.string.hs__confirmation_footer_msg;
    public static final int hs__conversation_end_msg = R.string.hs__conversation_end_msg;
    public static final int hs__conversation_rejected_status = R.string.hs__conversation_rejected_status;
    public static final int hs__cr_msg = R.string.hs__cr_msg;
    public static final int hs__issue_archival_message = R.string.hs__issue_archival_message;
    public static final int hs__new_conversation_footer_generic_reason = R.string.hs__new_conversation_footer_generic_reason;
}
