/*
 * Registers a Navigator under the name fragment, so graph destinations using that name are served
 * by this class. It only tracks which destinations were navigated to.
 */
package de.mimelix.yubee.testing;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import java.util.ArrayDeque;

/**
 * Stands in for the fragment navigator in tests: destinations are kept on a plain back stack and no
 * fragment is created.
 */
@Navigator.Name("fragment")
public final class StackNavigator extends Navigator<NavDestination> {
    private final ArrayDeque<NavDestination> stack = new ArrayDeque<>();

    @NonNull
    @Override
    public NavDestination createDestination() {
        return new NavDestination(this);
    }

    @Nullable
    @Override
    public NavDestination navigate(@NonNull NavDestination destination, @Nullable Bundle args,
            @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
        // Arguments, options and extras are ignored; every call pushes the destination and reports
        // it as reached.
        stack.push(destination);
        return destination;
    }

    @Override
    public boolean popBackStack() {
        // pollFirst removes the most recent push and returns null on an empty stack, so popping
        // nothing reports false.
        return stack.pollFirst() != null;
    }
}
