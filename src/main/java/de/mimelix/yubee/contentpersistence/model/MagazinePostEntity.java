/*
 * Realm model storing one magazine post under a long primary key, with its post id, text fields,
 * tag ids and image URL. Every public getter and setter except the image URL pair goes through a
 * short-named accessor, and only that accessor reads or writes the field. The constructor uses
 * those same accessors for its defaults. The public string and list setters reject null, while the
 * short-named accessors and setImageUrl accept it.
 */
package de.mimelix.yubee.contentpersistence.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

public class MagazinePostEntity extends RealmObject {
    private int postId;
    /**
     * Primary key, kept apart from postId; nothing here derives one from the other.
     */
    @PrimaryKey
    private long id;
    private String date;
    private String title;
    private String link;
    private String excerpt;
    private RealmList<Integer> tags;
    /**
     * Has no accessor pair and no default, so it stays null until setImageUrl is called.
     */
    private String imageUrl;

    public MagazinePostEntity() {
        // A proxy instance gets its object context before the defaults below are written through
        // the accessors.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults date, title, link and excerpt to "" and tags to an empty list; postId and id
        // stay 0.
        C0("");
        e2("");
        q1("");
        x1("");
        W0(new RealmList<>());
    }

    // Field accessors required by Realm's generated proxy interface.

    public void C0(String str) {
        this.date = str;
    }

    public String J2() {
        return this.title;
    }

    public final long getId() {
        return n2();
    }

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

    public int a() {
        return this.postId;
    }

    public String a2() {
        return this.excerpt;
    }

    public final String getExcerpt() {
        return a2();
    }

    public void b0(int postId) {
        this.postId = postId;
    }

    public final String getDate() {
        return g2();
    }

    public final void setId(long id) {
        i0(id);
    }

    public String d1() {
        return this.link;
    }

    public final void setTitle(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        e2(str);
    }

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

    public String g2() {
        return this.date;
    }

    /**
     * Replaces the list reference rather than copying items into the current list.
     */
    public final void setTags(RealmList<Integer> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        W0(list);
    }

    public final void setExcerpt(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        x1(str);
    }

    public void i0(long id) {
        this.id = id;
    }

    public final void setDate(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        C0(str);
    }

    public long n2() {
        return this.id;
    }

    public void q1(String str) {
        this.link = str;
    }

    public void x1(String str) {
        this.excerpt = str;
    }

    public RealmList y1() {
        return this.tags;
    }

    // The content of a post is its excerpt, its url the link and its tag ids the tags.
    public final void setContent(String str) {
        setExcerpt(str);
    }

    public final void setUrl(String str) {
        setLink(str);
    }

    public final void setTagIds(RealmList<Integer> list) {
        setTags(list);
    }

    public final void setImageUrl(String str) {
        this.imageUrl = str;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }
}
