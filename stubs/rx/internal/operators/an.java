// Stand-in for an RxJava operator under its shrunk name: passes each item on unchanged.
package rx.internal.operators;

public final class an extends l {
}
