package de.mimelix.yubee.view.main.vehiclefilter.slider;

public abstract class BaseSliderRange implements SliderRange {
    private final int minValue;
    private final int step;

    @Override
    public int getMaxIndex() {
        return maxIndex;
    }

    @Override
    public int getMinIndex() {
        return minIndex;
    }

    private final int maxIndex;
    private final int minIndex;

    // Values are mapped to slider indices counted in steps from minValue.
    public BaseSliderRange(int minValue, int minIndex, int step, int maxIndex) {
        this.minValue = minValue;
        this.step = step;
        // Index is the number of whole steps from minValue; integer division truncates, so with
        // minValue 0 and step 5000 a bound of 12000 gives index 2. A step of zero throws
        // ArithmeticException.
        this.minIndex = (minIndex - minValue) / step;
        this.maxIndex = (maxIndex - minValue) / step;
    }

    @Override
    public void setIndex(int index) {
        // Inverse of the constructor mapping: with minValue 0 and step 5000, index 2 applies value
        // 10000.
        this.applyValue(minValue + (index * step));
    }

    /**
     * Receives the value for the chosen index; always a multiple of step above minValue.
     */
    public abstract void applyValue(int value);
}
