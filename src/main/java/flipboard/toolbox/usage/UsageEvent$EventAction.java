/*
 * Usage event actions, stored under the "action" key.
 */
package flipboard.toolbox.usage;

public enum UsageEvent$EventAction {
    enter, exit
}
