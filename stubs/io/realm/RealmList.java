/*
 * Realm's RealmList extends AbstractList, not ArrayList as here.
 */
package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for Realm's RealmList (in-memory, for running off Android).
 * <p>
 * A plain list; the stand-in Realm copies it element by element when objects go in or out.
 */
public class RealmList<E> extends ArrayList<E> {
    private static final long serialVersionUID = 1L;
}
