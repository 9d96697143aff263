/*
 * Immutable holder for one event's date and description; both fields are set once in the
 * constructor and then only read through the getters.
 */
package dmg.sortedhistory.wwii;

/**
 * One event row: its date, already written out by Utils.covertDate, and its description.
 */
public class EventVO {

    private final String date;
    private final String description;

    public EventVO(String date, String description) {
        this.date = date;
        this.description = description;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }
}
