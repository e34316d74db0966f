package unnamed;

import java.util.List;

/**
 * Supplies named string lists and notifies one listener.
 */
public interface ListSource {

    List<String> getList(String name);

    void setListener(ListListener listener);
} // end ListSource
