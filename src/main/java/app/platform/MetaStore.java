/*
 * Reads and writes session metadata and breadcrumbs as values in the shared settings store. Each
 * uses its own key.
 */
package app.platform;

import app.core.meta.model.BreadCrumb;
import app.core.meta.repository.MetaRepository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class MetaStore implements MetaRepository {

    private KeyValueStore settings;

    public MetaStore(KeyValueStore settings) {
        this.settings = settings;
    }

    @SuppressWarnings("unchecked")
    @Override
    public HashMap<String, Serializable> getMeta() {
        Object metaObj = settings.get("key_custom_meta_storage");
        // The cast is unchecked. A non-null value of another type under this key would throw
        // ClassCastException instead of returning null.
        return metaObj != null ? (HashMap<String, Serializable>) metaObj : null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ArrayList<BreadCrumb> getBreadCrumbs() {
        Object breadCrumbObj = settings.get("key_bread_crumb_storage");
        // Breadcrumbs are only read here and are written elsewhere. A stored value of the wrong
        // type fails the cast in the same way as in getMeta.
        return breadCrumbObj != null ? (ArrayList<BreadCrumb>) breadCrumbObj : null;
    }

    @Override
    public void saveMeta(HashMap<String, Serializable> meta) {
        // The map is stored as given, with no check for null or empty.
        settings.put("key_custom_meta_storage", meta);
    }
}
