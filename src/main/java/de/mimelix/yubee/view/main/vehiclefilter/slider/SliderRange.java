package de.mimelix.yubee.view.main.vehiclefilter.slider;

/**
 * Slider contract: indices run from getMinIndex to getMaxIndex.
 */
public interface SliderRange{
	public String getStartLabel();
	public String getEndLabel();
	public int getMaxIndex();
	public void setIndex(int index);
	public int getMinIndex();
}
