/*
 * Maps an integer value range onto slider positions in fixed steps, and turns a chosen position
 * back into a value for subclasses through applyValue. Start and end labels are left to
 * subclasses.
 */
package de.mimelix.yubee.view.main.vehiclefilter.slider;

public abstract class BaseSliderRange implements SliderRange {
    private final int minValue;
    private final int step;

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public int getMaxIndex() {
        return maxIndex;
    }

    private final int index;
    private final int maxIndex;

    // Values are mapped to slider indices counted in steps from minValue.
    public BaseSliderRange(int minValue, int maxValue, int step, int value) {
        this.minValue = minValue;
        this.step = step;
        // Integer division truncates. Example: min 0, max 500, step 50 and value 120 give maxIndex
        // 10 and index 2. A step of 0 throws ArithmeticException here.
        this.maxIndex = (maxValue - minValue) / step;
        this.index = (value - minValue) / step;
    }

    @Override
    public void setIndex(int index) {
        // In that example, index 2 yields applyValue(100), not the original 120. getIndex keeps
        // returning the index set at construction.
        this.applyValue(minValue + (index * step));
    }

    public abstract void applyValue(int value);
}
