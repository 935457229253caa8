/*
 * Combines two LiveData sources into one LiveData of pairs. It emits only once both latest values
 * are non-null, then again on each later update from either side, paired with the other side's
 * latest value.
 */
package de.mimelix.yubee.view.common.livedata.zip;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LiveDataZip {

    public static <A, B> LiveData<Pair<A, B>> zip(LiveData<A> receiver,
                                                  LiveData<B> secondLive) {

        final MediatorLiveData<Pair<A, B>> result = new MediatorLiveData<>();

        // One-element arrays act as mutable holders the anonymous observers can write to, since
        // captured locals must be effectively final.
        final A[] first = (A[]) new Object[]{null};
        final B[] second = (B[]) new Object[]{null};

        final Function0<Unit> combine = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                A firstUpdate = first[0];
                B secondUpdate = second[0];

                // A null from either source is stored, so no pair is emitted until that source
                // delivers a non-null value again.
                if (firstUpdate != null && secondUpdate != null) {
                    result.setValue(new Pair<>(firstUpdate, secondUpdate));
                }

                return Unit.INSTANCE;
            }
        };

        result.addSource(receiver, new Observer<A>() {
            @Override
            public void onChanged(A a) {
                first[0] = a;
                combine.invoke();
            }
        });

        result.addSource(secondLive, new Observer<B>() {
            @Override
            public void onChanged(B b) {
                second[0] = b;
                combine.invoke();
            }
        });

        return result;
    }
}
