// Stand-in for Firebase A/B Testing's AbtException.
package abtesting;

public class ExperimentException extends Exception {
}
