/*
 * Immutable holder for the start and end location actions, handed in through the constructor. Both
 * are checked for null there, so the getters never return null.
 */
package de.mimelix.yubee.view.main.simulatorstart.firsttab.location;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class StartEndLocationActions implements LocationActions {
	@NotNull
	private final CurrentLocationAction startAction;
	@NotNull
	private final CurrentLocationAction endAction;

	@Override
	@NotNull
	public CurrentLocationAction getStartAction() {
		return this.startAction;
	}

	@Override
	@NotNull
	public CurrentLocationAction getEndAction() {
		return this.endAction;
	}

	public StartEndLocationActions(@NotNull CurrentLocationAction startAction, @NotNull CurrentLocationAction endAction) {
		Intrinsics.checkNotNullParameter(startAction, "startAction");
		Intrinsics.checkNotNullParameter(endAction, "endAction");
		this.startAction = startAction;
		this.endAction = endAction;
	}

}
