/*
 * Re-exports support string ids from R as constants of the same names, so code can reach them
 * through one class. Each value is a resource id read from R when the class loads, not the text
 * itself; resolve it with getString on a Context or Resources at the point of use.
 */
package app.core;

/**
 * String resource identifiers of the support screens, aliasing R.string.
 */
public final class StringIds {
    /**
     * Names match the resource names character for character; renaming or removing a string
     * resource breaks compilation here, and a new constant needs its resource to exist first.
     */
    public static final int hs__agent_message_voice_over = R.string.hs__agent_message_voice_over;
    public static final int hs__agent_message_with_name_voice_over = R.string.hs__agent_message_with_name_voice_over;
    /**
     * This name keeps a double underscore before voice, unlike its neighbours, because it must
     * match the resource name exactly.
     */
    public static final int hs__attachment_downloaded__voice_over = R.string.hs__attachment_downloaded__voice_over;
    public static final int hs__attachment_downloading_voice_over = R.string.hs__attachment_downloading_voice_over;
    public static final int hs__attachment_not_downloaded_voice_over = R.string.hs__attachment_not_downloaded_voice_over;
    /**
     * The entries stay sorted alphabetically by name, which keeps a duplicate or a missing entry
     * easy to spot when adding one.
     */
    public static final int hs__chat_hint = R.string.hs__chat_hint;
    public static final int hs__conversation_detail_error = R.string.hs__conversation_detail_error;
    public static final int hs__conversation_header = R.string.hs__conversation_header;
    public static final int hs__conversation_redacted = R.string.hs__conversation_redacted;
    public static final int hs__conversation_start_error = R.string.hs__conversation_start_error;
    public static final int hs__conversation_started_message = R.string.hs__conversation_started_message;
    public static final int hs__could_not_open_attachment_msg = R.string.hs__could_not_open_attachment_msg;
    public static final int hs__csat_submit_toast = R.string.hs__csat_submit_toast;
    public static final int hs__date_input_validation_error = R.string.hs__date_input_validation_error;
    public static final int hs__description_invalid_length_error = R.string.hs__description_invalid_length_error;
    public static final int hs__email_hint = R.string.hs__email_hint;
    public static final int hs__email_input_validation_error = R.string.hs__email_input_validation_error;
    public static final int hs__email_required_hint = R.string.hs__email_required_hint;
    public static final int hs__faqs_load_error = R.string.hs__faqs_load_error;
    public static final int hs__file_not_found = R.string.hs__file_not_found;
    public static final int hs__help_header = R.string.hs__help_header;
    public static final int hs__image_downloaded_voice_over = R.string.hs__image_downloaded_voice_over;
    public static final int hs__image_downloading_voice_over = R.string.hs__image_downloading_voice_over;
    public static final int hs__image_not_downloaded_voice_over = R.string.hs__image_not_downloaded_voice_over;
    public static final int hs__invalid_description_error = R.string.hs__invalid_description_error;
    public static final int hs__invalid_email_error = R.string.hs__invalid_email_error;
    public static final int hs__jump_button_voice_over = R.string.hs__jump_button_voice_over;
    public static final int hs__jump_button_with_new_message_voice_over = R.string.hs__jump_button_with_new_message_voice_over;
    /**
     * The landscape entries point at resources of their own, separate from the entries of similar
     * names without the landscape part, so editing one text leaves the other unchanged.
     */
    public static final int hs__landscape_date_input_validation_error = R.string.hs__landscape_date_input_validation_error;
    public static final int hs__landscape_email_input_validation_error = R.string.hs__landscape_email_input_validation_error;
    public static final int hs__landscape_input_validation_dialog_title = R.string.hs__landscape_input_validation_dialog_title;
    public static final int hs__landscape_number_input_validation_error = R.string.hs__landscape_number_input_validation_error;
    public static final int hs__mark_helpful = R.string.hs__mark_helpful;
    public static final int hs__mark_unhelpful = R.string.hs__mark_unhelpful;
    public static final int hs__network_reconnecting_error = R.string.hs__network_reconnecting_error;
    public static final int hs__new_conversation_header = R.string.hs__new_conversation_header;
    public static final int hs__new_conversation_hint = R.string.hs__new_conversation_hint;
    public static final int hs__no_internet_error = R.string.hs__no_internet_error;
    public static final int hs__no_search_results_message = R.string.hs__no_search_results_message;
    /**
     * Resource ids can change from one build to the next, so store or send the resolved text
     * rather than these numbers when a value must outlive the process.
     */
    public static final int hs__notification_channel_name = R.string.hs__notification_channel_name;
    public static final int hs__notification_content_title = R.string.hs__notification_content_title;
    public static final int hs__number_input_validation_error = R.string.hs__number_input_validation_error;
    public static final int hs__picker_options_expand_header_voice_over = R.string.hs__picker_options_expand_header_voice_over;
    public static final int hs__redacted_message = R.string.hs__redacted_message;
    public static final int hs__resolution_no = R.string.hs__resolution_no;
    public static final int hs__resolution_yes = R.string.hs__resolution_yes;
    public static final int hs__review_accepted_message = R.string.hs__review_accepted_message;
    public static final int hs__review_request_message = R.string.hs__review_request_message;
    public static final int hs__search_footer = R.string.hs__search_footer;
    public static final int hs__search_hint = R.string.hs__search_hint;
    public static final int hs__send_msg_btn = R.string.hs__send_msg_btn;
    public static final int hs__sending_fail_msg = R.string.hs__sending_fail_msg;
    public static final int hs__sending_msg = R.string.hs__sending_msg;
    public static final int hs__user_failed_message_voice_over = R.string.hs__user_failed_message_voice_over;
    public static final int hs__user_sending_message_voice_over = R.string.hs__user_sending_message_voice_over;
    public static final int hs__user_sent_message_voice_over = R.string.hs__user_sent_message_voice_over;
    public static final int hs__username_blank_error = R.string.hs__username_blank_error;
    public static final int hs__username_hint = R.string.hs__username_hint;
}
