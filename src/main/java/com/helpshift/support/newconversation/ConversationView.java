/*
 * Binds the Android views of a chat conversation screen to a presenter and a model. The
 * constructor looks up the reply box, skip bubble, error text and network footer once. The message
 * adapter is only created when showMessages runs, so adapter-dependent calls do nothing before
 * that. Taps, typing and picker actions are forwarded to the presenter, while drafts, sends and
 * message updates go to the model. The option picker is built lazily as a bottom sheet in
 * showOptionPicker, its view fields stay unset until then, and root accessibility is switched off
 * while the picker is expanded or the model reports an overlay.
 */
package com.helpshift.support.newconversation;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.helpshift.support.AttachmentHelper;
import com.helpshift.support.util.KeyboardUtils;
import com.helpshift.support.util.ResourceUtils;
import com.helpshift.support.util.ToastUtils;
import com.helpshift.support.fragments.AttachmentListener;
import com.helpshift.support.fragments.AttachmentType;
import com.helpshift.support.newconversation.picker.PickerAdapter;
import com.helpshift.support.widget.ListPopup;
import com.helpshift.util.IntentUtils;
import com.helpshift.util.AppContextHolder;
import com.helpshift.util.ViewUtils;
import com.helpshift.views.bottomsheet.BottomSheetHelper;

import app.core.chat.conversation.message.Message;
import app.core.chat.conversation.message.MessageItem;
import app.chat.message.SpecialMessageType;
import app.core.chat.model.message.HistoryState;
import app.core.AttrIds;
import app.core.ColorIds;
import app.core.DimenIds;
import app.core.DrawableIds;
import app.core.LayoutIds;
import de.mimelix.yubee.ViewIds;
import app.core.StringIds;
import app.core.common.StringUtils;
import app.core.common.error.ErrorType;
import app.core.common.error.SupportError;
import app.core.common.util.DateFormatter;
import app.core.common.util.FileUtils;
import app.core.chat.conversation.ConversationContract;
import app.core.chat.conversation.ConversationModel;
import app.core.chat.reply.MessageUpdate;
import app.core.chat.reply.ReplyMessage;
import app.core.chat.picker.PickerOption;
import app.core.attachment.AttachmentFallback;
import app.core.network.http.util.UrlUtils;
import app.issue.field.FieldSpec;
import app.core.chat.conversation.message.input.Selection;
import app.issue.field.ValidatedField;

import java.io.File;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Fields are package-private. Most are filled either in the constructor or in setupExpandedPicker,
 * so picker-related fields stay null until the first call to showOptionPicker.
 */
public class ConversationView implements ConversationContract {
    /**
     * Null until showMessages creates it, and every call on it in this class checks for null
     * first, so typing, history and range updates sent earlier are dropped.
     */
    ConversationAdapter conversationAdapter;
    /**
     * Set in the constructor and cleared by detach. Some listeners check it for null before
     * forwarding user actions.
     */
    ConversationPresenter presenter;

    Window window;
    Context context;
    /**
     * Only passed to the adapter when showMessages builds it, so changing it later has no effect
     * on an existing adapter.
     */
    boolean showsAvatars;
    View jumpContainer;
    RecyclerView messageList;
    View rootView;
    View replyBox;
    ImageButton attachButton;
    AttachmentListener attachmentListener;
    View newMessageJumpView;
    /**
     * Read only by computeBottomInset: when false, 14 dp is taken off the picker's bottom inset.
     */
    boolean isCompact;
    View newMessageJumpIcon;

    /**
     * Tints the bubble text with the selectable-option color and the outer bubble with the window
     * background, then re-attaches the bottom space decoration. The decoration is removed first
     * because each decoration added to a RecyclerView contributes its own offset, so a second copy
     * would add the 80 dp again.
     */
    public void showSkipBubble() {
        ViewUtils.tintDrawable(rootView.getContext(), skipBubbleText.getBackground(), AttrIds.hs__selectableOptionColor);
        ViewUtils.tintDrawable(rootView.getContext(), skipOuterBubble.getBackground(), android.R.attr.windowBackground);
        skipOuterBubble.setVisibility(View.VISIBLE);

        messageList.removeItemDecoration(bottomSpaceDecoration);
        ensureBottomSpaceDecoration();
        messageList.addItemDecoration(bottomSpaceDecoration);
    }

    /**
     * A RecyclerView item decoration which adds blank space at the bottom of the layout.
     */
    RecyclerView.ItemDecoration bottomSpaceDecoration;

