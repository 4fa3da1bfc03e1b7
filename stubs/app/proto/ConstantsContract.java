// Stand-in for a library-internal constants interface (origin not identified) that BaseConstants implements.
package app.proto;

public interface ConstantsContract {
}
