// Stand-in for RxJava's Action.
package io.reactivex.functions;

public interface ActionHandler {
    void run();
}
