// Stand-in for FIAM's campaign response (getItems: its message list).
package o4;

import java.util.List;

public interface MessageSource {
    List getItems();
}
