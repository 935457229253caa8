package de.mimelix.yubee.view.main.menu;

import androidx.lifecycle.MutableLiveData;

import de.mimelix.yubee.helpshift.BadgeVisibilityAndCount;

import j.y.d.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function reference to {@link MutableLiveData#postValue} that forwards badge updates.
 */
final class LiveDataPostFunction extends i_2 implements Function1<BadgeVisibilityAndCount, Unit> {
    LiveDataPostFunction(MutableLiveData liveData) {
        // The one passed to the superclass is the arity of postValue, which takes a single
        // argument.
        super(1, liveData);
    }

    @Override
    public final String h() {
        return "postValue";
    }

    @Override
    public final j.b0.c_2 i() {
        return j.y.d.r.b(MutableLiveData.class);
    }

    @Override
    public final String k() {
        return "postValue(Ljava/lang/Object;)V";
    }

    public final void postState(BadgeVisibilityAndCount state) {
        ((MutableLiveData) this.c).postValue(state);
    }

    @Override
    public Unit invoke(BadgeVisibilityAndCount state) {
        this.postState(state);
        return Unit.INSTANCE;
    }
}
