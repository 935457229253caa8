/*
 * Holds the trip history as a list of TripHistoryItems and publishes the list, the header banner
 * and the empty-state visibility through LiveData. The ModeManager starts in BrowseMode. A long
 * click switches it to SelectionMode; after that, clicks toggle items, and the mode returns to
 * BrowseMode when the selection empties, on cancel, on back, on confirmed deletion or when a new
 * list loads. Each change to the items or the selection is followed by publishTrips and
 * updateHeader, so the list and the header count stay in step. Confirming deletion only hands the
 * selected ids to deleteEntries; trips leave the list through deleteTrip.
 */
package de.mimelix.yubee.view.main.triphistory;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.yubee.trip.model.TripListItem;
import de.mimelix.yubee.trip.model.TripOverviews;
import de.mimelix.yubee.vehicle.VehicleRecordSource;
import de.mimelix.yubee.view.common.banner.ActionBanner;
import de.mimelix.yubee.view.main.triphistory.mode.BrowseMode;
import de.mimelix.yubee.view.main.triphistory.mode.ModeManager;
import de.mimelix.yubee.view.main.triphistory.mode.SelectionMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * The trip history list, its header and its empty state. A long click starts selecting trips for
 * deletion; clicks then toggle trips and the header offers cancel and delete.
 */
public final class TripHistoryPresenter {
    private final TripHistoryHeaderFactory headerFactory;
    private final TripHistoryRouter router;
    private final Function1<List<String>, Unit> deleteEntries;
    private final TripHistoryItemFactory itemFactory;
    private final ModeManager modeManager;
    private final MutableLiveData<List<TripHistoryItem>> trips = new MutableLiveData<>();
    private final MutableLiveData<ActionBanner> header = new MutableLiveData<>();
    private final MutableLiveData<TripHistoryState> state = new MutableLiveData<>();
    /**
     * Items are changed in place through setSelected, and the field is reassigned whenever the
     * list is rebuilt.
     */
    private List<TripHistoryItem> items = new ArrayList<>();

    public TripHistoryPresenter(TripHistoryHeaderFactory headerFactory, TripHistoryRouter router, VehicleRecordSource vehicleSource,
                                Function1<List<String>, Unit> deleteEntries, TripHistoryItemFactory itemFactory) {
        Intrinsics.checkNotNullParameter(headerFactory, "headerFactory");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(vehicleSource, "vehicleSource");
        Intrinsics.checkNotNullParameter(deleteEntries, "deleteEntries");
        Intrinsics.checkNotNullParameter(itemFactory, "itemFactory");
        this.headerFactory = headerFactory;
        this.router = router;
        this.deleteEntries = deleteEntries;
        this.itemFactory = itemFactory;
        // Back in the starting mode navigates away through the router.
        this.modeManager = new ModeManager(new BrowseMode(router));
        // The first value published is the empty list itself rather than a copy.
        trips.setValue(items);
        // Because the mode is BrowseMode here, the first header is the back-only one.
        updateHeader();
    }

    public final LiveData<List<TripHistoryItem>> getTrips() {
        return trips;
    }

    public final LiveData<ActionBanner> getHeader() {
        return header;
    }

    public final LiveData<TripHistoryState> getState() {
        return state;
    }

    public final ModeManager getModeManager() {
        return modeManager;
    }

    private boolean isSelecting() {
        // Selection is defined only by the type of the current mode; no separate flag is kept.
        return modeManager.getCurrentMode() instanceof SelectionMode;
    }

    /**
     * Returns ids in list order, and an empty list when nothing is selected.
     */
    private List<String> selectedIds() {
        List<String> ids = new ArrayList<>();
        for (TripHistoryItem item : items) {
            if (item.isSelected()) {
                ids.add(item.getId());
            }
        }
        return ids;
    }

    private TripHistoryItem createItem(TripListItem trip) {
        // Both callbacks carry the item's id back into this presenter: a plain click goes to
        // onItemClicked and a long click to onItemSelected.
        return itemFactory.create(trip, id -> {
            onItemClicked(id);
            return Unit.INSTANCE;
        }, id -> {
            onItemSelected(id);
            return Unit.INSTANCE;
        });
    }

    private void publishTrips() {
        // The copy gives observers a new list instance on every publish, while the item objects
        // inside are shared with items.
        trips.setValue(new ArrayList<>(items));
    }

