// Stand-in for RxJava's Function.
package Z4;

public interface MappingFunction {
    Object apply(Object input);
}
