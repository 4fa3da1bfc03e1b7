// Stand-in for Firebase data-transport's logging tag holder (type only).
package u1;

public class LogTags {
}
