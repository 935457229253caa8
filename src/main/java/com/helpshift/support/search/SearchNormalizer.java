/*
 * NFD splits accented letters into a base letter plus combining marks, then every mark (\p{M}) is
 * deleted, leaving only the base letters.
 */
package com.helpshift.support.search;

import java.text.Normalizer;

/**
 * Text as searched: accents removed, e.g. "Ladesäule" gives "Ladesaule"; case is kept.
 */
public final class SearchNormalizer {

    private SearchNormalizer() {
    }

    public static String normalize(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }
}
