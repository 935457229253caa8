/*
 * Alert with a keep-waiting and a cancel button for a slow route analysis. Its title, text and
 * buttons come from overrides that the AlertDialogFragment base reads; when clicked, each button
 * looks up the parent fragment as RouteSelectionListener and forwards the choice to it.
 */
package de.mimelix.yubee.view.main.simulatorstart.firsttab.dialog;

import androidx.fragment.app.Fragment;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.alert.AlertDialogFragment;
import de.mimelix.yubee.view.common.alert.AlertItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Arrays;
import java.util.List;

/**
 * Shown while a route analysis takes long: the user keeps waiting or cancels. The answer goes to
 * the fragment that shows the dialog, when it is a RouteSelectionListener.
 */
public final class RouteAnalysisLoadingDialogFragment extends AlertDialogFragment {

    /**
     * Looked up on every click rather than stored, so the answer reaches the current parent; when
     * the parent is missing or is not a listener, a click forwards nothing.
     */
    private RouteSelectionListener findListener() {
        Fragment parent = getParentFragment();
        return parent instanceof RouteSelectionListener ? (RouteSelectionListener) parent : null;
    }

    @Override
    public int getTitleRes() {
        return R.string.route_analysis_loading_title;
    }

    @Override
    public int getDescriptionRes() {
        return R.string.route_analysis_loading_text;
    }

    @Override
    public List<AlertItem> getButtons() {
        return Arrays.asList(
                new AlertItem(R.string.route_analysis_loading_continue, () -> {
                    RouteSelectionListener listener = findListener();
                    if (listener != null) {
                        listener.onContinue();
                    }
                    return Unit.INSTANCE;
                }, true, true),
                new AlertItem(R.string.route_analysis_loading_cancel, () -> {
                    RouteSelectionListener listener = findListener();
                    if (listener != null) {
                        listener.onCancel();
                    }
                    return Unit.INSTANCE;
                }, false, true));
    }

    /**
     * No separate callback; the answers travel only through the button actions.
     */
    @Override
    public Function0<Unit> getCallback() {
        return null;
    }

    @Override
    public boolean shouldDismissOnAction() {
        return true;
    }

    /**
     * Nothing to release when the view goes.
     */
    @Override
    public void onViewDestroyed() {
    }
}
