// Stand-in for AndroidX Activity's ActivityResultCallback: gets the contract's parsed result.
package activityresult;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
