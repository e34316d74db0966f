/*
 * Declares string list lookups and availability checks keyed by a string.
 */
package unnamed;

import java.util.List;

public interface StringStore 
{
  void addListener(NameValuePair listener);
  
  boolean isAvailable(String listener);

  List<String> getList(String listener);

  boolean isStored(String listener);
}
