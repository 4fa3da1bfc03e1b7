// Stand-in for AndroidX Activity's ActivityResultCallback: gets the contract's parsed result.
package f;

public interface ResultCallback {
    void onActivityResult(Object result);
}
