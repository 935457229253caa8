/*
 * Builds the footnote shown under recommendations by putting the formatted price per energy into a
 * string resource template. The result is published through LiveData that starts as an empty
 * string. Each call to updateFootnote reads the template again and replaces the previous text.
 */
package de.mimelix.yubee.view.main.recommendations.withtrips.common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.beelectric.R;

import de.mimelix.yubee.recommendation.Recommendations;
import de.mimelix.yubee.core.measures.ConsumptionUnit;
import de.mimelix.yubee.resources.ResourceProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class RecommendationsFootnote implements RecommendationsFootnoteSource {
    private final MutableLiveData<String> footnoteText;
    private final ResourceProvider resourceProvider;

    public RecommendationsFootnote(ResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.resourceProvider = resourceProvider;
        this.footnoteText = new MutableLiveData<>();
        // The empty initial value gives observers text before the first update.
        this.footnoteText.setValue("");
    }

    @Override
    public LiveData<String> getFootnote() {
        return this.footnoteText;
    }

    public final void updateFootnote(Recommendations recommendations) {
        Intrinsics.checkNotNullParameter(recommendations, "recommendations");
        String template = this.resourceProvider.getString(R.string.recommendations_footnote_text);
        // The single format argument is the price per energy, formatted for the CENTPERKWH unit
        // with its symbol.
        Object[] args = {recommendations.getPricePerEnergy().formatWithSymbol(ConsumptionUnit.CENTPERKWH, 1)};
        // Arrays.copyOf passes a copy of the one-element argument array. A template with more
        // placeholders than that would make String.format throw a MissingFormatArgumentException.
        String format = String.format(template, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
        // postValue allows calls from a background thread. Observers receive the text on a later
        // main-thread pass.
        this.footnoteText.postValue(format);
    }
}
