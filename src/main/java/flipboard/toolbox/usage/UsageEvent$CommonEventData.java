/*
 * Keys for common usage event data, passed to UsageEvent.set.
 */
package flipboard.toolbox.usage;

public enum UsageEvent$CommonEventData {
    type, method, view_count, success
}
