/*
 * Extends a field description with a name and a numeric type code, and isValid uses that code to
 * choose how user input is checked. Date checks parse the input with a fixed long-form pattern in
 * the device locale taken from metadata, so setMetadata has to run before a date field is
 * validated.
 */
package app.issue.field;

import com.helpshift.util.DeepCopyable;
import com.helpshift.util.InputValidator;

import app.core.common.StringUtils;
import app.core.base.context.DeviceContext;
import app.core.common.util.DateUtil;

import java.text.ParseException;

public class ValidatedField extends FieldSpec implements DeepCopyable {
    public final String name;
    /**
     * 4 is a date, 3 a number and 2 an email; any other code accepts all input.
     */
    public final int fieldType;

    private DeviceContext metadata;

    public ValidatedField(String title, boolean required, String hint, String placeholder, String name, int fieldType) {
        super(title, required, hint, placeholder);
        this.name = name;
        this.fieldType = fieldType;
    }

    /**
     * Copy used by deepCopy(); metadata is shared with the original, not duplicated.
     */
    private ValidatedField(ValidatedField f) {
        super(f);
        this.name = f.name;
        this.fieldType = f.fieldType;
        this.metadata = f.metadata;
    }

    @Override
    public ValidatedField deepCopy() {
        return new ValidatedField(this);
    }

    public void setMetadata(DeviceContext m) {
        this.metadata = m;
    }

    public boolean isValid(String data) {
        switch (fieldType) {
            case 4: // date field
                try {
                    // The input is trimmed and must match weekday name, month name, two-digit day
                    // and four-digit year; a ParseException marks it invalid.
                    DateUtil.getDateFormatter("EEEE, MMMM dd, yyyy", metadata.getDevice().getLocale()).parse(data.trim());
                    return true;
                } catch (ParseException e) {
                    return false;
                }
            case 3:
                return InputValidator.isNumber(data);
            case 2:
                return InputValidator.isEmail(data);
            default:
                return true;
        }
    }

    @Override
    public boolean equals(Object s) {
        if (!(s instanceof ValidatedField)) return false;
        ValidatedField other = (ValidatedField) s;
        // Type code and name are compared before the base fields are.
        return other.fieldType == this.fieldType &&
                StringUtils.isEqual(other.name, this.name) &&
                super.equals(s);
    }
}
