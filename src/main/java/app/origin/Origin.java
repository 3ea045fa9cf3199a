/*
 * Three origins, each carrying a fixed label string that getLabel returns.
 */
package app.origin;

public enum Origin {

    UNKNOWN(""),
    APP("app"),
    DEVELOPER("developer");

    private final String label;

    Origin(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
