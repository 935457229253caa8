/*
 * Screen for filtering a list of vehicles by price category and plug type. onCreateView builds the
 * VehicleFilterViewModel from the activity's navigation controller, loads the vehicles passed as
 * navigation arguments into it and inflates the data-bound layout. onViewCreated then wires two
 * RecyclerViews whose items are replaced whenever the model's LiveData lists change. The view
 * model is the state shared between the lifecycle callbacks, and looked-up child views are cached
 * until onDestroyView.
 */
package de.mimelix.yubee.view.main.vehiclefilter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.ViewIds;
import de.mimelix.yubee.databinding.FragmentFilterBinding;
import de.mimelix.yubee.view.common.ViewModelRecyclerAdapter;
import de.mimelix.yubee.view.main.vehiclefilter.plug.FilterPlugViewData;
import de.mimelix.yubee.view.main.vehiclefilter.price.PriceCategoryViewData;
import de.mimelix.yubee.view.main.vehicleselection.dto.ParcelableVehicle;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment for filtering vehicles by price category and plug type.
 */
public final class FilterFragment extends Fragment {

    /**
     * Price rows are created by PriceInflater, filled by PriceBinder and keyed by the price hash
     * through PriceRecyclerIdProperty.
     */
    private final ViewModelRecyclerAdapter<PriceCategoryViewData> priceAdapter =
            new ViewModelRecyclerAdapter<>(PriceInflater.INSTANCE, PriceRecyclerIdProperty.INSTANCE,
                    PriceBinder.INSTANCE);

    /**
     * Plug rows follow the same pattern, keyed by the text hash through PlugRecyclerIdProperty.
     */
    private final ViewModelRecyclerAdapter<FilterPlugViewData> plugAdapter =
            new ViewModelRecyclerAdapter<>(PlugTypeInflater.INSTANCE,
                    PlugRecyclerIdProperty.INSTANCE, PlugTypeBinder.INSTANCE);

    /**
     * Null until onCreateView assigns it; every use checks for null, so calls before then do
     * nothing.
     */
    private VehicleFilterViewModel viewModel;

    /**
     * These static accessors let the anonymous observers reach the adapters of the fragment passed
     * in.
     */
    public static final ViewModelRecyclerAdapter getPlugAdapter(FilterFragment fragment) {
        return fragment.plugAdapter;
    }

    public static final ViewModelRecyclerAdapter getPriceAdapter(FilterFragment fragment) {
        return fragment.priceAdapter;
    }

    private final void setupPlugRecycler() {
        // The cached lookup needs getView to be non-null, which is why this setup runs from
        // onViewCreated and not earlier.
        RecyclerView filterPlugRecyclerView = (RecyclerView) findCachedViewById(
                ViewIds.filterPlugRecyclerView);
        Intrinsics.checkNotNullExpressionValue(filterPlugRecyclerView, "filterPlugRecyclerView");
        // LinearLayoutManager shows the plug types as a single vertical list.
        filterPlugRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView filterPlugRecyclerView2 = (RecyclerView) findCachedViewById(
                ViewIds.filterPlugRecyclerView);
        Intrinsics.checkNotNullExpressionValue(filterPlugRecyclerView2, "filterPlugRecyclerView");
        filterPlugRecyclerView2.setAdapter(plugAdapter);
        final VehicleFilterViewModel vehicleFilterViewModel = viewModel;
        if (vehicleFilterViewModel != null) {
            final LiveData<List<FilterPlugViewData>> plugs = vehicleFilterViewModel.getPlugs();
            if (plugs != null) {
                // Observing with the view lifecycle as owner stops updates once the view is
                // destroyed.
                plugs.observe(getViewLifecycleOwner(), new Observer<List<? extends FilterPlugViewData>>() {
                    @Override
                    public final void onChanged(List<? extends FilterPlugViewData> list) {
                        final ViewModelRecyclerAdapter adapter = FilterFragment
                                .getPlugAdapter(FilterFragment.this);
                        Intrinsics.checkNotNullExpressionValue(list, "it");
                        // Each emission replaces the adapter's whole item list with the new one.
                        adapter.setItems(list);
                    }
                });
            }
        }
    }

