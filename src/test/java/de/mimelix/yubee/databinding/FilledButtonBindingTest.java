/*
 * Inflates the lower-half split-screen button layout inside a Robolectric activity. It sets label,
 * subtitle, caption and click listener on the binding, then reads them back from the views they
 * should reach. Finally it clicks the action button and checks that the listener ran.
 */
package de.mimelix.yubee.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import de.mimelix.beelectric.R;
import de.mimelix.yubee.resources.ContextProvider;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The split-screen button shows the label, subtitle and caption it is given, and calls its listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FilledButtonBindingTest {

    @Test
    public void givenTextsAndListenerReachTheirViews() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        // The theme is set before inflating, so attributes the layout resolves from the app theme
        // are found.
        activity.setTheme(R.style.AppTheme);
        // Clears what an earlier test left in ContextProvider before it is initialised with this
        // activity's application.
        de.mimelix.yubee.testing.ContextProviderReset.reset();
        ContextProvider.Companion.init(activity.getApplication());
        // A null parent with attach false inflates the layout standalone, without adding it to any
        // view.
        FilledButtonBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.element_welcome_splitscreen_button_lower_half, null, false);
        // The lambda can only capture effectively final locals, so the flag lives in a mutable
        // holder.
        AtomicBoolean clicked = new AtomicBoolean();
        binding.setLabel("Drive electric");
        binding.setSubtitle("Record a trip");
        binding.setCaption("Start");
        binding.setClickListener(view -> clicked.set(true));
        // Applies the values now; data binding otherwise defers them, and the assertions would
        // read the views before they change.
        binding.executePendingBindings();

        assertEquals("Drive electric", binding.titleView.getText().toString());
        assertEquals("Record a trip", binding.subtitleView.getText().toString());
        // The caption lives in a text view inside the action button, found there by id.
        assertEquals("Start", ((TextView) binding.actionButton.findViewById(R.id.buttonTextView)).getText().toString());
        binding.actionButton.performClick();
        assertTrue(clicked.get());
    }
}
