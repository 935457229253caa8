/*
 * Builds the contact form in code, checks it when the user sends, and starts a conversation on a
 * background thread. A send first validates the description and the email. If both are valid and
 * no suggestions have been offered yet, a keyword search on the description may show matching FAQs
 * in a search-result screen; a later send, or the footer of that screen, goes on to start the
 * conversation. The server call runs off the main thread, and its result or error is posted back
 * through mainHandler. The conversation screen opens, by the new conversation's publishId, only
 * while the fragment is still attached.
 */
package com.helpshift.support.newconversation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.helpshift.support.Faq;
import com.helpshift.support.SupportActivity;
import com.helpshift.support.FaqController;
import com.helpshift.support.fragments.BaseSupportFragment;
import com.helpshift.support.fragments.FaqFlowFragment;
import com.helpshift.support.fragments.NewConversationFragmentListener;
import com.helpshift.support.fragments.OptionType;
import com.helpshift.support.fragments.SearchResultFragment;
import com.helpshift.support.listeners.SearchResultListener;
import com.helpshift.util.ViewUtils;
import com.helpshift.views.HSToast;

import app.core.Component;
import app.core.SdkCore;
import app.core.StringIds;
import app.core.chat.attachment.Attachment;
import app.core.chat.conversation.ConversationModel;
import app.core.common.error.ApiException;
import app.core.util.InputValidation;

import java.util.ArrayList;

/**
 * The contact form: description, name and email. Before the conversation starts, FAQs matching the
 * description are offered once; "send anyway" starts it. The conversation opens when the server
 * confirms it.
 */
public class NewConversationFragment extends BaseSupportFragment implements NewConversationListener, NewConversationFragmentListener, SearchResultListener {

    /**
     * Wraps the form's widgets and is built in onCreateView, so every method that touches it needs
     * the view to exist first.
     */
    private NewConversationView conversationView;
    private TextInputEditText description;
    private TextInputEditText name;
    private TextInputEditText email;
    /**
     * Set the first time a search returns FAQs and never cleared, so suggestions are offered at
     * most once per fragment instance; a second send goes straight to starting the conversation.
     */
    private boolean suggestionsShown;
    /**
     * Bound to the main looper, so results from the worker thread run on the UI thread, where
     * views may be touched.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        // 16dp in pixels, e.g. 32 on a 2.0-density screen; it is the form padding and, times four,
        // the 64dp thumbnail size.
        int padding = (int) ViewUtils.dpToPx(context, 16);
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        form.setPadding(padding, padding, padding, padding);
        // Each field call adds its layout to form in call order, so the screen shows description,
        // name and email, then the screenshot card, the spinner and the send button.
        TextInputLayout descriptionLayout = field(form, StringIds.hs__new_conversation_hint);
        description = (TextInputEditText) descriptionLayout.getEditText();
        description.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        TextInputLayout nameLayout = field(form, StringIds.hs__username_hint);
        name = (TextInputEditText) nameLayout.getEditText();
        TextInputLayout emailLayout = field(form, StringIds.hs__email_hint);
        email = (TextInputEditText) emailLayout.getEditText();
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        CardView screenshotCard = new CardView(context);
        LinearLayout screenshotRow = new LinearLayout(context);
        ImageView screenshotImage = new ImageView(context);
        TextView screenshotTitle = new TextView(context);
        TextView screenshotSize = new TextView(context);
        ImageButton removeScreenshot = new ImageButton(context);
        removeScreenshot.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // The remove button goes through the same listener method the view can call, so both paths
        // only hide the card.
        removeScreenshot.setOnClickListener(v -> onScreenshotRemoved());
        screenshotRow.addView(screenshotImage, new LinearLayout.LayoutParams(padding * 4, padding * 4));
        screenshotRow.addView(screenshotTitle);
        screenshotRow.addView(screenshotSize);
        screenshotRow.addView(removeScreenshot);
        screenshotCard.addView(screenshotRow);
        form.addView(screenshotCard);
        ProgressBar progress = new ProgressBar(context);
        form.addView(progress);
        Button send = new Button(context);
        send.setText(StringIds.hs__send_msg_btn);
        send.setOnClickListener(v -> submit());
        form.addView(send);
        ScrollView root = new ScrollView(context);
        root.addView(form);
        conversationView = new NewConversationView(context, descriptionLayout, description, nameLayout, name, emailLayout, email,
                progress, screenshotImage, screenshotTitle, screenshotSize, screenshotCard, removeScreenshot, root, this, this);
        // The spinner and the preview start hidden; the preview appears after onAttachmentSelected
        // and the spinner while a start request runs.
        conversationView.hideProgress();
        conversationView.hideScreenshot();
        return root;
    }

    private TextInputLayout field(LinearLayout form, int hint) {
        TextInputLayout layout = new TextInputLayout(form.getContext());
        TextInputEditText editText = new TextInputEditText(layout.getContext());
        layout.addView(editText);
        // The hint is set on the layout rather than on the edit text, so the layout can float it
        // above the typed text.
        layout.setHint(getString(hint));
        form.addView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so the header comes back after returning from the FAQ screens shown
        // over this one.
        setHostTitle(getString(StringIds.hs__new_conversation_header));
    }

    /**
     * Shows the form's errors; with none, offers matching FAQs once, then starts the conversation.
     */
    void submit() {
        // The untrimmed text is validated and searched; trimming happens only when the
        // conversation is started.
        String text = description.getText().toString();
        // The minimum length is read from the platform on each send, not from a constant.
        InputValidation.ValidationError descriptionError = InputValidation.validateDescription(text, SdkCore.getPlatform().getMinDescriptionChars());
        InputValidation.ValidationError emailError = InputValidation.validateEmail(email.getText().toString(), false);
        // Both results go to the view, null included, before the check below, so each field
        // reflects this send.
        conversationView.showDescriptionError(descriptionError);
        conversationView.showEmailError(emailError, false);
        if (descriptionError != null || emailError != null) {
            return;
        }
        if (!suggestionsShown) {
            // Keyword search over the FAQs using the raw description; an empty result skips the
            // suggestion step.
            ArrayList<Faq> faqs = new FaqController(getContext()).search(text, com.helpshift.support.i_2.FaqSearchMode.KEYWORD_SEARCH);
            if (!faqs.isEmpty()) {
                // Marked before the suggestions are shown, so if the user goes back without
                // choosing, the next send starts the conversation.
                suggestionsShown = true;
                conversationView.onFaqsLoaded(faqs);
                return;
            }
        }
        conversationView.onStartNewConversation();
    }

