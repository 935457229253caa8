package de.mimelix.yubee.contentpersistence.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.l0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Realm model; accessors go through the proxy methods so managed instances read and write the
 * database instead of the fields.
 */
public class MagazinePostEntity extends RealmObject implements l0 {
    private int postId;
    private long id;
    private String date;
    private String title;
    private String link;
    private String excerpt;
    private RealmList<Integer> tags;

    /**
     * The context must be injected before the setters run, so the defaults below go into the
     * managed object.
     */
    public MagazinePostEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Gives the strings empty values and tags an empty list so none start as null.
        C0("");
        e2("");
        q1("");
        x1("");
        W0(new RealmList<>());
    }

    // Field accessors required by Realm's generated proxy interface.

    @Override
    public void C0(String str) {
        this.date = str;
    }

    @Override
    public String J2() {
        return this.title;
    }

    /**
     * id and postId are separate fields; postId comes from the API post while id is set
     * independently.
     */
    public final long getId() {
        return n2();
    }

    @Override
    public void W0(RealmList list) {
        this.tags = list;
    }

    public final String getTitle() {
        return J2();
    }

    public final int getPostId() {
        return a();
    }

    public final String getLink() {
        return d1();
    }

    public final RealmList<Integer> getTags() {
        return y1();
    }

    @Override
    public int a() {
        return this.postId;
    }

    @Override
    public String a2() {
        return this.excerpt;
    }

    public final String getExcerpt() {
        return a2();
    }

    @Override
    public void b0(int postId) {
        this.postId = postId;
    }

    public final String getDate() {
        return g2();
    }

    /**
     * Setters all call the proxy methods rather than assigning fields directly.
     */
    public final void setId(long id) {
        i0(id);
    }

    @Override
    public String d1() {
        return this.link;
    }

    public final void setTitle(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        e2(str);
    }

    @Override
    public void e2(String str) {
        this.title = str;
    }

    public final void setPostId(int postId) {
        b0(postId);
    }

    public final void setLink(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        q1(str);
    }

    @Override
    public String g2() {
        return this.date;
    }

    public final void setTags(RealmList<Integer> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        W0(list);
    }

    public final void setExcerpt(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        x1(str);
    }

    @Override
    public void i0(long id) {
        this.id = id;
    }

    public final void setDate(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        C0(str);
    }

    @Override
    public long n2() {
        return this.id;
    }

    @Override
    public void q1(String str) {
        this.link = str;
    }

    @Override
    public void x1(String str) {
        this.excerpt = str;
    }

    @Override
    public RealmList y1() {
        return this.tags;
    }
}
