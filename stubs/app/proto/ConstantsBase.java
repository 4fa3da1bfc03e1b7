// Stand-in for a library-internal constants base class (origin not identified): the superclass of BaseConstants.
package app.proto;

public class ConstantsBase {
}
