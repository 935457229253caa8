/*
 * Immutable value object describing a banner: its type, title, subtitle (as Spanned text or a
 * string resource), icon, icon tint, visibility and up to two optional callbacks. Instances come
 * only from the nested Builder, whose build() fills in defaults for unset optional numbers before
 * calling the private constructor. The view layer reads the stored values through the getters and
 * runs the callbacks on demand through the invoke methods.
 */
package de.mimelix.yubee.view.common.banner;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import de.mimelix.beelectric.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionBanner {

    private final int type;
    private final String title;
    private final Spanned subtitle;
    private final int iconRes;
    private final @ColorInt
    int iconTint;
    private final int subtitleRes;
    private final int visibility;

    /**
     * Either action may be null; the invoke methods check for that before calling.
     */
    private final Function0<Unit> primaryAction;
    private final Function0<Unit> secondaryAction;

    private ActionBanner(int type, String title, Spanned subtitle, int iconRes, int iconTint, @StringRes int titleRes,
                         int subtitleRes, int visibility, Function0<Unit> primaryAction, Function0<Unit> secondaryAction) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.iconTint = iconTint;
        this.subtitleRes = subtitleRes;
        this.visibility = visibility;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    /**
     * Returns the callback's result, or null when no primary action was set, so callers can invoke
     * without checking first.
     */
    public Unit invokePrimaryAction() {
        return primaryAction != null ? primaryAction.invoke() : null;
    }

    public Unit invokeSecondaryAction() {
        return secondaryAction != null ? secondaryAction.invoke() : null;
    }

    public int getVisibility() {
        return visibility;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getIconTint() {
        return iconTint;
    }

    public int getSubtitleRes() {
        return subtitleRes;
    }

    public Spanned getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public static final class Builder {

        private int type;
        private String title;
        private Spanned subtitle;
        /**
         * Boxed Integers let build() tell an unset value (null) apart from an explicit 0.
         */
        private Integer iconRes;
        private Integer iconTint;
        private Integer titleRes;
        private Integer subtitleRes;
        private Integer visibility;

        private Function0<Unit> primaryAction;
        private Function0<Unit> secondaryAction;

        /**
         * The type is the only value required up front; everything else is optional.
         */
        public Builder(int type) {
            this.type = type;
        }

        public Builder setIconRes(int res) {
            this.iconRes = res;
            return this;
        }

        public Builder setPrimaryAction(Function0<Unit> action) {
            this.primaryAction = action;
            return this;
        }

        public Builder setSecondaryAction(Function0<Unit> action) {
            this.secondaryAction = action;
            return this;
        }

        public Builder setIconTint(@ColorInt int color) {
            this.iconTint = color;
            return this;
        }

        public Builder setSubtitleRes(@StringRes int resId) {
            this.subtitleRes = resId;
            return this;
        }

        public Builder setSubtitle(Spanned subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setTitle(String subtitle) {
            this.title  = subtitle;
            return this;
        }

        public Builder setVisibility(int visibility) {
            this.visibility = visibility;
            return this;
        }

        /**
         * Unset values get defaults: the icon resource and tint become 0, the subtitle resource
         * becomes R.string.empty, and visibility becomes View.GONE, so a banner built with only a
         * type stays hidden. Title, subtitle and the actions stay null when unset.
         */
        public ActionBanner build() {
            return new ActionBanner(type,
                    title,
                    subtitle,
                    iconRes != null ? iconRes : 0,
                    iconTint != null ? iconTint : 0,
                    titleRes != null ? titleRes : R.string.empty,
                    subtitleRes != null ? subtitleRes : R.string.empty,
                    visibility != null ? visibility : View.GONE,
                    primaryAction,
                    secondaryAction
            );
        }
    }
}
