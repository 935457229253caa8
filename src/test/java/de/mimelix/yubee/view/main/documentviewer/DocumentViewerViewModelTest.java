/*
 * Walks every DefaultDocumentViewerResource through one DocumentViewerViewModel on a bottom
 * navigation controller. For each, it checks that the resource becomes an android_asset file URL
 * whose asset really opens, and that the toolbar carries the document's title resource. It then
 * checks that the toolbar's primary action, and the licences presenter's toolbar action, both pop
 * back to the simulator start.
 */
package de.mimelix.yubee.view.main.documentviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.NavController;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.ScreenTestSupport;
import de.mimelix.yubee.view.main.licenses.LicensesPresenterFactory;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Each legal document is a page of the app's assets shown under its title; the header's back arrow leaves the viewer, as it leaves the licences. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DocumentViewerViewModelTest {

    @Test
    public void documentsAreShownFromTheAssetsAndBackLeaves() throws Exception {
        ScreenTestSupport.useApplication();
        NavController bottomNav = ScreenTestSupport.navController(R.xml.bottom_nav);
        DocumentViewerViewModel viewModel = DocumentViewerViewModelProvider.factory.create(bottomNav);

        for (DefaultDocumentViewerResource document : DefaultDocumentViewerResource.values()) {
            viewModel.showResource(document);
            // showResource publishes through the main looper. Idling it makes the URL and toolbar
            // values belong to this document, not the previous one.
            shadowOf(Looper.getMainLooper()).idle();
            String url = viewModel.getUrlData().getValue();
            assertTrue(url, url.startsWith("file:///android_asset/"));
            // Strips the asset URL prefix to get the path inside the assets. Opening the file and
            // reading one byte that is not -1 proves the page exists and is not empty.
            try (InputStream page = RuntimeEnvironment.getApplication().getAssets().open(url.substring("file:///android_asset/".length()))) {
                assertTrue(page.read() >= 0);
            }
            assertEquals(document.getDocumentTitleResourceId(), viewModel.getToolbarData().getValue().getType());
        }

        // The viewer must be on the back stack so the back action has an entry to leave and
        // returns to the start destination.
        bottomNav.navigate(R.id.documentViewerFragment);
        viewModel.getToolbarData().getValue().invokePrimaryAction();
        assertEquals(R.id.simulatorStartFragment, bottomNav.getCurrentDestination().getId());

        // Same check for the licences: the presenter's toolbar action must also return to the
        // simulator start.
        bottomNav.navigate(R.id.licenseFragment);
        LicensesPresenterFactory.companion.createPresenter(bottomNav).getToolbarConfig().invokePrimaryAction();
        assertEquals(R.id.simulatorStartFragment, bottomNav.getCurrentDestination().getId());
    }
}
