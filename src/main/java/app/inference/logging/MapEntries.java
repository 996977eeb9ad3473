/*
 * Throws NullPointerException for an entry whose key or value is null, naming the entry in the
 * message.
 */
package app.inference.logging;

/**
 * Static utilities for use with map entries.
 */
public final class MapEntries {

  /**
   * The key is checked first, so an entry with both parts null reports the null key.
   */
  public static void checkNotNullEntry(Object key, Object value) {
    if (key == null) {
      throw new NullPointerException("null key in entry: null=" + value);
    } else if (value == null) {
      throw new NullPointerException("null value in entry: " + key + "=null");
    }
  }
}
