/*
 * Applies a Boolean LiveData to a blur overlay: each change builds a BlurController over the same
 * provider, which shows the overlay for true and hides it for false. The nested BlurState helper,
 * reached through the static state field, stores and reads that flag in a Bundle under
 * "key_should_blur".
 */
package de.mimelix.yubee.view.common.blur;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import io.alterac.blurkit.BlurLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BlurStateObserver implements Observer {
    public static final BlurState state = new BlurState(null);
    private final Function0<BlurLayout> layoutProvider;

    public static final class BlurState {
        private BlurState() {
        }

        public BlurState(DefaultConstructorMarker marker) {
            this();
        }

        public final void saveState(Bundle bundle, boolean shouldBlur) {
            Intrinsics.checkNotNullParameter(bundle, "outState");
            bundle.putBoolean("key_should_blur", shouldBlur);
        }

        public final boolean readShouldBlur(Bundle bundle) {
            // A null bundle, or one without the key, yields false, so the default is no blur.
            return bundle != null ? bundle.getBoolean("key_should_blur") : false;
        }
    }

    public BlurStateObserver(Function0<? extends BlurLayout> blurLayoutFactory) {
        Intrinsics.checkNotNullParameter(blurLayoutFactory, "blurLayoutFactory");
        this.layoutProvider = (Function0<BlurLayout>) blurLayoutFactory;
    }

    public void updateBlur(boolean shouldBlur) {
        if (shouldBlur) {
            new BlurController(this.layoutProvider).show();
        } else {
            new BlurController(this.layoutProvider).hide();
        }
    }

    @Override
    public void onChanged(Object value) {
        // Values must be non-null Booleans, since a null fails on unboxing.
        updateBlur(((Boolean) value).booleanValue());
    }
}
