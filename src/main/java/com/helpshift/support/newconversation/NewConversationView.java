/*
 * Drives the new-conversation form's widgets: text inputs with their error layouts, a progress bar
 * and a screenshot preview card. Validation results arrive as InputValidation.ValidationError
 * values and are mapped to messages on the matching TextInputLayout, or cleared when no listed
 * error matches. As a ConversationEventListener it forwards back presses, loaded FAQs, attachment
 * selection, new-conversation starts and screenshot removal to a NewConversationListener. Option
 * changes go to a separate NewConversationFragmentListener when one is given. All widgets and both
 * listeners come in through the constructor and are never replaced.
 */
package com.helpshift.support.newconversation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.core.DrawableIds;
import app.core.StringIds;
import app.core.chat.attachment.Attachment;
import app.core.chat.ui.ConversationEventListener;
import app.core.common.StringUtils;
import app.core.common.data.ImageData;
import app.core.util.InputValidation;
import com.helpshift.support.fragments.NewConversationFragmentListener;
import com.helpshift.support.fragments.OptionType;
import com.helpshift.support.image.ImageLoadCallback;
import com.helpshift.support.image.ImageLoader;
import com.helpshift.support.util.ToastUtils;
import app.core.common.util.FileUtils;
import com.helpshift.views.HSToast;

import java.util.ArrayList;

public class NewConversationView implements ConversationEventListener {

    private final Context context;
    private final TextInputLayout descriptionLayout;
    private final TextInputEditText descriptionEditText;
    private final TextInputLayout usernameLayout;
    private final TextInputEditText usernameEditText;
    private final TextInputLayout emailLayout;
    private final TextInputEditText emailEditText;
    private final ProgressBar progressBar;
    private final ImageView screenshotImage;
    private final TextView screenshotTitle;
    private final TextView screenshotSize;
    private final CardView screenshotCard;
    private final ImageButton removeScreenshotButton;
    private final View rootView;
    /**
     * This listener must be non-null, because the forwarding methods below call it directly.
     */
    private final NewConversationListener listener;
    /**
     * This listener may be null; dispatchOption checks it before each call.
     */
    private final NewConversationFragmentListener attachmentListener;

    NewConversationView(Context context, TextInputLayout descriptionLayout, TextInputEditText descriptionEditText, TextInputLayout usernameLayout, TextInputEditText usernameEditText, TextInputLayout emailLayout, TextInputEditText emailEditText, ProgressBar progressBar, ImageView screenshotImage, TextView screenshotTitle, TextView screenshotSize, CardView screenshotCard, ImageButton removeScreenshotButton, View rootView, NewConversationListener listener, NewConversationFragmentListener attachmentListener) {
        this.context = context;
        this.descriptionLayout = descriptionLayout;
        this.descriptionEditText = descriptionEditText;
        this.usernameLayout = usernameLayout;
        this.usernameEditText = usernameEditText;
        this.emailLayout = emailLayout;
        this.emailEditText = emailEditText;
        this.progressBar = progressBar;
        this.screenshotImage = screenshotImage;
        this.screenshotTitle = screenshotTitle;
        this.screenshotSize = screenshotSize;
        this.screenshotCard = screenshotCard;
        this.removeScreenshotButton = removeScreenshotButton;
        this.rootView = rootView;
        this.listener = listener;
        this.attachmentListener = attachmentListener;
    }

    private void dispatchOption(OptionType option, boolean flag) {
        if (attachmentListener != null) {
            attachmentListener.onOptionChanged(option, flag);
        }
    }

    private String getString(int id) {
        // getText returns a CharSequence that may be styled; toString turns it into a plain
        // String.
        return context.getText(id).toString();
    }

    private void setLayoutError(TextInputLayout layout, CharSequence errorText) {
        // Null or empty text both removes the message and disables the error area, so the clear
        // methods below pass null.
        layout.setErrorEnabled(!TextUtils.isEmpty(errorText));
        layout.setError(errorText);
    }

    public void setUsername(String username) {
        usernameEditText.setText(username);
        // The selection moves the cursor to the end of the new text so that typing continues after
        // it; setDescription and setEmail do the same.
        usernameEditText.setSelection(usernameEditText.getText().length());
    }

    public void showEmptyDescriptionError() {
        setLayoutError(descriptionLayout, getString(StringIds.hs__conversation_detail_error));
    }

    public void showDescriptionLengthError() {
        setLayoutError(descriptionLayout, getString(StringIds.hs__description_invalid_length_error));
    }

    public void showInvalidDescriptionError() {
        setLayoutError(descriptionLayout, getString(StringIds.hs__invalid_description_error));
    }

    public void showEmptyEmailError() {
        setLayoutError(emailLayout, getString(StringIds.hs__invalid_email_error));
    }

    public void showInvalidEmailError() {
        setLayoutError(emailLayout, getString(StringIds.hs__invalid_email_error));
    }

    public void showScreenshot(String uri, String title, Long size) {
        ImageLoader loader = ImageLoader.getInstance();
        Resources resources = context.getResources();
        Drawable placeholder = resources.getDrawable(DrawableIds.hs__placeholder_image);
        // Title, size and visibility are set only in the load callback, so nothing on the card
        // changes until the image has loaded.
        loader.loadWithCallback(uri, screenshotImage, placeholder, new ImageLoadCallback() {
            @Override
            public void onLoadComplete() {
                TextView titleView = screenshotTitle;
                String titleApply = title;
                // A null title or size is shown as empty text; a present size is formatted by
                // FileUtils.formatSize.
                if (titleApply == null) {
                    titleApply = "";
                }
                titleView.setText(titleApply);
                String formatted = size != null?FileUtils.formatSize(size):"";
                screenshotSize.setText(formatted);
                screenshotImage.setVisibility(View.VISIBLE);
                removeScreenshotButton.setVisibility(View.VISIBLE);
                screenshotCard.setVisibility(View.VISIBLE);
            }
        });
    }

