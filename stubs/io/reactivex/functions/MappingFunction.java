// Stand-in for RxJava's Function.
package io.reactivex.functions;

public interface MappingFunction {
    Object apply(Object input);
}
