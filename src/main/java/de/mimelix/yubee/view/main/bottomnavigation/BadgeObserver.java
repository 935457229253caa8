/*
 * Adapts a MutableLiveData into a one-argument Kotlin function that posts each received badge
 * value to it, so the badge poller can push updates straight into LiveData. The getName,
 * getSignature and getOwner overrides describe the reference as MutableLiveData.postValue for
 * Kotlin reflection.
 */
package de.mimelix.yubee.view.main.bottomnavigation;

import androidx.lifecycle.MutableLiveData;

import de.mimelix.yubee.helpshift.BadgeVisibilityAndCount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class BadgeObserver extends FunctionReference implements Function1 {
    BadgeObserver(MutableLiveData liveData) {
        super(1, liveData);
    }

    @Override
    public final String getName() {
        return "postValue";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MutableLiveData.class);
    }

    @Override
    public Object invoke(Object badge) {
        // The argument is cast, so anything other than a BadgeVisibilityAndCount or null throws
        // ClassCastException.
        postBadge((BadgeVisibilityAndCount) badge);
        return Unit.INSTANCE;
    }

    @Override
    public final String getSignature() {
        return "postValue(Ljava/lang/Object;)V";
    }

    /**
     * postValue hands the value to the main thread, so this may be called from any thread. If
     * several values arrive before delivery, only the latest is dispatched.
     */
    public final void postBadge(BadgeVisibilityAndCount p0) {
        ((MutableLiveData) this.receiver).postValue(p0);
    }
}
