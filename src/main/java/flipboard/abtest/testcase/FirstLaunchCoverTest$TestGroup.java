/*
 * Groups of the first-launch cover test, each flagging whether it shows the new cover.
 */
package flipboard.abtest.testcase;

public enum FirstLaunchCoverTest$TestGroup {
    topics(false), lemmon(true);

    public final boolean useNewCover;

    FirstLaunchCoverTest$TestGroup(boolean useNewCover) {
        this.useNewCover = useNewCover;
    }
}
