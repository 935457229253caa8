/*
 * Supplies the recommendations header banner, built from the header title string alone with no
 * further builder options.
 */
package de.mimelix.yubee.view.main.recommendations.switching;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.banner.ActionBanner;

public final class HeaderBarDataFactory {
    public final ActionBanner createHeaderData() {
        return new ActionBanner.Builder(R.string.recommendations_header_title).build();
    }
}
