/*
 * Runs one Robolectric case per file in the layout folder, named after the file without its .xml
 * ending. Each case reads the raw XML, builds and creates an AppCompatActivity under the app
 * theme, resets and re-initialises the context singleton, and inflates into a ConstraintLayout
 * host. Data-bound layouts, recognised by their generated root tag, go through DataBindingUtil and
 * have every View or binding field of the generated class checked for null. Every layout must then
 * resolve each @+id its XML declares under the inflated root.
 */
package de.mimelix.yubee;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.mimelix.beelectric.R;
import de.mimelix.yubee.resources.ContextProvider;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Every layout of the app inflates in an activity of the app's theme: a data-bound layout through
 * DataBindingUtil, with each view and included binding that its binding class maps, and every layout
 * with each view it gives an id.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

    /**
     * The path is relative to the working directory, so the run must start in the module folder;
     * otherwise list() returns null and sorting it throws.
     */
    private static final File LAYOUTS = new File("src/main/res/layout");

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> layouts() {
        String[] files = LAYOUTS.list();
        Arrays.sort(files);
        List<Object[]> names = new ArrayList<>();
        for (String file : files) {
            // Strips the four-character .xml suffix, leaving the R.layout field name, e.g.
            // activity_main.xml becomes activity_main.
            names.add(new Object[] {file.substring(0, file.length() - ".xml".length())});
        }
        return names;
    }

    private final String name;

    public LayoutsInflateTest(String name) {
        this.name = name;
    }

    @Test
    public void inflatesWithEveryMappedView() throws Exception {
        // Clears the helper's cache first, so each parameter starts from the same state.
        de.mimelix.yubee.testing.PlayServicesCache.clear();
        String xml = new String(Files.readAllBytes(new File(LAYOUTS, name + ".xml").toPath()), StandardCharsets.UTF_8);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        // The theme must be set before create(), so views that need theme attributes can resolve
        // them.
        activity.setTheme(R.style.AppTheme);
        controller.create();
        // Custom views (SegmentedControl) resolve colors through the app's context singleton, kept per class loader.
        de.mimelix.yubee.testing.ContextProviderReset.reset();
        ContextProvider.Companion.init(activity.getApplication());
        // A <merge> layout goes into its host view; ConstraintLayout takes the params of every host used.
        ViewGroup parent = new ConstraintLayout(activity);
        activity.setContentView(parent);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The layout's R field is looked up by reflection; a file whose name has no field fails
        // here with NoSuchFieldException.
        int layoutId = R.layout.class.getField(name).getInt(null);

        View root;
        // The data-binding compiler tags a bound layout's root as layout/<name>_0, so finding that
        // tag in the raw XML picks the binding path.
        if (xml.contains("android:tag=\"layout/" + name + "_0\"")) {
            // With attachToParent false the root comes back unattached, and the id search below
            // starts from it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            assertNotNull(name + " has no binding", binding);
            assertMapped(binding);
            root = binding.getRoot();
        } else {
            // A <merge> layout has no root of its own and must be attached; inflate then returns
            // the host, so ids are searched under the host.
            boolean merge = xml.contains("<merge");
            root = inflater.inflate(layoutId, parent, merge);
        }

        // Only @+id declarations are collected, not @id references; android:id="@+id/title" yields
        // title.
        Matcher ids = Pattern.compile("android:id=\"@\\+id/(\\w+)\"").matcher(xml);
        while (ids.find()) {
            int id = R.id.class.getField(ids.group(1)).getInt(null);
            assertNotNull(name + " lacks @id/" + ids.group(1), root.findViewById(id));
        }
    }

    /** The views and included bindings a binding class keeps are all found in the layout. */
    private void assertMapped(ViewDataBinding binding) throws IllegalAccessException {
        // Walks from the generated implementation class up to ViewDataBinding, excluding it, so
        // fields declared in the abstract binding class are checked too; static fields are
        // skipped.
        for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                Class<?> kind = field.getType();
                boolean mapped = View.class.isAssignableFrom(kind) || ViewDataBinding.class.isAssignableFrom(kind);
                if (mapped && !Modifier.isStatic(field.getModifiers())) {
                    // Generated fields need not be public, so access is granted before reading.
                    field.setAccessible(true);
                    assertNotNull(name + ": " + type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
