/*
 * Reads the vehicle array from the navigation arguments, converts it to Vehicles and builds a
 * ManufacturerFilterViewModel with the settings store, a TabNavigator and the shared tracker, then
 * binds the model to the layout. In onViewCreated the recycler observes the model's manufacturer
 * rows and hands each posted list to the adapter. A new view model is created in every
 * onCreateView, so the rows are rebuilt from the arguments and the stored filter each time the
 * view is recreated. Every onResume reports the screen for tracking.
 */
package de.mimelix.yubee.view.main.vehiclefiltermanufacturer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.databinding.ManufacturerFilterBinding;
import de.mimelix.yubee.databinding.ManufacturerItemBinding;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.vehicle.Vehicle;
import de.mimelix.yubee.view.common.ViewModelRecyclerAdapter;
import de.mimelix.yubee.view.common.clock.Debouncer;
import de.mimelix.yubee.view.common.clock.SystemClockWrapper;
import de.mimelix.yubee.view.main.vehicleselection.dto.ParcelableVehicle;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick the manufacturers the showroom filter keeps, from those of the vehicles the
 * filter screen handed over.
 */
public final class ManufacturerFilterFragment extends Fragment {

    /**
     * Each row's stable id is its name's hashCode, so a row keeps its id across republishes while
     * its name stays the same.
     */
    private final ViewModelRecyclerAdapter<ManufacturerViewData> manufacturerAdapter = new ViewModelRecyclerAdapter<>(
            (LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) -> ManufacturerItemBinding.inflate(inflater, parent, attachToParent),
            (ManufacturerViewData item) -> (long) item.getName().hashCode(),
            (ManufacturerViewData item, ViewDataBinding binding) -> {
                ((ManufacturerItemBinding) binding).setManufacturerState(item);
                return Unit.INSTANCE;
            });

    private ManufacturerFilterViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // fromBundle throws IllegalArgumentException when the "vehicles" argument is missing or
        // null, so the array here is never null.
        ParcelableVehicle[] parcelableVehicles = ManufacturerFilterFragmentArgs.fromBundle(requireArguments()).getVehicles();
        List<Vehicle> vehicles = new ArrayList<>(parcelableVehicles.length);
        for (ParcelableVehicle parcelableVehicle : parcelableVehicles) {
            vehicles.add(parcelableVehicle.toVehicle());
        }
        // The controller is looked up from the activity's fragment host, not from this fragment's
        // own view.
        NavController navController = Navigation.findNavController(requireActivity(), R.id.fragmentHost);
        // The constructor publishes the first rows at once from the stored filter, so the list is
        // ready before observation starts.
        viewModel = new ManufacturerFilterViewModel(vehicles, ServiceModule.companion.createSettingsStore(),
                new TabNavigator(navController, R.id.manufacturerFilterFragment, new Debouncer(new SystemClockWrapper())),
                TrackingDispatcher.INSTANCE);
        ManufacturerFilterBinding binding = ManufacturerFilterBinding.inflate(inflater, container, false);
        // Using the view lifecycle makes the binding's LiveData updates stop when the view is
        // destroyed, even if the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setManufacturerModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recycler = view.findViewById(R.id.manufacturerRecycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(manufacturerAdapter);
        // Each posted row list replaces the adapter's items, and the observer is removed together
        // with the view.
        viewModel.getManufacturers().observe(getViewLifecycleOwner(), manufacturerAdapter::setItems);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including returning to this screen from another one.
        viewModel.trackScreen();
    }
}
