/*
 * Describes one vehicle model: maker, model name, price in euros, size class, supported charge
 * plugs, picture links and picture credit. Instances are built directly, through the mask-driven
 * defaulting constructor, or by the companion from a backend VehicleModel or a stored
 * VehicleEntity. Both mappings read the class from an index, turn plug names into PlugType
 * constants and parse link strings, with bad links becoming null. Equality, hashing and text
 * output cover all eight fields.
 */
package de.mimelix.yubee.vehicle;

import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.dto.VehicleModel;
import de.mimelix.yubee.evpersistence.vehicle.VehicleEntity;
import de.mimelix.yubee.core.charging.plug.PlugType;
import de.mimelix.yubee.core.measures.CurrencyUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class VehicleInformation {
	public static final Companion Companion = new Companion(null);
	private final String manufacturer;
	private final String model;
	private final Quantity<CurrencyUnit> price;
	private final VehicleClassification classification;
	private final List<PlugType> plugTypeList;
	/**
	 * Both links may be null: the companion stores null for strings it cannot parse, and the
	 * defaulting constructor can set them to null.
	 */
	private final URL imageUrl;
	private final URL thumbnailUrl;
	/**
	 * May be null, because no check guards it.
	 */
	private final String imageSource;

	public final String getManufacturer() {
		return this.manufacturer;
	}

	public final String getModel() {
		return this.model;
	}

	public final Quantity<CurrencyUnit> getPrice() {
		return this.price;
	}

	public final VehicleClassification getClassification() {
		return this.classification;
	}

	public final List<PlugType> getPlugTypeList() {
		return this.plugTypeList;
	}

	public final URL getImageUrl() {
		return this.imageUrl;
	}

	public final URL getThumbnailUrl() {
		return this.thumbnailUrl;
	}

	public final String getImageSource() {
		return this.imageSource;
	}

	/**
	 * Manufacturer and model: one key for every variant of the same car.
	 */
	public final String getKey() {
		// The parts are joined with one space, so maker "Foo" with model "Bar X" gives "Foo Bar
		// X", the same key as maker "Foo Bar" with model "X".
		return this.manufacturer + " " + this.model;
	}

	public VehicleInformation(String manufacturer, String model,
							  Quantity<CurrencyUnit> price, VehicleClassification classification,
							  List<? extends PlugType> plugTypeList,
							  URL imageUrl, URL thumbnailUrl, String imageSource) {
		// Five arguments must be non-null, and each check throws otherwise. The two links and
		// imageSource may be null.
		Intrinsics.checkParameterIsNotNull(manufacturer, "manufacturer");
		Intrinsics.checkParameterIsNotNull(model, "model");
		Intrinsics.checkParameterIsNotNull(price, "price");
		Intrinsics.checkParameterIsNotNull(classification, "classification");
		Intrinsics.checkParameterIsNotNull(plugTypeList, "plugTypeList");
		this.manufacturer = manufacturer;
		this.model = model;
		this.price = price;
		this.classification = classification;
		// The caller's list is kept as is, not copied, so later changes to it show up in this
		// instance and in equals and hashCode.
		this.plugTypeList = (List<PlugType>)plugTypeList;
		this.imageUrl = imageUrl;
		this.thumbnailUrl = thumbnailUrl;
		this.imageSource = imageSource;
	}

	/**
	 * Replaces every argument whose bit is set in the mask by its default value.
	 */
	public VehicleInformation(String manufacturer, String model, Quantity price,
							  VehicleClassification classification, List plugTypeList,
							  URL imageUrl, URL thumbnailUrl, String imageSource,
							  int mask, DefaultConstructorMarker marker) {
		// Bit values: 1 sets the maker to "", 2 sets the model to "", 4 sets the price to 0 EURO,
		// 8 sets the class to UNKNOWN, and 0x10 sets the plugs to a new empty list. Bits 0x20,
		// 0x40 and 0x80 set the image link, the thumbnail link and the image source to null. For
		// example, mask 0x05 keeps every argument except maker and price. The model and image
		// source tests compare with zero the other way round but have the same effect.
		this((mask & 1) != 0 ? "" : manufacturer, (mask & 2) == 0 ? model : "",
				(mask & 4) != 0 ? new Quantity(0.0, CurrencyUnit.EURO) : price,
				(mask & 8) != 0 ? VehicleClassification.UNKNOWN : classification,
				(mask & 0x10) != 0 ? new ArrayList() : plugTypeList,
				(mask & 0x20) != 0 ? null : imageUrl, (mask & 0x40) != 0 ? null : thumbnailUrl,
				(mask & 0x80) == 0 ? imageSource : null);
	}

	public VehicleInformation() {
		// 255 sets all eight bits, so every null passed here is replaced. The result has empty
		// texts, a zero euro price, the UNKNOWN class, an empty plug list and no links or source.
		this((String)null, (String)null, (Quantity)null, (VehicleClassification)null, (List)null, (URL)null, (URL)null, (String)null, 255, (DefaultConstructorMarker)null);
	}

	@Override
	public boolean equals(Object other) {
		// The same reference returns true at once. Otherwise every field must match by
		// null-tolerant equals, so two instances that differ only in plug list order are not
		// equal.
		if (this != other) {
			if (other instanceof VehicleInformation) {
				VehicleInformation information = (VehicleInformation) other;
				if (Intrinsics.areEqual(this.manufacturer, information.manufacturer)
						&& Intrinsics.areEqual(this.model, information.model)
						&& Intrinsics.areEqual(this.price, information.price)
						&& Intrinsics.areEqual(this.classification, information.classification)
						&& Intrinsics.areEqual(this.plugTypeList, information.plugTypeList)
						&& Intrinsics.areEqual(this.imageUrl, information.imageUrl)
						&& Intrinsics.areEqual(this.thumbnailUrl, information.thumbnailUrl)
						&& Intrinsics.areEqual(this.imageSource, information.imageSource)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Each step adds the next field's hash and multiplies by 31, over the same eight fields as
		// equals, so equal instances hash alike. A null field adds 0.
		int result = (this.manufacturer != null ? this.manufacturer.hashCode() : 0) * 31;
		result = (result + (this.model != null ? this.model.hashCode() : 0)) * 31;
		result = (result + (this.price != null ? this.price.hashCode() : 0)) * 31;
		result = (result + (this.classification != null ? this.classification.hashCode() : 0)) * 31;
		result = (result + (this.plugTypeList != null ? this.plugTypeList.hashCode() : 0)) * 31;
		result = (result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 31;
		result = (result + (this.thumbnailUrl != null ? this.thumbnailUrl.hashCode() : 0)) * 31;
		return result + (this.imageSource != null ? this.imageSource.hashCode() : 0);
	}

	@Override
	public String toString() {
		return "VehicleInformation(manufacturer=" + this.manufacturer + ", model=" + this.model + ", price="
				+ this.price + ", classification=" + this.classification + ", plugTypeList=" + this.plugTypeList
				+ ", imageUrl=" + this.imageUrl + ", thumbnailUrl=" + this.thumbnailUrl + ", imageSource="
				+ this.imageSource + ")";
	}

	/**
	 * The companion's mappings as static calls, the form Kotlin callers can reach.
	 */
	public static VehicleInformation fromResponse(VehicleModel vehicleResponse) {
		return Companion.fromResponse(vehicleResponse);
	}

	public static VehicleInformation fromEntity(VehicleEntity persistableVehicle) {
		return Companion.fromEntity(persistableVehicle);
	}

	public static final class Companion {

		/**
		 * Any MalformedURLException, including one for an unknown protocol or a null string,
		 * yields null instead of failing the whole mapping.
		 */
		private URL parseUrl(String url) {
			URL parsed;
			try {
				parsed = new URL(url);
			} catch (MalformedURLException e) {
				parsed = null;
			}

			URL result;
			if(parsed != null) {
				result = parsed;
			} else {
				result = (URL)null;
			}

			return result;
		}

		/**
		 * A classification index outside 0 to 2 becomes UNKNOWN. The price is widened to double
		 * and tagged as euros, with no conversion.
		 */
		public final VehicleInformation fromResponse(VehicleModel vehicleResponse) {
			Intrinsics.checkParameterIsNotNull(vehicleResponse, "vehicleResponse");
			String manufacturer = vehicleResponse.getManufacturer();
			String model = vehicleResponse.getModel();
			Quantity price =
					new Quantity((double)vehicleResponse.getPriceInEur(), CurrencyUnit.EURO);
			int classificationIndex = vehicleResponse.getClassification();
			VehicleClassification classification = VehicleClassification.Companion.fromIndex(classificationIndex);
			Iterable plugTypeNames = (Iterable)vehicleResponse.getChargePlugTypeList();
			// The capacity is the name list's size when it is a collection, and 10 otherwise.
			Collection plugTypes = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(plugTypeNames, 10)));
			Iterator iterator = plugTypeNames.iterator();

			while(iterator.hasNext()) {
				Object item = iterator.next();
				String plugTypeName = (String)item;
				// A null plug name ends the mapping with a null-pointer exception.
				if (plugTypeName == null) {
					Intrinsics.throwNpe();
					throw null;
				}
				// The name must match a PlugType constant name exactly, including case; otherwise
				// valueOf throws IllegalArgumentException and no VehicleInformation is returned.
				PlugType plugType = PlugType.valueOf(plugTypeName);
				plugTypes.add(plugType);
			}

			List plugTypeList = (List)plugTypes;
			VehicleInformation.Companion companion = VehicleInformation.Companion;
			// Bad or null link strings become null here instead of stopping the mapping.
			URL imageUrl = companion.parseUrl(vehicleResponse.getImageUrl());
			companion = VehicleInformation.Companion;
			URL thumbnailUrl = companion.parseUrl(vehicleResponse.getThumbnailUrl());
			VehicleInformation vehicleInformation =
					new VehicleInformation(manufacturer, model, price, classification, plugTypeList, imageUrl, thumbnailUrl,
							vehicleResponse.getImageSource());
			return vehicleInformation;
		}

		/**
		 * Mirrors fromResponse field by field for stored vehicles, including the euro tagging and
		 * the index lookup.
		 */
		public final VehicleInformation fromEntity(VehicleEntity persistableVehicle) {
			Intrinsics.checkParameterIsNotNull(persistableVehicle, "persistableVehicle");
			String manufacturer = persistableVehicle.getManufacturer();
			String model = persistableVehicle.getModel();
			Quantity price = new Quantity((double)persistableVehicle.getPrice(),
					CurrencyUnit.EURO);
			int classificationIndex = persistableVehicle.getClassification();
			VehicleClassification classification = VehicleClassification.Companion.fromIndex(classificationIndex);
			Iterable plugTypeNames = (Iterable)persistableVehicle.getPlugTypeList();
			Collection plugTypes = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(plugTypeNames, 10)));
			Iterator iterator = plugTypeNames.iterator();

			while(iterator.hasNext()) {
				Object item = iterator.next();
				String plugTypeName = (String)item;
				// There is no separate null check here: a null name makes valueOf throw
				// NullPointerException, and an unknown name throws IllegalArgumentException.
				// Either way the whole read fails.
				PlugType plugType = PlugType.valueOf(plugTypeName);
				plugTypes.add(plugType);
			}

			List plugTypeList = (List)plugTypes;
			VehicleInformation.Companion companion = VehicleInformation.Companion;
			URL imageUrl = companion.parseUrl(persistableVehicle.getImageUrl());
			companion = VehicleInformation.Companion;
			URL thumbnailUrl = companion.parseUrl(persistableVehicle.getThumbnailUrl());
			VehicleInformation vehicleInformation =
					new VehicleInformation(manufacturer, model, price, classification, plugTypeList, imageUrl,
							thumbnailUrl, persistableVehicle.getImageSource());
			return vehicleInformation;
		}

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
