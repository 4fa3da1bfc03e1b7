// Stand-in for FIAM's campaign response (getItems: its message list).
package inappmessaging;

import java.util.List;

public interface MessageSource {
    List getItems();
}
