// Stand-in for the AndroidX Activity contract behind the image picker's launcher: the picker's
// Intent is started for a result; the result is the picked document's Uri, or null when nothing
// was picked.
package contracts;

import android.app.Activity;
import android.content.Intent;

import contract.ActivityResultContract;

public class DocumentPickContract extends ActivityResultContract {
    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