    /**
     * Creates the decoration only once and returns early afterwards. This lets showSkipBubble call
     * it every time and always remove and add the same instance.
     */
    private void ensureBottomSpaceDecoration() {
        if (bottomSpaceDecoration != null) {
            return;
        }

        bottomSpaceDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Views that are being removed or are not yet bound report NO_POSITION, and they
                // get no extra offset.
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                RecyclerView.Adapter adapter = parent.getAdapter();
                if (adapter == null) {
                    return;
                }

                // Visibility is checked at layout time, so the extra space follows the bubble even
                // between calls to showSkipBubble and hideSkipBubble.
                if (skipOuterBubble.getVisibility() == View.VISIBLE) {
                    // Set blank space below the skip bubble view at the bottom of the layout.
                    if (position == adapter.getItemCount() - 1) {
                        // Only the last adapter item gets the space. 80 dp is scaled by display
                        // density, so a density of 2.0 gives a 160 px bottom inset, and the left,
                        // top and right offsets are kept.
                        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                80, parent.getContext().getResources().getDisplayMetrics());

                        outRect.set(outRect.left, outRect.top, outRect.right, height);
                    }
                }
            }
        };

    }

    /**
     * Hides the bubble and detaches the decoration, so the last row loses its extra bottom space
     * on the next layout.
     */
    @Override
    public void hideSkipBubble() {
        skipOuterBubble.setVisibility(View.GONE);
        messageList.removeItemDecoration(bottomSpaceDecoration);
    }

    /**
     * Looked up from rootView in the constructor, except for the picker views below, which
     * setupExpandedPicker assigns from the sheet layout.
     */
    TextView skipBubbleText;
    LinearLayout skipOuterBubble;
    TextView errorReplyText;
    TextView collapsedHeaderText;
    EditText replyEditText;
    View expandedShadow;
    View collapsedShadow;
    View expandedHeader;
    View collapsedHeader;
    ImageButton sendButton;
    TextView expandedHeaderText;
    RecyclerView optionsList;
    View emptyView;
    ImageView searchButton;
    ImageView collapseButton;
    ImageView expandButton;
    ImageView backButton;
    ImageView clearButton;
    EditText searchEditText;
    ConversationModel model;
    /**
     * Taken from the sheet in setupExpandedPicker. dismissBottomSheet does not clear it, so it can
     * outlive the sheet, which is why setPickerVisible and collapsePickerIfExpanded also test
     * bottomSheet.
     */
    BottomSheetBehavior bottomSheetBehavior;
    View scrollJump;
    /**
     * Holds the most recent popup from showPopupMenu. dismissListPopup dismisses it but keeps the
     * reference, so dismissing it again later is harmless.
     */
    ListPopup listPopup;

    /**
     * Non-null only between showOptionPicker and dismissBottomSheet, and showOptionPicker uses it
     * to decide whether a sheet already exists.
     */
    BottomSheetHelper bottomSheet;
    /**
     * Created with the sheet. updateOptions does nothing while it is null.
     */
    PickerAdapter pickerAdapter;
    LinearLayout networkErrorFooter;

    // Setup methods
    ConversationView(Context context, Window window, RecyclerView messageList, View rootView, View jumpContainer, boolean isCompact, boolean showsAvatars, View jumpView, View jumpIcon, AttachmentListener attachmentListener, ConversationModel model, ConversationPresenter presenter) {
        this.context = context;
        this.isCompact = isCompact;
        this.showsAvatars = showsAvatars;
        this.window = window;
        this.messageList = messageList;
        // Turning change animations off makes rows notified as changed redraw in place instead of
        // cross-fading. It is applied only when the list uses a SimpleItemAnimator, which the
        // default animator is.
        RecyclerView.ItemAnimator itemAnimator = messageList.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        this.rootView = rootView;
        // The send, attach and text views are searched inside replyBox, so the reply box layout
        // must contain these ids. The remaining views are searched from rootView.
        replyBox = rootView.findViewById(ViewIds.replyBoxLayout);
        replyEditText = replyBox.findViewById(ViewIds.hs__messageText);
        sendButton = replyBox.findViewById(ViewIds.hs__sendMessageBtn);
        attachButton = replyBox.findViewById(ViewIds.hs__addAttachmentBtn);
        int sendImageResId = ResourceUtils.getResourceIdFromAttribute(context, AttrIds.hs__messageSendIcon);
        // mutate() gives the send icon its own drawable state, so the alpha and tint changes in
        // enableReplyButton and disableReplyButton stay on this button.
        sendButton.setImageDrawable(context.getResources().getDrawable(sendImageResId).mutate());
        scrollJump = rootView.findViewById(ViewIds.scroll_jump_button);
        this.jumpContainer = jumpContainer;
        this.presenter = presenter;
        this.attachmentListener = attachmentListener;
        this.model = model;
        this.newMessageJumpView = jumpView;
        this.newMessageJumpIcon = jumpIcon;
        skipBubbleText = rootView.findViewById(ViewIds.skipBubbleTextView);
        skipOuterBubble = rootView.findViewById(ViewIds.skipOuterBubble);
        errorReplyText = rootView.findViewById(ViewIds.errorReplyTextView);
        networkErrorFooter = rootView.findViewById(ViewIds.networkErrorFooter);
        this.presenter = presenter;
    }

    @Override
    public void showTypingIndicator() {
        // Does nothing before showMessages, because the indicator row lives in the adapter.
        if (conversationAdapter != null) {
            conversationAdapter.setTypingIndicatorVisible(true);
        }
    }

    @Override
    public void hideTypingIndicator() {
        if (conversationAdapter != null) {
            conversationAdapter.setTypingIndicatorVisible(false);
        }
    }


    @Override
    public void showMessages(List<Message> messages) {
        // Builds a fresh adapter on every call, replacing any earlier adapter together with its
        // typing, history and mode state. stackFromEnd lays rows out from the bottom, so the
        // newest message sits just above the reply area.
        conversationAdapter = new ConversationAdapter(context, messages, showsAvatars, presenter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(linearLayoutManager);
        messageList.setAdapter(conversationAdapter);
    }

    @Override
    public void sendMessage(ReplyMessage reply) {
        // The keyboard is closed before the model gets the reply.
        hideKeyboard();
        model.sendMessage(reply);
    }

    @Override
    public void setReplyText(String replyText) {
        replyEditText.setText(replyText);
        // Puts the cursor after the new text; for "hello" the selection index becomes 5.
        replyEditText.setSelection(replyEditText.getText().length());
    }

    @Override
    public String getInputText() {
        // Returns the raw field content, without trimming or null handling beyond what EditText
        // gives.
        return replyEditText.getText().toString();
    }

    @Override
    public String getDraft() {
        // The draft is kept by the model, not read from the text field.
        return model.getDraft();
    }

    @Override
    public void clearDraft() {
        model.clearDraft();
    }

    public void setReplyRequired(boolean required) {
        model.setReplyRequired(required);
    }

    public void setOptionsAvailability(boolean enabled, boolean visible) {
        model.setOptionsAvailability(enabled, visible);
    }

    @Override
    public void onMessageUpdated(MessageUpdate message) {
        // The model is updated first, so isOverlayShown below reflects this message. An overlay
        // hides the screen from accessibility services, and otherwise normal accessibility is
        // restored.
        model.onMessageUpdated(message);
        if (model.isOverlayShown()) {
            suppressAccessibility();
        } else {
            restoreAccessibility();
        }
    }

    @Override
    public void onCancel() {
        if (presenter != null) {
            presenter.onCancel();
        }
    }

    @Override
    public void onResume() {
        // Marks the view as attached in the model and restores accessibility. detach is the
        // counterpart that marks it detached.
        hideKeyboard();

        model.setViewAttached(true);

        restoreAccessibility();
    }

    // Updates methods
    @Override
    public void refreshMessages() {
        // Rebinds every row. Use updateItemRange or onMessageRangeChanged for partial changes.
        if (conversationAdapter != null) {
            conversationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void scrollToLatest() {
        if (conversationAdapter == null) {
            return;
        }

        // Jumps without animation to the last adapter row: with 10 rows it scrolls to position 9,
        // and with 0 rows nothing happens.
        int pos = conversationAdapter.getItemCount();
        if (pos > 0) {
            messageList.scrollToPosition(pos - 1);
        }

    }

    public void updateJumpButtonVisibility(boolean isBottom, boolean unreadMessageExist) {
        // When isBottom is true the jump view is shown, with the new-message icon only if unread
        // messages exist; when false both views are hidden.
        if (isBottom) {
            updateJumpButton(unreadMessageExist);
        } else {
            hideJumpButtons();
        }
    }

    @Override
    public void updateItemRange(int start, int end) {
        if (conversationAdapter == null) {
            return;
        }
        // Forwards the range unchanged to the adapter, which decides how start and end map to
        // rows.
        conversationAdapter.notifyMessagesChanged(start, end);
    }

    public void updateAdapterItem(MessageItem item) {
        if (conversationAdapter != null) {
            // Ignored before showMessages.
            conversationAdapter.updateItem(item);
        }
    }

    public void clearAdapterSelection() {
        if (conversationAdapter != null) {
            conversationAdapter.clearSelection();
        }
    }

    public void focusReply() {
        // Only moves focus; showKeyboard opens the soft keyboard separately.
        replyEditText.requestFocus();
    }

    public void detach() {

        // setPickerVisible runs restoreAccessibility, which calls the presenter, so the presenter
        // is cleared only at the end, after the picker is hidden and the popup dismissed.
        setPickerVisible(true);
        model.setViewAttached(false);
        dismissListPopup();
        presenter = null;
    }

    public boolean collapsePickerIfExpanded() {
        // Returns true only when it moved an expanded sheet to collapsed. A collapsed, hidden or
        // absent picker returns false and is left unchanged.
        if (bottomSheet != null && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        } else {
            return false;
        }
    }

    public void resetState() {
        // State lives in the model; the views are not touched here.
        model.reset();
    }

    public void showReplyInput(boolean isEditable, FieldSpec fieldSpec) {
        // Editable input binds the box to the field spec, while a non-editable one hides the reply
        // box, skip bubble and popup.
        if (isEditable) {
            bindReplyBox(fieldSpec);
        } else {
            resetReplyBox();
        }
    }

    public boolean isReplyBoxVisible() {
        // Only VISIBLE counts; INVISIBLE and GONE both return false.
        return replyBox.getVisibility() == View.VISIBLE;
    }

    /**
     * Each call adds another text watcher, so this is meant to run once per view instance.
     */
    public void setupReplyListeners() {
        replyEditText.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (presenter != null) {
                    presenter.onTextChanged(s, start, before, count);
                }
            }
        });

        replyEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard Send action goes through the same click path as the button.
                // Returning false leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendButton.performClick();
                }
                return false;
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.onSendClicked();
                }
            }
        });

        attachButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.onAttachClicked();
                }
            }
        });
    }

    /**
     * Hiding the attach button also closes its popup and tells the attachment listener that
     * screenshots are off. The reply text then gets a left margin padding in place of the missing
     * button.
     */
    public void setScreenshotEnabled(boolean visible) {
        if (visible) {
            attachButton.setVisibility(View.VISIBLE);
        } else {
            attachButton.setVisibility(View.GONE);
            dismissListPopup();
            setAttachmentEnabled(AttachmentType.SCREENSHOT_ATTACHMENT, false);
        }
        setReplyLeftPadding(visible);
    }

    // Options methods
    @Override
    public void showOptionPicker(List<PickerOption> options, String header, boolean required, String errorString) {

        // When a sheet already exists, only the optional-skip error is refreshed. The header and
        // options of the open sheet are kept, and updateOptions is what replaces options.
        if (bottomSheet != null) {
            showOptionalError(required, errorString);
            return;
        }

        boolean isLandscape = ResourceUtils.isLandscape(rootView.getContext());
        // The sheet spans the full width in portrait and 80% of it in landscape.
        float width = 1;

        if (isLandscape) {
            width = 0.8f;
        }

        BottomSheetHelper.Builder pickerSheetBuilder
                = new BottomSheetHelper.Builder(window);

        pickerSheetBuilder.setLayout(LayoutIds.hs__picker_layout);
        pickerSheetBuilder.setReferenceView(messageList);
        pickerSheetBuilder.setAnimated(true);
        pickerSheetBuilder.setWidthRatio(width);

        bottomSheet = pickerSheetBuilder.build();
        // setupExpandedPicker must run right after build, because the peek height, adapter, shadow
        // and listeners below all use the fields it assigns.
        setupExpandedPicker(header);
        // The collapsed sheet peeks 142 dp, converted to pixels for the current density.
        bottomSheetBehavior.setPeekHeight((int) ViewUtils.dpToPx(context, 142));


        pickerAdapter = new PickerAdapter(options, presenter);
        optionsList.setAdapter(pickerAdapter);

        ViewUtils.setGradientBackground(collapsedShadow, ContextCompat.getColor(context, ColorIds.hs__color_40000000),
                0, GradientDrawable.Orientation.BOTTOM_TOP);

        // The reply box is hidden while options are offered, so the user answers through the
        // picker instead of typing.
        resetReplyBox();

        showOptionalError(required, errorString);

        hideKeyboard();

        // Add paddings to match peek height
        int bottomPadding = computeBottomInset(isLandscape, 142);

        // The root bottom padding follows the peek height minus the inset from computeBottomInset.
        // For example, non-compact portrait gives 142 - 14 = 128 dp, non-compact landscape 124 dp,
        // and compact portrait keeps 142 dp.
        applyBottomPadding(rootView, bottomPadding);
        setupPickerListeners();
        // The callbacks are added before show, so the first state change already switches the
        // headers.
        setupBottomSheetCallbacks();
        showOptionsList();
        bottomSheet.show();
    }

    @Override
    public void showCsatToast() {
        String message = context.getResources().getString(StringIds.hs__csat_submit_toast);
        // Shows the submitted-feedback text as a toast anchored on the root view, with 0 passed as
        // the duration argument.
        ToastUtils.show(rootView, message, 0);
    }

    @Override
    public void showEmptyPickerState() {
        showEmptyPicker();
    }

    /**
     * isShown also looks at ancestor visibility. When the sheet itself is hidden, the checks can
     * still pass and set the state explicitly, which is harmless.
     */
    private void showEmptyPicker() {
        if (!emptyView.isShown()) {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (optionsList.isShown()) {
            optionsList.setVisibility(View.GONE);
        }
    }

    private void showOptionsList() {
        if (emptyView.isShown()) {
            emptyView.setVisibility(View.GONE);
        }
        if (!optionsList.isShown()) {
            optionsList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateOptions(List<PickerOption> options) {
        if (pickerAdapter != null) {
            // Switches away from the empty state before binding the new options, so a search that
            // found nothing and then finds matches shows the list again.
            showOptionsList();
            pickerAdapter.setOptions(options);
        }
    }

    @Override
    public void hideClearButton() {
        // Both clear-button methods rely on setupExpandedPicker having assigned clearButton, so
        // they can only run while a picker exists.
        if (clearButton.isShown()) {
            clearButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void showClearButton() {
        if (!clearButton.isShown()) {
            clearButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFieldsSubmitted(Map<String, Boolean> requestedDataFields) {
        // Passes the requested field map straight to the presenter.
        presenter.onFieldsSubmitted(requestedDataFields);
    }

    @Override
    public void onMessageRangeChanged(int start, int end) {
        if (conversationAdapter == null) {
            return;
        }

        // A range from 0 to the adapter's message count is treated as a full reload. Any other
        // range is reported as an insertion, so start 0 and end 20 with 50 messages becomes
        // notifyMessagesInserted(0, 20).
        if (start == 0 && end == conversationAdapter.getMessageCount()) {
            conversationAdapter.notifyDataSetChanged();
        } else {
            conversationAdapter.notifyMessagesInserted(start, end);
        }
    }

    @Override
    public void openAttachment(String referredFileName, String fileType) {
        // Remote URLs are opened directly with a read grant. Local paths must point to an existing
        // file, otherwise a file-not-found error is shown.
        boolean isRemoteFile = UrlUtils.isRemoteUrl(referredFileName);
        if (isRemoteFile) {
            Uri uri = Uri.parse(referredFileName);
            Intent remoteMediaIntent = new Intent(Intent.ACTION_VIEW);
            remoteMediaIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            remoteMediaIntent.setDataAndType(uri, fileType);
            openAttachmentIntent(remoteMediaIntent, uri);
        } else {
            final File localFile = FileUtils.getFileIfExists(referredFileName);
            if (localFile != null) {
                Intent localMediaIntent;
                // From Android N on, file URIs handed to other apps are rejected for apps that
                // target it, so the helper builds the view intent there. Older releases get a
                // plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    localMediaIntent = IntentUtils.createViewIntent(context, localFile, fileType);
                } else {
                    localMediaIntent = new Intent(Intent.ACTION_VIEW);
                    localMediaIntent.setDataAndType(Uri.fromFile(localFile), fileType);
                }
                openFileIntent(localMediaIntent, localFile);
            } else {
                showError(ErrorType.FILE_NOT_FOUND);
            }
        }
    }

    @Override
    public void openFile(String filePath, String fileType) {
        // Unlike openAttachment there is no version branch: the helper intent is always used, and
        // a missing file shows file-not-found.
        final File file = FileUtils.getFileIfExists(filePath);
        if (file != null) {
            Intent intent = IntentUtils.createViewIntent(context,
                    file, fileType);
            openFileIntent(intent, file);
        } else {
            showError(ErrorType.FILE_NOT_FOUND);
        }
    }

    @Override
    public void openDataUrl(final String url) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // resolveActivity is checked first so that startActivity is never called without a
        // handling app, which would throw ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            showError(ErrorType.NO_APPS_FOR_OPENING_ATTACHMENT);
        }
    }

    @Override
    public void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The same as openDataUrl, except for the origin extra added to the intent.
        intent.putExtra("origin", "helpshift");
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            showError(ErrorType.NO_APPS_FOR_OPENING_ATTACHMENT);
        }
    }

    public void setReplyEnabled(boolean enabled) {
        // Both branches change the enabled flag, the image alpha and the tint together.
        if (enabled) {
            enableReplyButton();
        } else {
            disableReplyButton();
        }
    }

    @Override
    public void showError(SupportError error) {
        // Errors are shown as a toast on the root view.
        ToastUtils.showError(error, rootView);
    }

    @Override
    public void showNetworkError(int type) {
        // The footer is always made visible first, and the icon is shown with the progress bar
        // hidden. Type 1 shows the no-internet text. Type 2 shows the reconnecting text and swaps
        // the icon for the progress bar. Any other type shows the footer with the icon but keeps
        // whatever text it had.
        networkErrorFooter.setVisibility(View.VISIBLE);

        TextView msgView = networkErrorFooter.findViewById(ViewIds.networkErrorFooterText);
        ProgressBar progressBar = networkErrorFooter.findViewById(ViewIds.networkErrorProgressBar);
        ImageView icon = networkErrorFooter.findViewById(ViewIds.networkErrorIcon);
        icon.setVisibility(View.VISIBLE);
        ViewUtils.setTintedImage(context, icon, DrawableIds.hs__network_error, AttrIds.hs__errorTextColor);
        progressBar.setVisibility(View.GONE);

        Resources resources = context.getResources();
        switch (type) {
            case 1:
                msgView.setText(resources.getString(StringIds.hs__no_internet_error));
                break;
            case 2: {
                msgView.setText(resources.getString(StringIds.hs__network_reconnecting_error));
                icon.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            }
            break;
        }
    }

    @Override
    public void hideErrorFooter() {
        networkErrorFooter.setVisibility(View.GONE);
    }

    @Override
    public void showValidationError(int errorType) {

        // Orientation is read from rootView's current configuration on each call.
        boolean isLandscape = rootView.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        String error = "";
        Resources resources = context.getResources();
        // Type 1 uses the same string in both orientations. Types 2 to 4 pick the landscape or
        // portrait string, and any other type leaves the message blank.
        switch (errorType) {
            case 1: {
                error = resources.getString(StringIds.hs__conversation_detail_error);
                break;
            }
            case 2: {
                error = resources.getString(isLandscape ? StringIds.hs__landscape_email_input_validation_error : StringIds.hs__email_input_validation_error);
                break;
            }
            case 3: {
                error = resources.getString(isLandscape ? StringIds.hs__landscape_number_input_validation_error : StringIds.hs__number_input_validation_error);
                break;
            }
            case 4: {
                error = resources.getString(isLandscape ? StringIds.hs__landscape_date_input_validation_error : StringIds.hs__date_input_validation_error);
                break;
            }
        }

        // In landscape the message is shown in a cancelable dialog with an OK button. In portrait
        // it appears in the inline error text below the reply box.
        if (isLandscape) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(rootView.getContext());
            alertDialog.setTitle(resources.getString(StringIds.hs__landscape_input_validation_dialog_title));
            alertDialog.setCancelable(true);
            alertDialog.setMessage(error);
            alertDialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alert11 = alertDialog.create();
            alert11.show();
        } else {
            errorReplyText.setText(error);
            errorReplyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideErrorText() {
        errorReplyText.setVisibility(View.GONE);
    }

    @Override
    public void resetReply(Selection optionSelection) {

        // A null selection only restores the default text input type and hint. A real selection
        // hides the reply box and keyboard and then applies the 12 dp list padding.
        if (optionSelection == null) {
            applyDefaultInput();
        } else {
            resetReplyBox();
            hideKeyboard();
            updateBottomPadding();
        }
    }

    @Override
    public void resetReplyBox() {
        // Clears all list padding, hides the reply box, and closes the skip bubble and attachment
        // popup, which also removes the bubble's bottom spacing.
        messageList.setPadding(0, 0, 0, 0);
        replyBox.setVisibility(View.GONE);
        hideSkipBubble();
        dismissListPopup();
    }

    void dismissBottomSheet() {
        // bottomSheet must be non-null here. Clearing it lets the next showOptionPicker build a
        // fresh sheet instead of only refreshing the error.
        bottomSheet.remove();
        bottomSheet = null;
    }

    void resetPickerHeader() {
        searchEditText.setVisibility(View.GONE);
        expandedHeaderText.setVisibility(View.VISIBLE);
        // Clearing the text also fires the search watcher, so the presenter receives an empty
        // query and can restore the full option list.
        searchEditText.setText("");
        backButton.setVisibility(View.GONE);
        collapseButton.setVisibility(View.VISIBLE);
        clearButton.setVisibility(View.GONE);
        searchButton.setVisibility(View.VISIBLE);
        // collapse keyboard
        hideKeyboard();

        // Dragging is turned off in search mode, so this is where it is turned back on.
        bottomSheet.setDraggable(true);
    }

    protected void updateBottomPadding() {
        int padding = (int) ViewUtils.dpToPx(context, 12);
        // 12 dp at the bottom of the message list, with the other three sides set to 0.
        messageList.setPadding(0, 0, 0, padding);
    }

    @Override
    public void setPickerVisible(boolean show) {
        // Does nothing if no picker was ever built or the sheet is already gone, so it is safe to
        // call from detach at any time.
        if (bottomSheetBehavior == null || bottomSheet == null) {
            return;
        }
        // With true, the sheet is made hideable and animated to hidden, and it is removed once it
        // reports STATE_HIDDEN. With false, it is removed immediately. Either way, accessibility,
        // keyboard, root padding and skip bubble are reset afterwards.
        if (show) {
            bottomSheetBehavior.setHideable(true);
            // Dropping the callbacks from setupBottomSheetCallbacks keeps the hide animation from
            // switching the collapsed and expanded headers.
            bottomSheet.removeCallbacks();
            bottomSheet.addCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismissBottomSheet();
                    }
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {

                }
            });

            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            dismissBottomSheet();
        }

        restoreAccessibility();
        hideKeyboard();
        applyBottomPadding(rootView, 0);
        hideSkipBubble();
    }

    private void dismissListPopup() {
        if (listPopup != null) {
            // The reference is kept after dismissal, and a new popup from showPopupMenu replaces
            // it.
            listPopup.dismiss();
        }
    }

    public void showPopupMenu(List<Integer> res) {
        // A new popup is created on each call, anchored at the attach button and filled from the
        // given resource ids. The clicked index is passed to the presenter.
        listPopup = new ListPopup(context);

        listPopup.setOnItemClickListener(new ListPopup.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                presenter.onPopupItemSelected(index);
            }
        });

        listPopup.show(attachButton, res);
    }

    private void setAttachmentEnabled(AttachmentType type, boolean enabled) {
        // Silently skipped when no listener was supplied.
        if (attachmentListener != null) {
            attachmentListener.updateAttachmentOption(type, enabled);
        }
    }

    public void setFooterVisible(boolean visible) {
        // Showing the footer also closes the keyboard; hiding it leaves the keyboard alone.
        jumpContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            hideKeyboard();
        }
    }

    private void bindReplyBox(FieldSpec fieldSpec) {
        // A null spec gives a plain free-text reply. It hides the label, clears any date-picker
        // click handler, restores the default input and hint, and hides the skip bubble.
        if (fieldSpec == null) {
            updateBottomPadding();
            replyBox.setVisibility(View.VISIBLE);
            LinearLayout replyBoxLabelLayout = rootView.findViewById(ViewIds.replyBoxLabelLayout);
            replyBoxLabelLayout.setVisibility(View.GONE);
            replyEditText.setFocusableInTouchMode(true);
            replyEditText.setOnClickListener(null);
            applyDefaultInput();
            hideSkipBubble();
            return;
        }

        // Only ValidatedField specs change the input. Other spec types leave the reply box as it
        // was and only get the list padding.
        if (fieldSpec instanceof ValidatedField) {
            ValidatedField field = (ValidatedField) fieldSpec;
            bindReplyField(field);
        }

        updateBottomPadding();
    }

    private void bindReplyField(ValidatedField field) {
        // Focus and click handling are reset first, so a date field bound earlier does not leave
        // the field unfocusable or still opening the date picker.
        replyEditText.setFocusableInTouchMode(true);
        replyEditText.setOnClickListener(null);
        if (!TextUtils.isEmpty(field.hint)) {
            LinearLayout replyBoxLabelLayout = rootView.findViewById(ViewIds.replyBoxLabelLayout);
            replyBoxLabelLayout.setVisibility(View.VISIBLE);
            TextView replyFieldLabelTextView = replyBox.findViewById(ViewIds.replyFieldLabel);
            replyFieldLabelTextView.setText(field.hint);
        } else {
            LinearLayout replyBoxLabelLayout = rootView.findViewById(ViewIds.replyBoxLabelLayout);
            replyBoxLabelLayout.setVisibility(View.GONE);
        }
        // The field name becomes the hint, and an empty or null name gives a blank hint.
        String hintText = TextUtils.isEmpty(field.name) ? "" : field.name;
        replyEditText.setHint(hintText);
        int inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE;

        // Type 1 is capitalised text, 3 is decimal number and 2 is email. Type 4 turns off touch
        // focus and uses TYPE_NULL, so no keyboard appears and a tap opens the date picker
        // instead. Any other type runs applyDefaultInput, which also sets the chat hint, and its
        // input type is then replaced by the plain multi-line flag below.
        switch (field.fieldType) {
            case 1: { // text
                inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_TEXT;
                break;
            }
            case 3: { // number
                inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER;
                break;
            }
            case 2: { // email
                inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT;
                break;
            }
            case 4: { // date
                hideKeyboard();
                replyEditText.setFocusableInTouchMode(false);
                replyEditText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DatePickerDialog datePickerDialog = createDatePicker();
                        datePickerDialog.show();
                    }
                });
                inputType = InputType.TYPE_NULL;
                break;
            }
            default:
                applyDefaultInput();
                break;
        }

        replyEditText.setInputType(inputType);

        // Optional fields with a placeholder get a skip bubble showing that placeholder and wired
        // to onSkipClicked. Required fields, or fields without a placeholder, hide it.
        if (!field.required && !TextUtils.isEmpty(field.placeholder)) {
            bindSkipToUnsubmitted();
            skipBubbleText.setText(field.placeholder);
            showSkipBubble();
        } else {
            hideSkipBubble();
        }

        // The box is made visible last, after input type, label and bubble are set.
        replyBox.setVisibility(View.VISIBLE);
    }

    public void showKeyboard() {
        KeyboardUtils.showKeyboard(context, replyEditText);
    }

    public void disableReplyButton() {
        sendButton.setEnabled(false);

        // The disabled alpha comes from a theme attribute on the same 0 to 255 scale as the 255
        // used in enableReplyButton.
        int alpha = ResourceUtils.getAttributeInt(context, AttrIds.hs__reply_button_disabled_alpha);
        ResourceUtils.setImageAlpha(sendButton, alpha);
        ResourceUtils.applyEnabledTint(context, sendButton.getDrawable(), false);
    }

    public void enableReplyButton() {
        sendButton.setEnabled(true);
        ResourceUtils.setImageAlpha(sendButton, 255);
        ResourceUtils.applyEnabledTint(context, sendButton.getDrawable(), true);
    }

    /**
     * The history row at the top of the list: loading older messages, failed with a retry, or
     * gone.
     */
    public void setHistoryState(HistoryState state) {
        // Ignored before showMessages, because the history row belongs to the adapter.
        if (conversationAdapter != null) {
            conversationAdapter.setHistoryState(state);
        }
    }

    public void setAgentMode(SpecialMessageType specialMessageType) {
        if (conversationAdapter != null) {
            // Any mode other than NONE closes the keyboard. Before showMessages nothing happens at
            // all, including the keyboard.
            if (specialMessageType != SpecialMessageType.NONE) {
                hideKeyboard();
            }
            conversationAdapter.setSpecialMessageType(specialMessageType);
        }
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(context, replyEditText);
    }

    public void setDraft(String draft) {
        // Stored in the model; the text field is not changed.
        model.setDraft(draft);
    }

    private void applyBottomPadding(View view, int height) {
        int left = view.getPaddingLeft();
        int right = view.getPaddingRight();
        // height is in dp and is converted to pixels, so 128 dp at density 3.0 becomes 384 px.
        // Left, top and right padding are kept.
        int bottom = (int) ViewUtils.dpToPx(this.context, height);
        view.setPadding(left, view.getPaddingTop(), right, bottom);
    }

    private void openFileIntent(Intent i, File f) {
        // Tries an installed app first, then the app-wide fallback opener if it is enabled, and
        // otherwise shows the no-app error.
        if (i.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(i);
        } else if (AppContextHolder.getInstance().getAttachmentOpener().isFallbackEnabled()) {
            AppContextHolder.getInstance().getAttachmentOpener().openFile(f);
        } else {
            showError(ErrorType.NO_APPS_FOR_OPENING_ATTACHMENT);
        }
    }

    private void openAttachmentIntent(Intent i, Uri uri) {
        if (i.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(i);
        } else {
            // An enabled fallback is used only if it implements UriHandler. Any other fallback
            // still ends with the no-app error.
            if (AppContextHolder.getInstance().getAttachmentOpener().isFallbackEnabled()) {
                AttachmentFallback attachmentFallback = AppContextHolder.getInstance().getAttachmentOpener().getFallback();
                if (attachmentFallback instanceof AttachmentHelper.UriHandler) {
                    ((AttachmentHelper.UriHandler) attachmentFallback).openUri(uri);
                    return;
                }
            }
            showError(ErrorType.NO_APPS_FOR_OPENING_ATTACHMENT);

        }
    }

    private void updateJumpButton(final boolean unreadMessageExist) {
        newMessageJumpView.setVisibility(View.VISIBLE);

        String contentDescription;
        // The content description on the jump button changes with the unread state, so screen
        // readers announce new messages.
        if (unreadMessageExist) {
            newMessageJumpIcon.setVisibility(View.VISIBLE);
            contentDescription = context.getString(StringIds.hs__jump_button_with_new_message_voice_over);
        } else {
            newMessageJumpIcon.setVisibility(View.GONE);
            contentDescription = context.getString(StringIds.hs__jump_button_voice_over);
        }

        scrollJump.setContentDescription(contentDescription);
    }

    private void hideJumpButtons() {
        newMessageJumpView.setVisibility(View.GONE);
        newMessageJumpIcon.setVisibility(View.GONE);
    }

    private void showOptionalError(boolean required, String errorString) {
        // Required pickers, or those with no error text, hide the bubble. Optional ones show the
        // text as a skip bubble whose tap selects no option through onOptionSelected(null, true).
        if (required || StringUtils.isEmpty(errorString)) {
            hideSkipBubble();
        } else {
            bindSkipToEnd();
            skipBubbleText.setText(errorString);
            showSkipBubble();
        }
    }

    private void restoreAccessibility() {
        // IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS exists from KitKat on, so both
        // accessibility methods do nothing on older releases.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            if (rootView != null) {
                rootView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
                presenter.resetImportantForAccessibility();
            }
        }
    }


    private void suppressAccessibility() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            if (rootView != null) {
                // Hides the root and all its descendants from accessibility services, and the
                // presenter applies the same value to its own views.
                rootView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                presenter.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            }
        }
    }

    private void applyDefaultInput() {
        // Multi-line, sentence-capitalised text with the chat hint, the same combination used for
        // field type 1 apart from the hint.
        replyEditText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_TEXT);
        replyEditText.setHint(StringIds.hs__chat_hint);
    }

    private int computeBottomInset(boolean isLandscape, int bottomPadding) {
        // Non-compact layouts take 14 off, and landscape takes another 4. For 142, portrait
        // compact is 142, portrait non-compact 128, landscape compact 138 and landscape
        // non-compact 124.
        bottomPadding -= isCompact ? 0 : 14;
        return isLandscape ? bottomPadding - 4 : bottomPadding;
    }

    private void setReplyLeftPadding(boolean isBoxVisible) {

        // With the button hidden, the text gets the medium horizontal margin on the left; with it
        // shown, the left padding is 0. The other sides are always set to 0.
        int left = !isBoxVisible ? (int) context.getResources().getDimension(DimenIds.activity_horizontal_margin_medium) : 0;
        replyEditText.setPadding(left, 0, 0, 0);
    }

    private void bindSkipToEnd() {
        skipBubbleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing a null option with true tells the presenter to skip the picker question
                // without a choice.
                presenter.onOptionSelected(null, true);
            }
        });
    }

    private void bindSkipToUnsubmitted() {
        skipBubbleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Used for optional text fields; the presenter handles the skip itself.
                presenter.onSkipClicked();
            }
        });
    }

    private void setupBottomSheetCallbacks() {
        bottomSheet.addCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                    showCollapsedPicker();
                } else if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    showExpandedPicker();
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // slideOffset runs from 0 when collapsed to 1 when expanded. While the sheet
                // settles, an offset above 0.5, such as 0.7, switches to the expanded layout
                // early, and 0.5 or below switches to the collapsed one.
                if (slideOffset > 0.5 && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
                    showExpandedPicker();
                } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
                    showCollapsedPicker();
                }
            }
        });
    }

    private void setupPickerListeners() {
        // Search click listener
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEditText.setVisibility(View.VISIBLE);
                expandedHeaderText.setVisibility(View.GONE);
                searchButton.setVisibility(View.GONE);
                searchEditText.requestFocus();
                // Search mode turns off dragging until resetPickerHeader turns it back on.
                bottomSheet.setDraggable(false);
                collapseButton.setVisibility(View.GONE);
                backButton.setVisibility(View.VISIBLE);

                KeyboardUtils.showKeyboard(context, searchEditText);
                bottomSheet.setDraggable(false);
            }
        });

        // Back click listener
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPickerHeader();
            }
        });

        // Clear click listener
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEditText.setText("");
                clearButton.setVisibility(View.GONE);
            }
        });

        collapseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                hideKeyboard();
            }
        });


        collapsedHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        searchEditText.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit sends the whole query to the presenter, which filters the options.
                if (s != null) {
                    presenter.onSearchQueryChanged(s.toString());
                }
            }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Search key only closes the keyboard, because the watcher has already applied
                // the query. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    return true;
                }
                return false;
            }
        });
    }

    private void setupExpandedPicker(String header) {
        // Must run after bottomSheet is built. It assigns every picker view field, so the picker
        // methods depend on it.
        bottomSheetBehavior = bottomSheet.getBehavior();
        View sheetLayout = bottomSheet.getSheetView();

        collapsedShadow = sheetLayout.findViewById(ViewIds.hs__picker_collapsed_shadow);
        expandedShadow = sheetLayout.findViewById(ViewIds.hs__picker_expanded_shadow);
        optionsList = sheetLayout.findViewById(ViewIds.hs__optionsList);
        optionsList.setLayoutManager(new LinearLayoutManager(sheetLayout.getContext(), LinearLayoutManager.VERTICAL, false));
        searchButton = sheetLayout.findViewById(ViewIds.hs__picker_action_search);
        clearButton = sheetLayout.findViewById(ViewIds.hs__picker_action_clear);
        collapseButton = sheetLayout.findViewById(ViewIds.hs__picker_action_collapse);
        backButton = sheetLayout.findViewById(ViewIds.hs__picker_action_back);
        searchEditText = sheetLayout.findViewById(ViewIds.hs__picker_header_search);
        expandedHeaderText = sheetLayout.findViewById(ViewIds.hs__expanded_picker_header_text);
        expandedHeader = sheetLayout.findViewById(ViewIds.hs__picker_expanded_header);
        collapsedHeader = sheetLayout.findViewById(ViewIds.hs__picker_collapsed_header);
        collapsedHeaderText = sheetLayout.findViewById(ViewIds.hs__collapsed_picker_header_text);
        emptyView = sheetLayout.findViewById(ViewIds.hs__empty_picker_view);
        expandButton = sheetLayout.findViewById(ViewIds.hs__picker_action_expand);
        expandedHeaderText.setText(header);
        collapsedHeaderText.setText(header);

        // The header text is formatted into the expand hint that screen readers announce for the
        // collapsed header.
        String contentDescription = rootView.getResources().getString(StringIds.hs__picker_options_expand_header_voice_over, header);
        collapsedHeader.setContentDescription(contentDescription);
        collapsedHeaderText.setContentDescription(contentDescription);

        ViewUtils.tintDrawable(context, searchButton.getDrawable(), AttrIds.hs__expandedPickerIconColor);
        ViewUtils.tintDrawable(context, backButton.getDrawable(), AttrIds.hs__expandedPickerIconColor);
        ViewUtils.tintDrawable(context, collapseButton.getDrawable(), AttrIds.hs__expandedPickerIconColor);
        ViewUtils.tintDrawable(context, clearButton.getDrawable(), AttrIds.hs__expandedPickerIconColor);
        ViewUtils.tintDrawable(context, expandButton.getDrawable(), AttrIds.hs__collapsedPickerIconColor);
    }

    private void showCollapsedPicker() {
        // Also resets any search in progress, scrolls the options to the top and restores
        // accessibility.
        collapsedShadow.setVisibility(View.VISIBLE);
        ViewUtils.setGradientBackground(collapsedShadow, ContextCompat.getColor(context, ColorIds.hs__color_40000000),
                0, GradientDrawable.Orientation.BOTTOM_TOP);
        showOptionsList();
        resetPickerHeader();
        collapsedHeader.setVisibility(View.VISIBLE);
        expandedHeader.setVisibility(View.GONE);
        optionsList.scrollToPosition(0);
        restoreAccessibility();
    }


    private void showExpandedPicker() {
        // The expanded sheet takes over the screen for accessibility, so the content behind it is
        // suppressed.
        collapsedShadow.setVisibility(View.GONE);
        ViewUtils.setGradientBackground(expandedShadow, ContextCompat.getColor(context, ColorIds.hs__color_40000000),
                0, GradientDrawable.Orientation.TOP_BOTTOM);
        expandedHeader.setVisibility(View.VISIBLE);
        collapsedHeader.setVisibility(View.GONE);
        suppressAccessibility();
    }


    DatePickerDialog createDatePicker() {

        // The same pattern and locale are used for formatting and parsing, so a date picked
        // earlier can be read back to preset the dialog. The pattern gives weekday, full month
        // name, two-digit day and four-digit year.
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                Calendar calendar = Calendar.getInstance();
                // Calendar and DatePicker both count months from 0, so monthOfYear is passed on
                // unchanged. The time of day is left as is, and only the date is formatted.
                calendar.set(year, monthOfYear, dayOfMonth);
                DateFormatter dateFormatter = DateFormatter.getInstance("EEEE, MMMM dd, yyyy", AppContextHolder.getInstance().getLocaleProvider().getLocale());
                String formattedDate = dateFormatter.format(calendar.getTime());
                replyEditText.setText(formattedDate);
            }
        };

        Calendar calendar = Calendar.getInstance();
        // Empty text, or text that does not parse with the pattern, leaves the calendar at today,
        // so the dialog opens on the current date.
        try {
            String existingDateStr = replyEditText.getText().toString();
            if (!StringUtils.isEmpty(existingDateStr)) {
                DateFormatter dateFormatter = DateFormatter.getInstance("EEEE, MMMM dd, yyyy", AppContextHolder.getInstance().getLocaleProvider().getLocale());
                Date existingDate = dateFormatter.parse(existingDateStr);
                calendar.setTime(existingDate);
            }
        } catch (ParseException e) {
            // ignore
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(rootView.getContext(), dateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return datePickerDialog;
    }

}
