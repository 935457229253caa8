/*
 * Compares the hand-kept numeric id constants in ViewIds, ResourceIds2 and DrawableIds with the
 * generated R values. It also asks the resources for the entry names of two constants, which
 * covers a constant that has no R comparison here.
 */
package de.mimelix.yubee;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import app.core.DrawableIds;
import de.mimelix.beelectric.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The numeric id tables that the code reads by value must match the ids that aapt gives the resources. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PinnedIdsTest {

    @Test
    public void viewAndDrawableIdsHoldTheirPinnedValues() {
        assertEquals(ViewIds.ALT, R.id.ALT);
        assertEquals(ViewIds.webview, R.id.webview);
        assertEquals(ViewIds.fragmentHost, R.id.fragmentHost);
        assertEquals(app.core.ResourceIds2.action_bar, R.id.action_bar);
        assertEquals(DrawableIds.hs__network_error, R.drawable.hs__network_error);

        // getResourceEntryName resolves the number itself, so a wrong value would name another
        // resource or throw Resources.NotFoundException.
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("webview", context.getResources().getResourceEntryName(ViewIds.webview));
        assertEquals("hs__chat_bubble_admin",
                context.getResources().getResourceEntryName(DrawableIds.hs__chat_bubble_admin));
    }
}
