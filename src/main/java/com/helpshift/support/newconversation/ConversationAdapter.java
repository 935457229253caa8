/*
 * Lays out a conversation as one flat list of adapter positions: an optional history row, then the
 * messages, then an optional typing row and an optional footer row. The registry picks the binder
 * for each message row, while the three extra rows use fixed binders from the registry. Positions
 * become message indices by subtracting historyOffset, and the notify methods add it back when
 * message ranges change.
 */
package com.helpshift.support.newconversation;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.support.messages.adapter.AgentTypingAdapter;
import com.helpshift.support.messages.adapter.ConversationFooterAdapter;
import com.helpshift.support.messages.adapter.HistoryLoadingAdapter;
import com.helpshift.support.messages.adapter.MessageBinder;
import com.helpshift.support.messages.adapter.MessageBinderRegistry;

import app.chat.message.SpecialMessageType;
import app.core.chat.model.message.HistoryState;
import app.core.chat.conversation.message.Message;
import app.core.chat.conversation.message.MessageItem;

import java.util.List;

/**
 * The conversation list: the history row while older messages load or failed to, one row per
 * message, bound by the binder the registry picks for it, then the agent typing row while an agent
 * types, then the footer when the conversation ended in a special state.
 */
class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The extra rows use fixed negative view types. These must differ from every value
     * registry.getViewType returns, or a message would be drawn as an extra row.
     */
    private static final int TYPING_VIEW_TYPE = -100;
    private static final int FOOTER_VIEW_TYPE = -101;
    private static final int HISTORY_VIEW_TYPE = -102;

    /**
     * Shared with the caller rather than copied; its size is read on every count, so changes to it
     * count at once.
     */
    private final List<Message> messages;
    private final boolean showsAvatars;
    private final ConversationPresenter presenter;
    private final MessageBinderRegistry registry;
    private boolean typingIndicatorVisible;
    private SpecialMessageType specialMessageType = SpecialMessageType.NONE;
    private HistoryState historyState = HistoryState.NONE;
    /**
     * The adapter position of the selected row, or NO_POSITION when none is selected.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    ConversationAdapter(Context context, List<Message> messages, boolean showsAvatars, ConversationPresenter presenter) {
        this.messages = messages;
        this.showsAvatars = showsAvatars;
        this.presenter = presenter;
        this.registry = new MessageBinderRegistry(context);
        // The footer and history binders never pass through getBinder in onCreateViewHolder, so
        // they get the presenter here.
        this.registry.getTextBinder().setListener(presenter);
        this.registry.getSystemBinder().setListener(presenter);
    }

    /**
     * Rows before the first message: the history row, while it shows.
     */
    int historyOffset() {
        return historyState != HistoryState.NONE ? 1 : 0;
    }

    int getMessageCount() {
        return messages.size();
    }

    @Override
    public int getItemCount() {
        // For example, with the history row shown, 10 messages, an agent typing and a footer, the
        // count is 1 + 10 + 1 + 1 = 13.
        return historyOffset() + messages.size() + (typingIndicatorVisible ? 1 : 0) + (specialMessageType != SpecialMessageType.NONE ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < historyOffset()) {
            return HISTORY_VIEW_TYPE;
        }
        // From here on, position indexes the message list. With the 13 rows above, position 11
        // becomes 10, which equals the size, so it is the typing row; position 12 becomes 11 and
        // falls through to the footer.
        position -= historyOffset();
        if (position < messages.size()) {
            return registry.getViewType(messages.get(position));
        }
        if (position == messages.size() && typingIndicatorVisible) {
            return TYPING_VIEW_TYPE;
        }
        // This is reached only past the messages and the typing row, and getItemCount counts such
        // a row only while a special type is set.
        return FOOTER_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPING_VIEW_TYPE) {
            return registry.getAttachmentBinder().createViewHolder(parent);
        }
        if (viewType == FOOTER_VIEW_TYPE) {
            return registry.getTextBinder().createViewHolder(parent);
        }
        if (viewType == HISTORY_VIEW_TYPE) {
            return registry.getSystemBinder().createViewHolder(parent);
        }
        MessageBinder binder = registry.getBinder(viewType);
        // Each message binder gets the presenter when it builds a holder, so taps on message rows
        // reach the presenter.
        binder.setListener(presenter);
        return binder.createViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPING_VIEW_TYPE) {
            registry.getAttachmentBinder().applyAvatarMargin((AgentTypingAdapter.AgentTypingViewHolder) holder, showsAvatars);
        } else if (viewType == FOOTER_VIEW_TYPE) {
            registry.getTextBinder().bindFooter((ConversationFooterAdapter.FooterViewHolder) holder, specialMessageType);
        } else if (viewType == HISTORY_VIEW_TYPE) {
            registry.getSystemBinder().bindState((HistoryLoadingAdapter.LoadingViewHolder) holder, historyState);
        } else {
            // This uses the same offset as getItemViewType, so the message drawn is the one whose
            // type was asked for.
            registry.getBinder(viewType).bindViewHolder(holder, messages.get(position - historyOffset()));
            // Set on every bind so a recycled view does not keep another row's selection.
            holder.itemView.setSelected(position == selectedPosition);
        }
    }

    void setTypingIndicatorVisible(boolean visible) {
        // Only a real change notifies, so repeated calls with the same value cost nothing.
        if (typingIndicatorVisible != visible) {
            typingIndicatorVisible = visible;
            notifyDataSetChanged();
        }
    }

    void setSpecialMessageType(SpecialMessageType type) {
        this.specialMessageType = type;
        // A full refresh, because the footer row may appear or disappear and change the row count.
        notifyDataSetChanged();
    }

    void setHistoryState(HistoryState state) {
        this.historyState = state;
        // The history row appearing or disappearing shifts every message position, so the whole
        // list is refreshed.
        notifyDataSetChanged();
    }

    void notifyMessagesChanged(int start, int end) {
        // The end is exclusive, and positions are moved past the history row. For example, start 3
        // and end 5 with the row shown refresh 2 rows from position 4.
        notifyItemRangeChanged(historyOffset() + start, end - start);
    }

    void notifyMessagesInserted(int start, int end) {
        notifyItemRangeInserted(historyOffset() + start, end - start);
    }

    /**
     * Marks the item's row selected and rebinds it.
     */
    void updateItem(MessageItem item) {
        int previous = selectedPosition;
        // item.position is taken as an adapter position and stored as the new selection.
        selectedPosition = item.position;
        if (previous != RecyclerView.NO_POSITION) {
            // The previous row is rebound first so it loses its selected state, then the new row
            // is rebound so it gains it.
            notifyItemChanged(previous);
        }
        notifyItemChanged(item.position);
    }

    void clearSelection() {
        int previous = selectedPosition;
        selectedPosition = RecyclerView.NO_POSITION;
        // Nothing is rebound when no row was selected.
        if (previous != RecyclerView.NO_POSITION) {
            notifyItemChanged(previous);
        }
    }
}
