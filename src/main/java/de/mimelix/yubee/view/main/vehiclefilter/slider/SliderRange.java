package de.mimelix.yubee.view.main.vehiclefilter.slider;

/**
 * Slider contract: indices run from 0 to getMaxIndex; getIndex is the selected one.
 */
public interface SliderRange{
	public String getStartLabel();
	public String getEndLabel();
	public int getIndex();
	public void setIndex(int index);
	public int getMaxIndex();
}
