/*
 * Builds a full-screen alert dialog with a transparent window, whose title, description, buttons
 * and dismissal callback come from abstract methods that a subclass supplies. onCreateView creates
 * one router holding this fragment and passes it to a new AlertViewModel and to every button item.
 * It then inflates the alert layout, adds the button views to one container, and adds the title
 * and then the description to another. The view model is set only in onCreateView, so onResume,
 * which tracks the screen name from getTrackingData, depends on the view having been created
 * first.
 */
package de.mimelix.yubee.view.common.alert;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.analytics.event.screen.ScreenName;
import de.mimelix.yubee.databinding.EmptyButtonBinding;
import de.mimelix.yubee.databinding.AlertDialogBinding;
import de.mimelix.yubee.databinding.OnboardingStyleBinding;
import de.mimelix.yubee.resources.ResourceProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public abstract class AlertDialogFragment extends DialogFragment {

    /**
     * Set only in onCreateView; onResume throws an uninitialized-property error if this is still
     * null.
     */
    private AlertViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why the full-screen theme is
        // applied here and not later.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Dialog dialog = getDialog();
        // Clears the window background so only the inflated layout draws; this is skipped while
        // there is no dialog or no window.
        if ((dialog != null ? dialog.getWindow() : null) != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // One router serves both the view model's close action and every button, and each of them
        // dismisses this same fragment.
        DialogFragmentRouter router = new DialogFragmentRouter(this);
        // shouldDismissOnAction becomes the view model's flag, which both makes its close button
        // visible and lets dismissIfClosable dismiss the dialog.
        this.viewModel = new AlertViewModel(router, getTitleRes(), getDescriptionRes(), shouldDismissOnAction(), TrackingDispatcher.INSTANCE);
        AlertDialogBinding binding = AlertDialogBinding.inflate(inflater, container, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "FragmentAlertDialogBindi…flater, container, false)");
        binding.setLifecycleOwner(this);
        AlertViewModel alertViewModel = this.viewModel;
        if (alertViewModel != null) {
            binding.setPresenter(alertViewModel);
            // Buttons go into linearLayout while the title and description go into contentLayout,
            // so adding the buttons first does not place them above the text.
            addButtons(binding.getRoot(), inflater, router);
            // The title must come before the description, because both are appended to
            // contentLayout and the views stack in call order.
            addTitle(binding.getRoot());
            addDescription(binding.getRoot());
            return binding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public abstract Function0<Unit> getCallback();

    public abstract int getDescriptionRes();

    public abstract int getTitleRes();

    public abstract boolean shouldDismissOnAction();

    /**
     * The default is null, and trackEvent ignores a null screen name, so a subclass that does not
     * override this tracks nothing in onResume.
     */
    public ScreenName getTrackingData() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewDestroyed();
    }

    /**
     * Hook for subclasses; it runs after the base class has torn down the view.
     */
    public abstract void onViewDestroyed();

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        super.onDismiss(dialog);
        // Runs on every dismissal, whether it comes from a button, the view model's close action
        // or the back key; a null callback is skipped.
        Function0<Unit> callback = getCallback();
        if (callback != null) {
            Unit result = callback.invoke();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ScreenName screenName = getTrackingData();
        AlertViewModel alertViewModel = this.viewModel;
        if (alertViewModel != null) {
            alertViewModel.trackEvent(screenName);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * Inflates one button view for each AlertItem from getButtons, in list order: filled items use
     * the onboarding-style layout and all others use the empty-style layout. Each item receives
     * the router before it is bound, so its executeAndDismiss can close this dialog. An empty list
     * adds no buttons.
     */
    private void addButtons(View view, LayoutInflater inflater, DialogDismisser router) {
        LinearLayout linearLayout = view.findViewById(R.id.linearLayout);
        Iterator iterator = getButtons().iterator();

        while (iterator.hasNext()) {
            AlertItem item = (AlertItem) iterator.next();
            ViewDataBinding binding;
            if (item.isFilled()) {
                OnboardingStyleBinding bindingTyped = OnboardingStyleBinding.inflate(inflater, linearLayout, false);
                Intrinsics.checkExpressionValueIsNotNull(bindingTyped, "ElementButtonOnboardingS…ter, linearLayout, false)");
                binding = bindingTyped;
                item.setDismisser(router);
                bindingTyped.setOnboardingStyleState(item);
            } else {
                EmptyButtonBinding bindingTyped = EmptyButtonBinding.inflate(inflater, linearLayout, false);
                Intrinsics.checkExpressionValueIsNotNull(bindingTyped, "ElementButtonEmptyStyleB…ter, linearLayout, false)");
                binding = bindingTyped;
                item.setDismisser(router);
                bindingTyped.setButtonModel(item);
            }

            // The binding was inflated with attachToRoot false, so its root has to be added here
            // or the button would never appear.
            linearLayout.addView(binding.getRoot());
        }
    }

    private void addDescription(View view) {
        addDescriptionText(view, getDescriptionRes());
    }

    /**
     * Public so subclasses can append extra paragraphs; each call adds one more TextView to
     * contentLayout, with a top margin of alertMarginDescriptionTop and alertMarginHorizontal on
     * both sides. When there is no context, the view is built but silently not added.
     */
    public final void addDescriptionText(View view, int descriptionRes) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        LinearLayout linearLayout = view.findViewById(R.id.contentLayout);
        TextView description = new TextView(new ContextThemeWrapper(getContext(), R.style.DefaultTextStyle));
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the text fills the row and
        // grows with its content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.setMargins(new ResourceProvider().getDimensionPixelSize(R.dimen.alertMarginHorizontal),
                new ResourceProvider().getDimensionPixelSize(R.dimen.alertMarginDescriptionTop),
                new ResourceProvider().getDimensionPixelSize(R.dimen.alertMarginHorizontal), 0);
        Context context = getContext();
        if (context != null) {
            description.setTypeface(ResourcesCompat.getFont(context, R.font.dinnextrdforyelloregular));
            description.setLayoutParams(params);
            description.setText(new ResourceProvider().getString(descriptionRes));
            linearLayout.addView(description);
        }
    }

    public abstract List<AlertItem> getButtons();

    /**
     * Unlike addDescriptionText, this throws a NullPointerException when there is no context
     * instead of skipping the view.
     */
    private void addTitle(View view) {
        LinearLayout linearLayout = view.findViewById(R.id.contentLayout);
        TextView title = new TextView(new ContextThemeWrapper(getContext(), R.style.TitleTextStyle));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.setMargins(new ResourceProvider().getDimensionPixelSize(R.dimen.alertMarginHorizontal),
                new ResourceProvider().getDimensionPixelSize(R.dimen.alertMarginTitleTop),
                new ResourceProvider().getDimensionPixelSize(R.dimen.alertMarginHorizontal), 0);
        Context context = getContext();
        if (context != null) {
            title.setTypeface(ResourcesCompat.getFont(context, R.font.dinnextrdforyellobold));
            title.setLayoutParams(params);
            title.setText(new ResourceProvider().getString(getTitleRes()));
            linearLayout.addView(title);
        } else {
            Intrinsics.throwNpe();
        }
    }
}
