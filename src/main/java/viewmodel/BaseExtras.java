/*
 * Keys and values are untyped. Insertion order is kept, and the map is public so that subclasses
 * and callers fill it directly.
 */
package viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra values given to a view model factory at creation, by key. A new instance is empty.
 */
public class BaseExtras {
    public final Map<Object, Object> values = new LinkedHashMap<>();
}
