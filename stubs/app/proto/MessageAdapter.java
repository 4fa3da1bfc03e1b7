// Stand-in for firebase-encoders-proto's @Protobuf annotation type (ProtoTagImpl is its instance form).
package app.proto;

import java.lang.annotation.Annotation;

public interface MessageAdapter extends Annotation {
}
