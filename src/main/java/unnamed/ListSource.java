/*
 * Supplies a list of strings by name and accepts a WorkName listener.
 */
package unnamed;

import java.util.List;
import androidx.work.impl.model.WorkName;

public interface ListSource {

    List<String> getList(String name);

    void setListener(WorkName listener);
} // end ListSource
