/*
 * Reports and toggles an item's expanded state.
 */
package unnamed;

public interface Expandable {
    boolean isExpanded();
    void toggle();
}
