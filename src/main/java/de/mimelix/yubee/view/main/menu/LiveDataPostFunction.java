/*
 * Turns a MutableLiveData into a one-argument Kotlin function whose invoke passes each value to
 * postValue and returns Unit. MenuViewModel installs it as the badge listener, so badge states
 * land in helpshiftState. postValue may be called from any thread, and the value reaches observers
 * on the main thread.
 */
package de.mimelix.yubee.view.main.menu;

import androidx.lifecycle.MutableLiveData;

import de.mimelix.yubee.helpshift.BadgeVisibilityAndCount;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function reference to {@link MutableLiveData#postValue} that forwards badge updates.
 */
final class LiveDataPostFunction extends FunctionReference implements Function1 {
    LiveDataPostFunction(MutableLiveData liveData) {
        super(1, liveData);
    }

    @Override
    public final String getName() {
        return "postValue";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MutableLiveData.class);
    }

    @Override
    public final String getSignature() {
        return "postValue(Ljava/lang/Object;)V";
    }

    public final void postState(BadgeVisibilityAndCount state) {
        ((MutableLiveData) this.receiver).postValue(state);
    }

    @Override
    public Object invoke(Object state) {
        // An argument that is not a BadgeVisibilityAndCount fails the cast with
        // ClassCastException; null passes and is posted.
        this.postState((BadgeVisibilityAndCount) state);
        return Unit.INSTANCE;
    }
}
