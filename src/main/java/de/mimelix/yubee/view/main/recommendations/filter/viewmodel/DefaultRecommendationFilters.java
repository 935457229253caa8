/*
 * Keeps the vehicle class and range chosen on the filter screen and exposes them as LiveData for
 * display. The constructor loads stored preferences, resets all LiveData to an empty state through
 * initState, then replays any stored class and range as if they had been picked. Picks arrive
 * through the two handler objects given to the view data factory, which call
 * onVehicleClassSelected or onVehicleRangeSelected2. Each updates the selection, rebuilds that
 * filter's view data and explanation title, and recomputes the button style. getSelection and
 * applyFilters turn a complete selection into UserPreferences and save it to the store.
 */
package de.mimelix.yubee.view.main.recommendations.filter.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.recommendation.persistence.PreferencesStore;
import de.mimelix.yubee.recommendation.preferences.UserPreferences;
import de.mimelix.yubee.recommendation.preferences.VehicleRange;
import de.mimelix.yubee.vehicle.VehicleClassification;
import de.mimelix.yubee.view.common.button.ButtonStyle;
import de.mimelix.yubee.view.common.button.GreyButtonStyle;
import de.mimelix.yubee.view.common.button.OrangeButtonStyle;
import de.mimelix.yubee.view.common.vehiclefilterview.RangeFilterViewInformationMapper;
import de.mimelix.yubee.view.common.vehiclefilterview.SizeFilterViewInformationMapper;
import de.mimelix.yubee.view.common.vehiclefilterview.VehicleFilterableViewData;
import de.mimelix.yubee.view.common.vehiclefilterview.VehicleFilterableViewDataFactory;
import de.mimelix.yubee.view.main.vehiclefilter.classification.VehicleClassSelection;
import de.mimelix.yubee.view.main.vehiclefilter.range.VehicleRangeSelection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class DefaultRecommendationFilters implements RecommendationFilters {
    /**
     * Each underscored MutableLiveData is handed out only through its LiveData getter, so callers
     * cannot write to it.
     */
    private final MutableLiveData<ButtonStyle> _buttonState;
    private final MutableLiveData<Integer> _classTitle;
    private final VehicleFilterableViewDataFactory viewDataFactory;
    private final MutableLiveData<VehicleFilterableViewData> _classFilterData;
    private final MutableLiveData<Integer> _rangeTitle;
    private final SizeFilterViewInformationMapper classificationMapper;
    private final RangeFilterViewInformationMapper rangeMapper;
    /**
     * Replaced in initState, then changed in place by selectClassification; the class view data is
     * rebuilt from it after every change.
     */
    private VehicleClassSelection vehicleClassFilter;
    private final MutableLiveData<VehicleFilterableViewData> _rangeFilterData;
    private final PreferencesStore recommendationFilterService;
    private VehicleRangeSelection vehicleRangeFilter;

    public DefaultRecommendationFilters(PreferencesStore recommendationFilterService,
                                        VehicleFilterableViewDataFactory vehicleFilterableViewDataFactory,
                                        SizeFilterViewInformationMapper vehicleClassificationToViewInformationMapper,
                                        RangeFilterViewInformationMapper vehicleRangeToViewInformationMapper) {
        Intrinsics.checkNotNullParameter(recommendationFilterService, "recommendationFilterService");
        Intrinsics.checkNotNullParameter(vehicleFilterableViewDataFactory, "vehicleFilterableViewDataFactory");
        Intrinsics.checkNotNullParameter(vehicleClassificationToViewInformationMapper, "vehicleClassificationToViewInformationMapper");
        Intrinsics.checkNotNullParameter(vehicleRangeToViewInformationMapper, "vehicleRangeToViewInformationMapper");
        this.recommendationFilterService = recommendationFilterService;
        this.viewDataFactory = vehicleFilterableViewDataFactory;
        this.classificationMapper = vehicleClassificationToViewInformationMapper;
        this.rangeMapper = vehicleRangeToViewInformationMapper;
        // Placeholder selections keep the fields non-null until initState replaces them with new
        // empty ones.
        this.vehicleClassFilter = new VehicleClassSelection(CollectionsKt.emptyList());
        this.vehicleRangeFilter = new VehicleRangeSelection(CollectionsKt.emptyList());
        this._classFilterData = new MutableLiveData();
        this._classTitle = new MutableLiveData();
        this._rangeFilterData = new MutableLiveData();
        this._rangeTitle = new MutableLiveData();
        this._buttonState = new MutableLiveData();
        // Preferences are loaded before initState but applied after it, so the reset does not wipe
        // the stored class and range.
        UserPreferences preferences = this.recommendationFilterService.loadPreferences();
        initState();
        // A null result means nothing is stored; the screen then stays in the empty state with a
        // grey button.
        if (preferences != null) {
            applyVehicleClassification(preferences.getVehicleClassification());
            // Each apply call recomputes the button: after the class alone it is grey, and once
            // the range is applied too it is orange, if both selections take effect.
            applyVehicleRange(preferences.getVehicleRange());
        }
    }

    /**
     * Orange only when both a class and a range are selected, looking at the first element of each
     * selection. For example, a class with no range gives grey, and no class gives grey whatever
     * the range.
     */
    private final ButtonStyle createButtonState() {
        VehicleClassification classification = CollectionsKt.firstOrNull(getVehicleClassFilter().getSelectedClasses());
        if (classification != null) {
            ButtonStyle style;
            VehicleRange range = CollectionsKt.firstOrNull(getVehicleRangeFilter().getSelectedRanges());
            if (range != null) {
                style = new OrangeButtonStyle();
            } else {
                style = new GreyButtonStyle();
            }
            return style;
        }
        return new GreyButtonStyle();
    }

    private final VehicleFilterableViewData createClassFilterData(VehicleClassSelection classSelection) {
        // A new handler bound to this instance goes into each rebuild, so taps on the built view
        // call back into onVehicleClassSelected.
        return this.viewDataFactory.createVehicleClassFilterData(new VehicleClassSelectedHandler(this), classSelection);
    }

    private final VehicleFilterableViewData createRangeFilterData(VehicleRangeSelection rangeSelection) {
        return this.viewDataFactory.createVehicleRangeFilterData(new VehicleRangeSelectedHandler(this), rangeSelection);
    }

    /**
     * Uses setValue, which sets the value synchronously, so observers that attach later still see a full
     * initial state before any selection happens.
     */
    private final void initState() {
        MutableLiveData _classTitle = this._classTitle;
        // Both titles start on the R.string.empty resource until a selection supplies an
        // explanation.
        Integer valueOf = R.string.empty;
        _classTitle.setValue(valueOf);
        this._rangeTitle.setValue(valueOf);
        VehicleClassSelection selections = new VehicleClassSelection(CollectionsKt.emptyList());
        // Assigned before createClassFilterData, so the data is built from the fresh empty
        // selection.
        setVehicleClassFilter(selections);
        this._classFilterData.setValue(createClassFilterData(getVehicleClassFilter()));
        VehicleRangeSelection vehicleRangeSelection = new VehicleRangeSelection(CollectionsKt.emptyList());
        setVehicleRangeFilter(vehicleRangeSelection);
        this._rangeFilterData.setValue(createRangeFilterData(getVehicleRangeFilter()));
        // Grey matches what createButtonState returns for an empty selection.
        this._buttonState.setValue(new GreyButtonStyle());
    }

    private final void updateButtonState() {
        // Posts with postValue rather than setValue, so an update from the constructor or from a
        // callback is delivered through LiveData's posting path.
        this._buttonState.postValue(createButtonState());
    }

    private final void applyVehicleClassification(VehicleClassification classification) {
        // The selection is changed in place, so the view data built next already shows the pick.
        getVehicleClassFilter().selectClassification(classification);
        this._classFilterData.postValue(createClassFilterData(getVehicleClassFilter()));
        // The title is the mapper's explanation resource id for the chosen class.
        int num = this.classificationMapper.getExplanationResId(classification);
        this._classTitle.postValue(num);
        updateButtonState();
    }

    private final void applyVehicleRange(VehicleRange range) {
        getVehicleRangeFilter().selectRange(range);
        this._rangeFilterData.postValue(createRangeFilterData(getVehicleRangeFilter()));
        int _rangeTitle = this.rangeMapper.getExplanationResId(range);
        this._rangeTitle.postValue(_rangeTitle);
        updateButtonState();
    }

    public LiveData<ButtonStyle> getButtonState() {
        return this._buttonState;
    }

    public LiveData<Integer> getClassTitle() {
        return this._classTitle;
    }

    public LiveData<VehicleFilterableViewData> getClassFilterData() {
        return this._classFilterData;
    }

    public LiveData<Integer> getRangeTitle() {
        return this._rangeTitle;
    }

    public UserPreferences getSelection() {
        // Null unless both a class and a range are selected; when several are selected only the
        // first of each is used.
        UserPreferences preferences = null;
        VehicleClassification classification = CollectionsKt.firstOrNull(getVehicleClassFilter().getSelectedClasses());
        if (classification != null) {
            VehicleRange range = CollectionsKt.firstOrNull(getVehicleRangeFilter().getSelectedRanges());
            if (range != null) {
                preferences = new UserPreferences(classification, range);
            }
        }
        return preferences;
    }

    public void applyFilters() {
        UserPreferences preferences = getSelection();
        // An incomplete selection is dropped without notice, and the stored preferences stay as
        // they were.
        if (preferences != null) {
            this.recommendationFilterService.savePreferences(preferences);
        }
    }

    public LiveData<VehicleFilterableViewData> getRangeFilterData() {
        return this._rangeFilterData;
    }

    // Function reference forwarding a class selection to the bound filters instance
    private final class VehicleClassSelectedHandler extends FunctionReference implements Function1 {
        /**
         * FunctionReference keeps the receiver, and select casts it back to call
         * onVehicleClassSelected.
         */
        VehicleClassSelectedHandler(DefaultRecommendationFilters receiver) {
            super(1, receiver);
        }

        /**
         * getName, getOwner and getSignature describe the referenced member to Kotlin reflection;
         * invoking the handler does not use them.
         */
        public final String getName() {
            return "onVehicleClassCategorySelected";
        }

        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(DefaultRecommendationFilters.class);
        }

        public Unit invoke(VehicleClassification obj) {
            select(obj);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object obj) {
            return invoke((VehicleClassification) obj);
        }

        public final String getSignature() {
            return "onVehicleClassCategorySelected(Lde/mimelix/yubee/domain/vehicle/VehicleClassification;)V";
        }

        public final void select(VehicleClassification p1) {
            ((DefaultRecommendationFilters) this.receiver).onVehicleClassSelected(p1);
        }
    }

    // Function reference forwarding a range selection to the bound filters instance
    private final class VehicleRangeSelectedHandler extends FunctionReference implements Function1 {
        /**
         * Same pattern as VehicleClassSelectedHandler, forwarding to onVehicleRangeSelected2
         * instead.
         */
        VehicleRangeSelectedHandler(DefaultRecommendationFilters receiver) {
            super(1, receiver);
        }

        public final String getName() {
            return "onVehicleRangeSelected";
        }

        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(DefaultRecommendationFilters.class);
        }

        public Unit invoke(VehicleRange obj) {
            select(obj);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object obj) {
            return invoke((VehicleRange) obj);
        }

        public final String getSignature() {
            return "onVehicleRangeSelected(Lde/mimelix/yubee/domain/recommendation/userpreferences/VehicleRange;)V";
        }

        public final void select(VehicleRange p1) {
            ((DefaultRecommendationFilters) this.receiver).onVehicleRangeSelected2(p1);
        }
    }

    /**
     * Replacing the selection through the setter does not rebuild any LiveData by itself.
     */
    public VehicleClassSelection getVehicleClassFilter() {
        return this.vehicleClassFilter;
    }

    public void setVehicleClassFilter(VehicleClassSelection vehicleClassSelection) {
        this.vehicleClassFilter = vehicleClassSelection;
    }

    public void onVehicleClassSelected(VehicleClassification classification) {
        // A null pick is ignored, leaving the selection and all LiveData unchanged.
        if (classification != null) {
            applyVehicleClassification(classification);
        }
    }

    public VehicleRangeSelection getVehicleRangeFilter() {
        return this.vehicleRangeFilter;
    }

    public void setVehicleRangeFilter(VehicleRangeSelection vehicleRangeSelection) {
        this.vehicleRangeFilter = vehicleRangeSelection;
    }

    public void onVehicleRangeSelected2(VehicleRange range) {
        // A null range is ignored, just like a null class in onVehicleClassSelected.
        if (range != null) {
            applyVehicleRange(range);
        }
    }
}
