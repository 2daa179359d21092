/*
 * Method values for usage events; new_user is the only one.
 */
package flipboard.toolbox.usage;

public enum UsageEvent$MethodEventData {
    new_user
}
