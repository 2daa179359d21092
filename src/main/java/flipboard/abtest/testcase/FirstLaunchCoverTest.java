/*
 * Reads the assigned cover test group, and an override group, from shared preferences by enum
 * name. An absent key gives null, so callers must handle the case where no group is assigned.
 * FlipboardManager.instance must already be set, as FlipboardApplication.onCreate does.
 */
package flipboard.abtest.testcase;

import flipboard.service.FlipboardManager;

public final class FirstLaunchCoverTest {
    public static FirstLaunchCoverTest$TestGroup getGroup() {
        return read("cover_group");
    }

    public static FirstLaunchCoverTest$TestGroup getOverrideGroup() {
        return read("cover_override_group");
    }

    private static FirstLaunchCoverTest$TestGroup read(String key) {
        String name = FlipboardManager.instance.sharedPreferences.getString(key, null);
        // A stored name that matches no constant, such as "Topics" with a capital T, makes valueOf
        // throw IllegalArgumentException.
        return name == null ? null : FirstLaunchCoverTest$TestGroup.valueOf(name);
    }
}
