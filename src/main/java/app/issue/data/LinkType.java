/*
 * Maps two link kinds to their wire strings and back.
 */
package app.issue.data;

public enum LinkType {
    CALL("call"),
    LINK("link");

    private String value;

    LinkType(String value) {
        this.value = value;
    }

    public static LinkType fromValue(String val) {
        for (LinkType type : values()) {
            // Matching is case-sensitive, so "Call", null or unknown text returns null.
            if (type.getValue().equals(val)) {
                return type;
            }
        }
        return null;
    }

    public String getValue() {
        return value;
    }
}
