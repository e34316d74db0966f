/*
 * Saves and loads one ItemList2 history.
 */
package unnamed;

public interface HistoryStore {
    void saveHistory(ItemList2 history);
    ItemList2 loadHistory();
}
