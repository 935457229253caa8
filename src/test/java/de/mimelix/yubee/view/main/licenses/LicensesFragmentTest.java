/*
 * Shows the licences fragment in a FragmentHost, lays out its RecyclerView by hand and reads the
 * library names from the rows that were created. Only the first three names are compared, so
 * libraries listed after them do not affect the test.
 */
package de.mimelix.yubee.view.main.licenses;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.FragmentHost;
import de.mimelix.yubee.view.main.ScreenTestSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The licences screen lists the libraries the app uses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LicensesFragmentTest {

    @Test
    public void listShowsTheLibraries() throws Exception {
        ScreenTestSupport.useApplication();
        FragmentHost host = new FragmentHost();
        // A null argument bundle: the licences screen is shown without arguments.
        LicensesFragment licenses = host.show(new LicensesFragment(), null);
        RecyclerView list = licenses.getView().findViewById(R.id.recyclerView);
        // Without an explicit measure and layout Robolectric creates no child rows. 800 pixels of
        // height is enough for the first three entries.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without the license adapter's name view return null and are skipped. The list
            // therefore holds only names, in display order.
            TextView name = list.getChildAt(i).findViewById(net.yslibrary.licenseadapter.R.id.name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        assertEquals(Arrays.asList("Android SDK", "blurkit-android", "picasso"), names.subList(0, 3));
    }
}
