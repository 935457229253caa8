/*
 * Builds the three action banners shown above the trip history: a standard header with a back
 * arrow, a selection header with a close action and a deletion action, and a header with only a
 * back arrow. Each banner starts from the same title resource. The first two also receive a text
 * formatted from the selected count and a plural trip word, both looked up through the shared
 * ResourceProvider. Callers pass plain functions, which the factory wraps in small callback
 * classes before handing them to ActionBanner.Builder.
 */
package de.mimelix.yubee.view.main.triphistory;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.view.common.banner.ActionBanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class TripHistoryHeaderFactory {

    private final ResourceProvider resourceProvider;

    public TripHistoryHeaderFactory(ResourceProvider resourceProvider) {
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        this.resourceProvider = resourceProvider;
    }

    /**
     * Standard header. The builder starts from the title resource; setTitle is then given the
     * formatted subtitle built from the selected count.
     */
    public final ActionBanner createHeader(final int selectedCount, final Function0<Unit> goBack) {
        Intrinsics.checkParameterIsNotNull(goBack, "goBack");
        ActionBanner.Builder builder = new ActionBanner.Builder(R.string.history_header_title);
        builder.setIconRes(R.drawable.ic_arrow_left);
        builder.setPrimaryAction(new HeaderBackAction(goBack));
        // The format string gets two arguments: the count and the plural form picked for that
        // count. A count of 1 and a count of 3 can therefore select different trip words from the
        // same plurals resource. Arrays.copyOf with length 2 gives an identical copy of the
        // two-element array.
        String format = String.format(resourceProvider.getString(R.string.history_header_subtitle), Arrays.copyOf(
                new Object[]{
                        Integer.valueOf(selectedCount),
                        resourceProvider.getQuantityString(R.plurals.trip_plural, selectedCount)
                }, 2));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(this, *args)");
        builder.setTitle(format);
        return builder.build();
    }

    /**
     * Selection header. The close icon runs cancel, and the secondary action runs deletionConfirm.
     * Both callbacks are checked non-null before anything is built, and the title text is
     * formatted the same way as in createHeader.
     */
    public final ActionBanner createSelectionHeader(final int selectedCount, final Function0<Unit> cancel, final Function0<Unit> deletionConfirm) {
        Intrinsics.checkParameterIsNotNull(cancel, "cancel");
        Intrinsics.checkParameterIsNotNull(deletionConfirm, "deletionConfirm");
        ActionBanner.Builder builder = new ActionBanner.Builder(R.string.history_header_title);
        String format = String.format(resourceProvider.getString(R.string.history_header_subtitle), Arrays.copyOf(
                new Object[]{
                        Integer.valueOf(selectedCount),
                        resourceProvider.getQuantityString(R.plurals.trip_plural, selectedCount)
                }, 2));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(this, *args)");
        builder.setTitle(format);
        builder.setIconRes(R.drawable.ic_close);
        builder.setPrimaryAction(new HeaderCancelAction(cancel));
        builder.setIconTint(R.drawable.ic_trash);
        builder.setSecondaryAction(new HeaderConfirmAction(deletionConfirm));
        return builder.build();
    }

    /**
     * Header with a back arrow and only the title resource; no count is formatted, so it needs no
     * selection state.
     */
    public final ActionBanner createBackOnlyHeader(Function0<Unit> goBack) {
        Intrinsics.checkParameterIsNotNull(goBack, "goBack");
        ActionBanner.Builder builder = new ActionBanner.Builder(R.string.history_header_title);
        builder.setIconRes(R.drawable.ic_arrow_left);
        builder.setPrimaryAction(new HeaderBackOnlyAction(goBack));
        return builder.build();
    }
}
