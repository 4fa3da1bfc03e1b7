// Stand-in for AndroidX ProfileInstaller's ProfileInstallerInitializer (type only).
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
}
