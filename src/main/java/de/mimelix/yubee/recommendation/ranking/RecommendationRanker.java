/*
 * Ranks recommendations for a user's preferences. It first sorts the whole list by the injected
 * model's score, lowest first, and takes the manual additions from that sorted list. It then
 * passes the sorted list through each preference filter in turn. If fewer than three items remain,
 * it merges them with the manual additions and sorts again. At most five items are returned.
 */
package de.mimelix.yubee.recommendation.ranking;

import de.mimelix.yubee.recommendation.Recommendation;
import de.mimelix.yubee.recommendation.filter.RecommendationFilter;
import de.mimelix.yubee.recommendation.filter.RecommendationFilters;
import de.mimelix.yubee.recommendation.filter2.ManualAdditionsFilter;
import de.mimelix.yubee.recommendation.preferences.UserPreferences;
import de.mimelix.yubee.recommendation.scoring.RecommendationScoring;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class RecommendationRanker {

    private RecommendationScoring rankingModel;
    private final ManualAdditionsFilter manualAdditionsMapping;
    private final RecommendationFilters filtersFactory;

    public RecommendationRanker(RecommendationScoring rankingModel,
                         ManualAdditionsFilter manualAdditionsMapping,
                         RecommendationFilters filtersFactory) {
    Intrinsics.checkParameterIsNotNull(rankingModel, "rankingModel");
    Intrinsics.checkParameterIsNotNull(manualAdditionsMapping, "manualAdditionsMapping");
    Intrinsics.checkParameterIsNotNull(filtersFactory, "filtersFactory");
    this.rankingModel = rankingModel;
    this.manualAdditionsMapping = manualAdditionsMapping;
    this.filtersFactory = filtersFactory;
    }

    // gives the score comparator access to the ranking model
    public static RecommendationScoring getRankingModel(RecommendationRanker ranker) {
        // The local comparator in rankRecommendations reaches the model through this accessor.
        return ranker.rankingModel;
    }

    public List<Recommendation> rankRecommendations (List<Recommendation> recommendations, UserPreferences userPreferences) {
        Intrinsics.checkParameterIsNotNull(recommendations, "recommendations");
        // Wraps the score sort as a Kotlin one-argument function, so that rankWithFallback can run
        // the same sort on both the full list and the merged list.
        class ScoreSortFunction extends Lambda<List<Recommendation>> implements Function1<List<? extends Recommendation>, List<Recommendation>> {
            ScoreSortFunction() {
                super(1);
            }

            @Override
            public List<Recommendation> invoke(List<? extends Recommendation> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // sortedWith returns a new list and sorts stably, so items with equal scores keep
                // their input order.
                return CollectionsKt.sortedWith(it, new Comparator<Recommendation>() {
                    @Override
                    public int compare(Recommendation first, Recommendation second) {
                        // Scores are recomputed on every comparison, so the model is called twice
                        // per compare and not cached.
                        return ComparisonsKt.compareValues(Double.valueOf(getRankingModel(RecommendationRanker.this).score(first)), Double.valueOf(getRankingModel(RecommendationRanker.this).score(second)));
                    }
                });
            }

        }
        return rankWithFallback(recommendations, userPreferences, new ScoreSortFunction());
    }

    /**
     * Example: filters leave 2 items and there are 3 manual additions, all different. Since 2 is
     * under 3, the 5 merged items are sorted again and all 5 are returned. When 3 or more items
     * pass the filters, the manual additions are discarded.
     */
    private List<Recommendation> rankWithFallback(List<Recommendation> recommendations, UserPreferences userPreferences, Function1<? super List<Recommendation>, ? extends List<Recommendation>> fallbackRanking) {
        // first: rank the complete list
        List<Recommendation> fallBack = fallbackRanking.invoke(recommendations);

        // second: take the manual additions for the preferences from the ranked list, then filter the ranked list
        List<Recommendation> manualAdditions = manualAdditionsMapping.filterByMapping(fallBack, userPreferences);
        List<Recommendation> toRank = fallBack;
        // Filters run in the order the factory returns them, and each one receives the previous
        // filter's output.
        for(RecommendationFilter filter : filtersFactory.createFilters(userPreferences)) {
            toRank = filter.filter(toRank);
        }

        // if filter are too narrow rank the filtered list together with the manual additions
        toRank = hasTooFewItems(toRank) ? fallbackRanking.invoke(combineLists(toRank, manualAdditions)) : toRank;

        // only take the top 5 from what is left
        return CollectionsKt.take(toRank, 5);
    }

    /**
     * The threshold is 3, so 0, 1 or 2 remaining items trigger the merge with the manual
     * additions.
     */
    private <T> boolean hasTooFewItems(List<? extends T>  list) {
        return list.size() < 3;
    }

    /**
     * Keeps the order of a, then the items of b that are not in a.
     */
    private <T> List<T> combineLists(List<? extends T>  a, List<? extends T>  b) {
        ArrayList<T> combined = new ArrayList<T>();
        combined.addAll(a);
        // Duplicates are found with the items' equals in a linear scan. For example, a=[x,y] and
        // b=[y,z] give [x,y,z].
        for (T item : b) if (!combined.contains(item)) combined.add(item);
        return combined;
    }
}