    public void showEmptyUsernameError() {
        setLayoutError(usernameLayout, getString(StringIds.hs__username_blank_error));
    }

    public void showInvalidUsernameError() {
        setLayoutError(usernameLayout, getString(StringIds.hs__username_blank_error));
    }

    public void showEmailFields() {
        usernameEditText.setVisibility(View.VISIBLE);
        emailEditText.setVisibility(View.VISIBLE);
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void showDescriptionError(InputValidation.ValidationError error) {
        // Each listed error maps to its own message; any other value, including null, clears the
        // description error.
        if (InputValidation.ValidationError.EMPTY.equals(error)) {
            showEmptyDescriptionError();
        } else if (InputValidation.ValidationError.ONLY_SPECIAL_CHARACTERS.equals(error)) {
            showInvalidDescriptionError();
        } else if (InputValidation.ValidationError.LESS_THAN_MINIMUM_LENGTH.equals(error)) {
            showDescriptionLengthError();
        } else {
            clearDescriptionError();
        }
    }

    public void showEmailError(InputValidation.ValidationError error, boolean required) {
        if (InputValidation.ValidationError.INVALID_EMAIL.equals(error)) {
            showInvalidEmailError();
        } else if (InputValidation.ValidationError.EMPTY.equals(error)) {
            showEmptyEmailError();
        } else {
            clearEmailError();
        }
        // The hint is set independently of the error, so a field marked required gets the hint
        // even when the address is valid.
        if (required) {
            showEmailRequiredHint();
        }
    }

    public void setScreenshotOptionEnabled(boolean enabled) {
        dispatchOption(OptionType.SCREENSHOT_ATTACHMENT, enabled);
    }

    public void onAttachmentDisabled() {
    }

    public void onAttachmentEnabled() {
    }

    public void setAttachmentFeatureEnabled(boolean enabled) {
        if (enabled) {
            onAttachmentEnabled();
        } else {
            onAttachmentDisabled();
        }
    }

    public void showScreenshotPreview(Attachment screenshot) {
        // A screenshot with a null or empty path is treated as no screenshot and hides the
        // preview.
        if (screenshot != null && !StringUtils.isEmpty(screenshot.path)) {
            showScreenshot(screenshot.path, screenshot.title, screenshot.size);
        } else {
            hideScreenshot();
        }
    }

    public void showUsernameError(InputValidation.ValidationError error) {
        if (InputValidation.ValidationError.EMPTY.equals(error)) {
            showEmptyUsernameError();
        } else if (InputValidation.ValidationError.ONLY_SPECIAL_CHARACTERS.equals(error)) {
            showInvalidUsernameError();
        } else {
            clearUsernameError();
        }
    }

    /**
     * Only the edit texts change visibility; their TextInputLayouts are left as they are.
     */
    public void setEmailFieldsVisible(boolean visible) {
        if (visible) {
            showEmailFields();
        } else {
            hideEmailFields();
        }
    }

    public void setProgressVisible(boolean visible) {
        if (visible) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    /**
     * This goes through dispatchOption, so nothing happens when no fragment listener was given.
     */
    public void setStartNewConversationEnabled(boolean enabled) {
        dispatchOption(OptionType.START_NEW_CONVERSATION, enabled);
    }

    @Override
    public void onBackPressed() {
        listener.onBackPressed();
    }

    @Override
    public void showFullScreenImage(ImageData image) {
        ToastUtils.show(image, rootView);
    }

    public void clearDescriptionError() {
        setLayoutError(descriptionLayout, null);
    }

    public void clearEmailError() {
        setLayoutError(emailLayout, null);
    }

    @Override
    public void onFaqsLoaded(ArrayList faqs) {
        listener.onFaqsLoaded(faqs);
    }

    public void clearUsernameError() {
        setLayoutError(usernameLayout, null);
    }

    @Override
    public void onAttachmentSelected(Attachment attachment) {
        listener.onAttachmentSelected(attachment);
    }

    @Override
    public void onStartNewConversation() {
        listener.onStartNewConversation();
    }

    /**
     * The id is not used; the listener is told only that the screenshot was removed.
     */
    @Override
    public void onScreenshotRemoved(long shellId) {
        listener.onScreenshotRemoved();
    }

    @Override
    public void showConversationStartedToast() {
        Toast toast = HSToast.makeText(context, StringIds.hs__conversation_started_message, Toast.LENGTH_SHORT);
        // The toast is centred vertically with no x or y offset.
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.show();
    }

    /**
     * Hides the three views that showScreenshot reveals; the title and size text keep their
     * previous values.
     */
    public void hideScreenshot() {
        screenshotCard.setVisibility(View.GONE);
        screenshotImage.setVisibility(View.GONE);
        removeScreenshotButton.setVisibility(View.GONE);
    }

    public void hideEmailFields() {
        usernameEditText.setVisibility(View.GONE);
        emailEditText.setVisibility(View.GONE);
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    public void setDescription(String description) {
        descriptionEditText.setText(description);
        descriptionEditText.setSelection(descriptionEditText.getText().length());
    }

    public void setEmail(String email) {
        emailEditText.setText(email);
        emailEditText.setSelection(emailEditText.getText().length());
    }

    public void showEmailRequiredHint() {
        emailEditText.setHint(getString(StringIds.hs__email_required_hint));
    }
}