    private void toggle(String id) {
        for (TripHistoryItem item : items) {
            // Every item with a matching id flips, and an unknown id changes nothing.
            if (item.getId().equals(id)) {
                item.setSelected(!item.isSelected());
            }
        }
    }

    // A click only matters while selecting: it toggles the trip, and the last one unselected ends the selection.
    private void onItemClicked(String id) {
        if (!isSelecting()) {
            return;
        }
        toggle(id);
        // Example: one trip is selected and is clicked again, leaving zero selected, so cancelMode
        // returns to browsing and republishes the list and header itself.
        if (selectedIds().isEmpty()) {
            cancelMode();
            return;
        }
        publishTrips();
        updateHeader();
    }

    // A long click starts the selection with this trip, or toggles it while selecting.
    private void onItemSelected(String id) {
        // Example: while browsing, a long click on trip "a" enters SelectionMode, then
        // onItemClicked selects "a" and the header shows a count of 1. While already selecting, a
        // long click acts as an ordinary click.
        if (!isSelecting()) {
            // The mode's cancel callback is what a back press runs while selecting.
            modeManager.setCurrentMode(new SelectionMode(() -> {
                cancelMode();
                return Unit.INSTANCE;
            }));
        }
        onItemClicked(id);
    }

    private void confirmDeletion() {
        // The ids must be read before cancelMode, because cancelMode clears every selected flag
        // and the list would then be empty.
        List<String> ids = selectedIds();
        cancelMode();
        // The items stay in the list here; they are removed later one by one through deleteTrip.
        deleteEntries.invoke(ids);
    }

    public final void updateHeader() {
        if (isSelecting()) {
            // Example: with three trips selected, the selection header is built with count 3, and
            // its cancel and delete actions call back into this presenter.
            header.setValue(headerFactory.createSelectionHeader(selectedIds().size(), () -> {
                cancelMode();
                return Unit.INSTANCE;
            }, () -> {
                confirmDeletion();
                return Unit.INSTANCE;
            }));
        } else {
            header.setValue(headerFactory.createBackOnlyHeader(() -> {
                router.navigateBack();
                return Unit.INSTANCE;
            }));
        }
    }

    // A new list ends any selection.
    public final void loadTrips(TripOverviews overviews) {
        Intrinsics.checkNotNullParameter(overviews, "overviews");
        // Loading replaces the mode first, so a selection in progress is dropped together with the
        // old items.
        modeManager.setCurrentMode(new BrowseMode(router));
        List<TripHistoryItem> loaded = new ArrayList<>();
        for (TripListItem trip : overviews.getTrips()) {
            loaded.add(createItem(trip));
        }
        items = loaded;
        publishTrips();
        updateHeader();
    }

    // The indicator shows when loading failed or there is no trip to list.
    public final void updateEmptyState(boolean empty) {
        // Example: empty false with two items gives GONE; empty true gives VISIBLE whatever the
        // list holds, as does empty false with no items.
        state.setValue(new TripHistoryState(empty || items.isEmpty() ? View.VISIBLE : View.GONE));
    }

    public final void cancelMode() {
        for (TripHistoryItem item : items) {
            item.setSelected(false);
        }
        // A new BrowseMode is made each time instead of one being reused.
        modeManager.setCurrentMode(new BrowseMode(router));
        publishTrips();
        updateHeader();
    }

    public final void deleteTrip(String tripId) {
        Intrinsics.checkNotNullParameter(tripId, "tripId");
        List<TripHistoryItem> remaining = new ArrayList<>();
        for (TripHistoryItem item : items) {
            // Every item with this id is dropped; an unknown id leaves the list unchanged but it
            // is still republished.
            if (!item.getId().equals(tripId)) {
                remaining.add(item);
            }
        }
        items = remaining;
        publishTrips();
        // Passing false leaves visibility to the list alone, so deleting the last trip shows the
        // indicator.
        updateEmptyState(false);
    }

    // A trip uploaded from the device goes on top of the list.
    public final void handleUploadedTrip(TripListItem trip) {
        Intrinsics.checkNotNullParameter(trip, "trip");
        List<TripHistoryItem> updated = new ArrayList<>();
        // The uploaded trip becomes index 0, and any existing item with the same id is left out,
        // so a re-upload moves the trip to the top without a duplicate. The current mode is not
        // changed.
        updated.add(createItem(trip));
        for (TripHistoryItem item : items) {
            if (!item.getId().equals(trip.getId())) {
                updated.add(item);
            }
        }
        items = updated;
        publishTrips();
        updateEmptyState(false);
    }
}
