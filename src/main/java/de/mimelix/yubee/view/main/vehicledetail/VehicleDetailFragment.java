package de.mimelix.yubee.view.main.vehicledetail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.LinearSnapHelper;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.databinding.FragmentVehicleDetailBinding;
import de.mimelix.yubee.view.common.ViewModelRecyclerAdapter;
import de.mimelix.yubee.view.main.vehicledetail.detailtile.parcelize.ParcelableVehicleDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.List;

/**
 * A fragment displaying details for a selected vehicle.
 * Utilizes a {@link RecyclerView} as tile view to show detailed information in tiles.
 */
public final class VehicleDetailFragment extends Fragment {
    private VehicleDetailViewModel vehicleDetailViewModel;
    private String selectedVehicleId;

    /**
     * Extracts the vehicle list from this fragment's arguments.
     *
     * @return the list of details to show on detail tiles.
     */
    private List<ParcelableVehicleDetail> getVehicleList() {
        Bundle arguments = getArguments();
        // Without arguments the list is null, and it is passed on to the view model factory in
        // that state.
        return arguments != null ? arguments.getParcelableArrayList("vehicleDetailFragment-vehicle-list-key") : null;
    }

    /**
     * A saved selection takes precedence over the initial id from the arguments, so the choice
     * survives recreation.
     */
    private String readSelectedId(final Bundle bundle) {
        String savedId = bundle != null ? bundle.getString("vehicle_details_selection_state") : null;
        if (savedId != null) {
            return savedId;
        }
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getString("vehicleDetailFragment-vehicle-details-id") : null;
    }

    private void scrollToSelectedVehicle(final HorizontalZoomLayoutManager layoutManager) {
        if (selectedVehicleId != null) {
            // The selection is restored each time the detail items are emitted, so the view model
            // is resynced with the scroll position.
            int index = vehicleDetailViewModel.indexOfVehicle(selectedVehicleId);
            // Scroll to preselected item
            layoutManager.scrollToPosition(index);
            // Init view model with preselected item
            vehicleDetailViewModel.selectVehicle(index);
        }
    }

    /**
     * First initialization and setup routine for the detail view host RecyclerView.
     * It will register singular snap behavior and an snap callback to this fragments view model when snap position
     * has changed.
     * An adapter will be configured and updated with view models from this fragments view model instance.
     *
     * @param recyclerView the recycler view to use as host recycler.
     */
    private void setupRecycler(final RecyclerView recyclerView) {
        // A single snap helper is shared with the scroll listener, so the reported position is the
        // same item the helper snaps to.
        final SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        Context hostContext = getContext();
        if (hostContext == null) {
            // Throws when the fragment is not attached, since no layout manager can be built
            // without a context.
            Intrinsics.throwNpe();
            throw null;
        }
        HorizontalZoomLayoutManager layoutManager = new HorizontalZoomLayoutManager(hostContext, LinearLayoutManager.HORIZONTAL, false);

        // A callback managing view model position when snap position changes
        class SnapPositionCallback extends Lambda implements Function1 {
            SnapPositionCallback() {
                super(1);
            }

            public void onPositionChanged(final int newPosition) {
                vehicleDetailViewModel.selectVehicle(newPosition);
                selectedVehicleId = vehicleDetailViewModel.getSelectedVehicleId();
            }

            @Override
            public Object invoke(Object o1) {
                this.onPositionChanged(((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }

        // The listener reports only changes of the snapped item, so selectVehicle is not called on
        // every scroll frame.
        recyclerView.addOnScrollListener(new VehicleSnapScrollListener(layoutManager, snapHelper, new SnapPositionCallback()));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_ALWAYS);

        // Create adapter
        Context context = this.getContext();
        // This check comes after the layout manager is set, so a missing context leaves the
        // recycler without an adapter.
        if (context == null) return;

        ViewModelRecyclerAdapter adapter = new VehicleDetailAdapter(context);
        recyclerView.setAdapter(adapter);

        // Setup data changes, push to adapter
        vehicleDetailViewModel.getDetailItems().observe(getViewLifecycleOwner(), (it) -> {
            adapter.setItems(it);
            // Runs after setItems, so the target position exists when the layout manager scrolls
            // to it.
            scrollToSelectedVehicle(layoutManager);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        selectedVehicleId = readSelectedId(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        List<ParcelableVehicleDetail> vehicles = this.getVehicleList();
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        NavController navController = Navigation.findNavController(activity, R.id.fragmentHost);
        // The view model is recreated on every view creation; selectedVehicleId is read once in
        // onCreate.
        if (vehicleDetailViewModel != null) {
            vehicleDetailViewModel.clearDisposables();
        }
        vehicleDetailViewModel = VehicleDetailViewModelFactory.Companion.create(vehicles, navController);

        FragmentVehicleDetailBinding binding = FragmentVehicleDetailBinding.inflate(inflater, container, false);

        // Sets the view as the binding's lifecycle owner, so LiveData bindings update only
        // while the view is live.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(vehicleDetailViewModel);

        final RecyclerView detailsRecycler = binding.recyclerView;
        setupRecycler(detailsRecycler);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Manually clearing disposables (view model's one)
        vehicleDetailViewModel.clearDisposables();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        vehicleDetailViewModel.trackShowroomDetailView();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current selection under the key that readSelectedId checks first.
        outState.putString("vehicle_details_selection_state", vehicleDetailViewModel.getSelectedVehicleId());
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Population waits until the view and the observer from setupRecycler exist, so the first
        // emission reaches the adapter.
        vehicleDetailViewModel.populateItems();
    }

    private HashMap viewCache;

    public void clearViewCache() {
        if (viewCache != null)
            viewCache.clear();
    }
}
