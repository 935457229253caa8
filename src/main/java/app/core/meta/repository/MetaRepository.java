/*
 * Metadata is a map of string keys to Serializable values, and breadcrumbs come back as a list of
 * BreadCrumb.
 */
package app.core.meta.repository;

import app.core.meta.model.BreadCrumb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Custom metadata and breadcrumbs sent with a new conversation.
 */
public interface MetaRepository {
    HashMap<String, Serializable> getMeta();

    ArrayList<BreadCrumb> getBreadCrumbs();

    void saveMeta(HashMap<String, Serializable> meta);
}
