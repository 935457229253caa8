/*
 * Maps each charging plug type to the resources used to show it: a label string, an outline icon,
 * a filled icon and a numeric view id. The companion's fromPlugType translates a core PlugType
 * into the matching display constant. Any plug type without its own constant falls back to OTHER.
 */
package de.mimelix.yubee.view.common.plug;

import de.mimelix.beelectric.R;

import de.mimelix.yubee.core.charging.plug.PlugType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum PlugTypeDisplay {
    /**
     * Arguments follow constructor order: text, icon, filled icon, view id. The view ids run 0 to
     * 4 in declaration order.
     */
    CCS(R.string.plug_type_ccs, R.drawable.ic_ccs, R.drawable.ic_ccsfilled, 0L),
    TYPE_2(R.string.plug_type_type2, R.drawable.ic_type2, R.drawable.ic_type2filled, 1L),
    CHADEMO(R.string.plug_type_chademo, R.drawable.ic_chademo, R.drawable.ic_chademofilled, 2L),
    NATIONAL_PLUG(R.string.plug_type_national, R.drawable.ic_schuko, R.drawable.ic_schukofilled, 3L),
    OTHER(R.string.plug_type_others, R.drawable.ic_unspecified, R.drawable.ic_unspecifiedfilled, 4L);
    
    public static final Companion Companion = new Companion(null);
    private final int imageResourceId;
    /**
     * Drawable for the filled variant of the icon, paired with imageResourceId.
     */
    private final int imageResoureceIdFilled;
    private final int textId;
    /**
     * Stored as a long; each of the five constants has a different value.
     */
    private final long viewId;

    private PlugTypeDisplay(int textId, int imageResourceId, int imageResoureceIdFilled, long viewId) {
        this.textId = textId;
        this.imageResourceId = imageResourceId;
        this.imageResoureceIdFilled = imageResoureceIdFilled;
        this.viewId = viewId;
    }

    public final int getImageResourceId() {
        return this.imageResourceId;
    }

    public final int getImageResoureceIdFilled() {
        return this.imageResoureceIdFilled;
    }

    public final int getTextId() {
        return this.textId;
    }

    public final long getViewId() {
        return this.viewId;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Cases are matched by PlugType constant. For example, PlugType.CHADEMO returns CHADEMO,
         * while any PlugType value not listed returns OTHER rather than failing. A null plugType
         * throws before the switch is reached.
         */
        public final PlugTypeDisplay fromPlugType(PlugType plugType) {
            Intrinsics.checkNotNullParameter(plugType, "plugType");
            switch (plugType) {
                case CCS:
                    return PlugTypeDisplay.CCS;
                case TYPE_2:
                    return PlugTypeDisplay.TYPE_2;
                case CHADEMO:
                    return PlugTypeDisplay.CHADEMO;
                case NATIONAL_PLUG:
                    return PlugTypeDisplay.NATIONAL_PLUG;
                default:
                    return PlugTypeDisplay.OTHER;
            }
        }
    }
}
