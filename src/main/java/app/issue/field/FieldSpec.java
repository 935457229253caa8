/*
 * Describes a form field by title, required flag, hint and placeholder, and treats two
 * descriptions with equal values in all four as equal.
 */
package app.issue.field;

import app.core.common.StringUtils;

public class FieldSpec {
    public final String title;
    public final boolean required;
    public final String hint, placeholder;

    public FieldSpec(String title, boolean required, String hint, String placeholder) {
        this.title = title;
        this.required = required;
        this.hint = hint;
        this.placeholder = placeholder;
    }

    /**
     * Lets subclasses copy the four base values when they duplicate themselves.
     */
    protected FieldSpec(FieldSpec f) {
        this.title = f.title;
        this.required = f.required;
        this.hint = f.hint;
        this.placeholder = f.placeholder;
    }

    @Override
    public boolean equals(Object s) {
        if (!(s instanceof FieldSpec)) return false;
        FieldSpec other = (FieldSpec) s;
        // StringUtils.isEqual compares the three strings; the instanceof test also accepts
        // subclasses such as ValidatedField.
        return other.required == this.required &&
                StringUtils.isEqual(other.hint, this.hint) &&
                StringUtils.isEqual(other.placeholder, this.placeholder) &&
                StringUtils.isEqual(other.title, this.title);
    }
}