    @Override
    public void onFaqsLoaded(ArrayList<Faq> faqs) {
        // The fragment passes itself to the search screen as its listener, so a tapped result
        // comes back to onSearchResultClicked.
        Bundle args = new Bundle();
        args.putParcelableArrayList("search_fragment_results", faqs);
        ((SupportActivity) getActivity()).show(SearchResultFragment.newInstance(args, this));
    }

    /**
     * Opens the tapped FAQ by publishId with no section; the search terms are not used.
     */
    @Override
    public void onSearchResultClicked(String publishId, ArrayList<String> searchTerms) {
        ((SupportActivity) getActivity()).show(FaqFlowFragment.newInstance(null, publishId));
    }

    /**
     * "Send anyway": back to the form, and the conversation starts.
     */
    @Override
    public void onFooterClicked() {
        // Pops the search screen first, so the form is back on top before the spinner and then the
        // conversation screen appear.
        getParentFragmentManager().popBackStack();
        // Calls the start directly, with no new validation or FAQ step; submit already ran both
        // before the suggestions were shown.
        onStartNewConversation();
    }

    @Override
    public void onStartNewConversation() {
        // The spinner is shown before the thread starts and is hidden on both the success path and
        // the error path.
        conversationView.setProgressVisible(true);
        // Read on the main thread before the worker starts; the worker only uses these captured
        // strings.
        final String text = description.getText().toString().trim();
        final String userName = name.getText().toString().trim();
        final String userEmail = email.getText().toString().trim();
        final Component component = SdkCore.getComponent();
        new Thread(() -> {
            try {
                // A blocking call. An empty trimmed name or email is sent as null, so a name of
                // three spaces becomes null.
                final ConversationModel model = ConversationModel.startConversation(SdkCore.getPlatform(), component.getRegistry(), text,
                        userName.isEmpty() ? null : userName, userEmail.isEmpty() ? null : userEmail);
                // Only ApiException is caught. The result goes to the main thread, where
                // onConversationStarted checks that the fragment is still attached.
                mainHandler.post(() -> onConversationStarted(model));
            } catch (ApiException e) {
                mainHandler.post(() -> {
                    // Hidden before the attach check, so the spinner is reset even when no toast
                    // can be shown.
                    conversationView.setProgressVisible(false);
                    // The request may finish after the fragment was removed; then there is no
                    // context for the toast, so nothing is shown.
                    if (!isAdded()) {
                        return;
                    }
                    HSToast.makeText(getContext(), StringIds.hs__conversation_start_error, Toast.LENGTH_LONG).show();
                });
            }
        }, "HS-new-conversation").start();
    }

    /**
     * Runs on the main thread via mainHandler and opens the conversation screen for the new
     * conversation's publishId.
     */
    private void onConversationStarted(ConversationModel model) {
        conversationView.setProgressVisible(false);
        // Skips the toast and the navigation if the fragment was removed during the request, since
        // the activity may then be gone.
        if (!isAdded()) {
            return;
        }
        conversationView.showConversationStartedToast();
        ((SupportActivity) getActivity()).show(ConversationFragment.newInstance(model.getConversation().publishId));
    }

    /**
     * Back handling is passed on to the activity.
     */
    @Override
    public void onBackPressed() {
        getActivity().onBackPressed();
    }

    @Override
    public void onAttachmentSelected(Attachment attachment) {
        conversationView.showScreenshotPreview(attachment);
    }

    @Override
    public void onScreenshotRemoved() {
        conversationView.hideScreenshot();
    }

    /**
     * The form has no options menu, so option changes show nothing.
     */
    @Override
    public void onOptionChanged(OptionType option, boolean enabled) {
    }

    /**
     * Always true for this form.
     */
    @Override
    public boolean shouldReportToHost() {
        return true;
    }
}
