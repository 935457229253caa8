/*
 * Carries out the menu's navigation. The four document entries all open the document viewer with a
 * DefaultDocumentViewerResource packed into its arguments. Licenses use a direct navigation
 * action, and support opens the help center through HelpshiftLauncher. Navigation goes through
 * TabNavigator, and the activity is held weakly so the router does not keep it alive.
 */
package de.mimelix.yubee.view.main.menu;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.helpshift.HelpshiftLauncher;
import de.mimelix.yubee.view.main.documentviewer.DefaultDocumentViewerResource;
import de.mimelix.yubee.view.main.documentviewer.DocumentViewerFragmentArgs;
import de.mimelix.yubee.view.navigation.TabNavigator;

import java.lang.ref.WeakReference;

public final class MenuRouterImpl implements MenuRouter {
    private final WeakReference<FragmentActivity> activityRef;
    private final TabNavigator navigator;
    private final HelpshiftLauncher helpshiftStarter;

    /**
     * Builds DocumentViewerFragmentArgs from the resource and passes its Bundle with the
     * menu-to-viewer action, so the four document entries share one destination and differ only in
     * the resource, for example IMPRESSUM for openImprint.
     */
    private final void openDocumentViewer(DefaultDocumentViewerResource resource) {
        DocumentViewerFragmentArgs args = new DocumentViewerFragmentArgs.Builder(resource).build();
        TabNavigator tabNavigator = this.navigator;
        Bundle bundle = args.toBundle();
        tabNavigator.navigateToWithArguments(R.id.action_menuFragment_to_documentViewerFragment, bundle);
    }

    @Override
    public void openVersionHistory() {
        this.openDocumentViewer(DefaultDocumentViewerResource.VERSIONSHISTORIE);
    }

    @Override
    public void openLicenses() {
        this.navigator.navigateTo(R.id.action_menuFragment_to_licenseFragment);
    }

    @Override
    public void openImprint() {
        this.openDocumentViewer(DefaultDocumentViewerResource.IMPRESSUM);
    }

    @Override
    public void openHelpshift() {
        // The help center opens only while this tab is current and the activity still exists;
        // otherwise the call does nothing and raises no error.
        if (this.navigator.isCurrentTab()) {
            FragmentActivity activity = this.activityRef.get();
            if (activity != null) {
                this.helpshiftStarter.showHelpCenter(activity);
            }

        }
    }

    @Override
    public void openPrivacyPolicy() {
        this.openDocumentViewer(DefaultDocumentViewerResource.DATENSCHUTZERKLAERUNG);
    }

    @Override
    public void openTermsOfUse() {
        this.openDocumentViewer(DefaultDocumentViewerResource.NUTZUNGSBEDINGUNGEN);
    }

    public MenuRouterImpl(WeakReference<FragmentActivity> activity, TabNavigator navigator, HelpshiftLauncher helpshiftStarter) {
        this.activityRef = activity;
        this.navigator = navigator;
        this.helpshiftStarter = helpshiftStarter;
    }
}