    private final void setupPriceRecycler() {
        RecyclerView priceFilterRecycler = (RecyclerView) findCachedViewById(
                ViewIds.priceFilterRecycler);
        Intrinsics.checkNotNullExpressionValue(priceFilterRecycler, "priceFilterRecycler");
        // A span count of 4 puts four price categories in each row, so ten categories fill three
        // rows.
        priceFilterRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        RecyclerView priceFilterRecycler2 = (RecyclerView) findCachedViewById(
                ViewIds.priceFilterRecycler);
        Intrinsics.checkNotNullExpressionValue(priceFilterRecycler2, "priceFilterRecycler");
        priceFilterRecycler2.setAdapter(priceAdapter);
        final VehicleFilterViewModel vehicleFilterViewModel = viewModel;
        if (vehicleFilterViewModel != null) {
            final LiveData<List<PriceCategoryViewData>> priceCategories = vehicleFilterViewModel
                    .getPriceCategories();
            if (priceCategories != null) {
                priceCategories.observe(getViewLifecycleOwner(), new Observer<List<? extends PriceCategoryViewData>>() {
                    @Override
                    public final void onChanged(List<? extends PriceCategoryViewData> list) {
                        final ViewModelRecyclerAdapter adapter = FilterFragment
                                .getPriceAdapter(FilterFragment.this);
                        Intrinsics.checkNotNullExpressionValue(list, "it");
                        adapter.setItems(list);
                    }
                });
            }
        }
    }

    /**
     * With no arguments bundle the view model keeps whatever vehicles it had; with a bundle,
     * fromBundle throws if the vehicles array is missing or null.
     */
    private final void readArguments() {
        final Bundle arguments = getArguments();
        if (arguments != null) {
            final FilterFragmentArgs fromBundle = FilterFragmentArgs.fromBundle(arguments);
            Intrinsics.checkNotNullExpressionValue(fromBundle, "FilterFragmentArgs.fromBundle(it)");
            final ParcelableVehicle[] vehicles = fromBundle.getVehicles();
            Intrinsics.checkNotNullExpressionValue(vehicles, "FilterFragmentArgs.fromBundle(it).vehicles");
            final ArrayList arrayList = new ArrayList(vehicles.length);
            for (final ParcelableVehicle parcelableVehicle : vehicles) {
                // Each parcel is converted back to a Vehicle in array order, and the whole list
                // goes to the view model in one call.
                arrayList.add(parcelableVehicle.toVehicle());
            }
            // Only works if viewModel is already set, which is why onCreateView assigns it before
            // calling readArguments.
            final VehicleFilterViewModel vehicleFilterViewModel = viewModel;
            if (vehicleFilterViewModel != null) {
                vehicleFilterViewModel.setVehicles(arrayList);
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final VehicleFilterFactory.Companion companion = VehicleFilterFactory.Companion;
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // The navigation controller is looked up on the activity's fragmentHost container and
            // passed to the factory that builds the view model.
            final NavController findNavController = Navigation.findNavController(activity, R.id.fragmentHost);
            Intrinsics.checkNotNullExpressionValue(findNavController, "Navigation.findNavContro\u2026ity!!, R.id.fragmentHost)");
            viewModel = companion.createViewModel(findNavController);
            readArguments();
            final FragmentFilterBinding binding = FragmentFilterBinding
                    .inflate(inflater, container, false);
            Intrinsics.checkNotNullExpressionValue(binding, "FragmentFilterBinding.in\u2026flater, container, false)");
            // Tying the binding to the view lifecycle means layout bindings stop receiving
            // LiveData updates once the view is destroyed.
            binding.setLifecycleOwner(getViewLifecycleOwner());
            binding.setViewModel(viewModel);
            return binding.getRoot();
        }
        // Without an activity there is no navigation host, so throwNpe raises a
        // NullPointerException; the throw after it is never reached and only ends the method for
        // Java.
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so the map is emptied; a recreated view
        // fills it again on demand.
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        final VehicleFilterViewModel vehicleFilterViewModel = viewModel;
        if (vehicleFilterViewModel != null) {
            // Runs on every resume, so each return to this screen is reported again.
            vehicleFilterViewModel.trackShowroomFilter();
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Both setups need the view to exist, which is true here; their relative order does not
        // matter because they touch separate recyclers.
        setupPriceRecycler();
        setupPlugRecycler();
    }

    private HashMap viewCache;

    public void clearViewCache() {
        final HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the child view with this id, looking it up in the live view once and then reading it
     * from the map. It returns null when the fragment has no view. A miss from findViewById is
     * stored as null, and because a null entry reads the same as no entry, the next call looks it
     * up again.
     */
    public View findCachedViewById(final int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(i));
        if (view == null) {
            final View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
