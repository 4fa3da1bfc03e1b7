// Stand-in for RxJava's Action.
package Z4;

public interface ActionHandler {
    void run();
}
