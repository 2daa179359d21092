/*
 * Builds a usage event as an ordered key-value map and submits it by logging the map at info level
 * under the tag UsageEvent.
 */
package flipboard.toolbox.usage;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UsageEvent {
    /**
     * Insertion order is kept, so a log reads action, then category, then fields in the order they
     * were set, e.g. {action=exit, category=firstlaunch, type=cover}. Setting a key again keeps
     * its first position.
     */
    private final Map<Object, Object> fields = new LinkedHashMap<>();

    public static UsageEvent create(UsageEvent$EventAction action, UsageEvent$EventCategory category) {
        return new UsageEvent().set("action", action).set("category", category);
    }

    public UsageEvent set(Object key, Object value) {
        fields.put(key, value);
        return this;
    }

    public void submit() {
        Log.i("UsageEvent", fields.toString());
    }
}
