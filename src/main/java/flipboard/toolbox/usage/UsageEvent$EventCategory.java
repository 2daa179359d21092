/*
 * Usage event categories; firstlaunch is the only one.
 */
package flipboard.toolbox.usage;

public enum UsageEvent$EventCategory {
    firstlaunch
}
