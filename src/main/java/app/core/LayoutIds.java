/*
 * Holds layout ids for the chat, search and picker screens, each copied from the R.layout field of
 * the same name, so callers can refer to layouts without naming R.layout directly.
 */
package app.core;

/**
 * Layout resource identifiers of the support screens, aliasing R.layout.
 */
public final class LayoutIds {
    public static final int hs__history_loading_view_layout = R.layout.hs__history_loading_view_layout;
    public static final int hs__messages_list_footer = R.layout.hs__messages_list_footer;
    public static final int hs__msg_admin_action_card = R.layout.hs__msg_admin_action_card;
    /**
     * Field names follow the resource names letter for letter, including the spelling suggesstion
     * here, so changing a field's value means renaming the layout resource first or the reference
     * will not compile.
     */
    public static final int hs__msg_admin_suggesstion_item = R.layout.hs__msg_admin_suggesstion_item;
    public static final int hs__msg_admin_suggesstions_container = R.layout.hs__msg_admin_suggesstions_container;
    public static final int hs__msg_agent_typing = R.layout.hs__msg_agent_typing;
    public static final int hs__msg_attachment_generic = R.layout.hs__msg_attachment_generic;
    public static final int hs__msg_attachment_image = R.layout.hs__msg_attachment_image;
    public static final int hs__msg_request_screenshot = R.layout.hs__msg_request_screenshot;
    public static final int hs__msg_review_request = R.layout.hs__msg_review_request;
    public static final int hs__msg_smart_intent_txt_user = R.layout.hs__msg_smart_intent_txt_user;
    public static final int hs__msg_txt_admin = R.layout.hs__msg_txt_admin;
    public static final int hs__picker_layout = R.layout.hs__picker_layout;
    public static final int hs__search_list_footer = R.layout.hs__search_list_footer;
    public static final int hs__search_result_footer = R.layout.hs__search_result_footer;
    public static final int hs__search_result_header = R.layout.hs__search_result_header;
    public static final int hs__section_divider = R.layout.hs__section_divider;
    public static final int hs__simple_list_item_1 = R.layout.hs__simple_list_item_1;
    /**
     * The only entry with a single underscore after hs; it is kept as the resource is named.
     */
    public static final int hs_simple_recycler_view_item = R.layout.hs_simple_recycler_view_item;
}
