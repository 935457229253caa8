/*
 * Stand-in for the Google Places SDK's Place (not served here): the place picked in the autocomplete,
 * with the fields the app asks for.
 */
package com.google.android.libraries.places.api.model;

public final class Place {
    private final String id;
    private final String name;

    public Place(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Only three constants are given here, while the SDK's Field enum has many more.
     */
    public enum Field {
        ID,
        NAME,
        ADDRESS_COMPONENTS
    }
}
